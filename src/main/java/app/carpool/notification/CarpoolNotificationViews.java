/*
 * Looks up the five child views of a carpool notification layout once, in the constructor, and
 * keeps them in final fields so callers reach them through getters without repeating findViewById.
 * A missing child makes construction fail, so every instance holds non-null views.
 */
package app.carpool.notification;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

import app.carpool.ViewIds;

public final class CarpoolNotificationViews {

    public final AppCompatImageView icon;

    /**
     * Held as a plain View although the layout element is looked up and cast as a FrameLayout, so
     * callers only get the View type.
     */
    public final View iconBackground;

    public final TextView title;

    public final TextView description;

    public final TextView badgeText;

    @NotNull
    public final AppCompatImageView getNotificationIcon() {
        return icon;
    }

    @NotNull
    public final View getNotificationIconBackground() {
        return iconBackground;
    }

    @NotNull
    public final TextView getCarpoolNotificationTitle() {
        return title;
    }

    @NotNull
    public final TextView getCarpoolNotificationDescription() {
        return description;
    }

    @NotNull
    public final TextView getCarpoolNotificationBadgeText() {
        return badgeText;
    }

    /**
     * Each lookup is cast to the expected widget type and checked for null; if the passed view
     * lacks any of the ids, or an id belongs to a different widget type, construction throws
     * before the remaining fields are set.
     */
    public CarpoolNotificationViews(@NotNull View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        AppCompatImageView iconView = (AppCompatImageView)view.findViewById(ViewIds.carpoolNotificationIcon);
        Intrinsics.checkNotNullExpressionValue(iconView, "view.carpoolNotificationIcon");
        this.icon = iconView;
        FrameLayout iconBackgroundLayout = (FrameLayout)view.findViewById(ViewIds.carpoolNotificationIconBackground);
        Intrinsics.checkNotNullExpressionValue(iconBackgroundLayout, "view.carpoolNotificationIconBackground");
        this.iconBackground = (View)iconBackgroundLayout;
        TextView titleView = (TextView)view.findViewById(ViewIds.carpoolNotificationTitle);
        Intrinsics.checkNotNullExpressionValue(titleView, "view.carpoolNotificationTitle");
        this.title = titleView;
        TextView descriptionView = (TextView)view.findViewById(ViewIds.carpoolNotificationDescription);
        Intrinsics.checkNotNullExpressionValue(descriptionView, "view.carpoolNotificationDescription");
        this.description = descriptionView;
        TextView badgeTextView = (TextView)view.findViewById(ViewIds.carpoolNotificationBadgeText);
        Intrinsics.checkNotNullExpressionValue(badgeTextView, "view.carpoolNotificationBadgeText");
        this.badgeText = badgeTextView;
    }

}
