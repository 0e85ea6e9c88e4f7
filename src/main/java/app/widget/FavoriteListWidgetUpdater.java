/*
 * Implements WidgetUpdater by turning a mode string into a FavoriteListWidgetService.WidgetMode,
 * then asking the service's companion to update the widget with the stored context.
 */
package app.widget;

import android.content.Context;

import app.widget.WidgetUpdater;

import kotlin.jvm.internal.Intrinsics;

import taxi.tap30.passenger.service.FavoriteListWidgetService;

public final class FavoriteListWidgetUpdater implements WidgetUpdater {

    public final Context context;

    public FavoriteListWidgetUpdater(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        this.context = context;
    }

    @Override
    public void updateWidget(String mode) {
        Intrinsics.checkNotNullParameter(mode, "mode");
        // valueOf is case-sensitive and throws IllegalArgumentException for any string that names
        // no WidgetMode constant.
        FavoriteListWidgetService.Companion.updateWidget(context, FavoriteListWidgetService.WidgetMode.valueOf(mode));
    }
}
