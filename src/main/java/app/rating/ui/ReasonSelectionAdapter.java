/*
 * Shows rating reasons either as icon badges in a three-column grid or as text buttons in a single
 * column, and tracks which of them the user has picked. The update methods set the selection limit
 * and the layout manager, then replace the items, which also empties the selection. Taps go
 * through toggleReason into select, selectExclusive or deselect. Each of these edits the shared
 * selectedReasons list, redraws every row and passes that same list to onSelectionChanged. The two
 * binders read isSelected and canSelect on each bind, so a row's look follows the selection and
 * limit at bind time.
 */
package app.rating.ui;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.util.TypedValue;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

import com.google.android.material.button.MaterialButton;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import app.list.AdapterItemLayout;
import app.list.BaseListAdapter;

import app.ride.AppColors;
import app.ride.AppLayouts;
import app.ride.ChatNotificationDrawables;
import app.ride.ListItem;
import app.ride.RatingThemeAttrs;
import app.ride.RideAnalyticsEvents;
import app.ride.ViewIds;

import app.ui.helpers.ViewExtensionsKt;
import app.util.ContextKt;

public final class ReasonSelectionAdapter extends BaseListAdapter<ListItem> {
    /**
     * Selected items in the order they were picked. The same list object is handed to
     * onSelectionChanged and returned by getSelectedReasons, so every holder of it sees later
     * changes.
     */
    public final List<ListItem> selectedReasons;
    public final Function1<List<? extends ListItem>, Unit> onSelectionChanged;
    /**
     * Upper bound on selectedReasons size, enforced by select. It starts at 1 and is replaced by
     * each updateWith call.
     */
    public int maxSelectionCount;
    /**
     * Set only while the adapter is attached, so the update methods can swap its layout manager;
     * it is null before attach and after detach.
     */
    public RecyclerView recyclerView;

    public ReasonSelectionAdapter(Function1<? super List<? extends ListItem>, Unit> onSelectionChanged) {
        super();
        Intrinsics.checkNotNullParameter(onSelectionChanged, "onSelectionChanged");
        this.onSelectionChanged = (Function1<List<? extends ListItem>, Unit>)onSelectionChanged;
        this.selectedReasons = new ArrayList<>();
        this.maxSelectionCount = 1;

        // Binds a badge reason: icon, title and the look for selected, selectable or disabled badges
        class BadgeBinder extends Lambda<Unit> implements Function3<View, ListItem.Badge, Integer, Unit> {
            /**
             * Boxed entry point of the three-argument function type; it unboxes the position and
             * delegates to the int overload.
             */
            @Override
            public Unit invoke(View receiver, ListItem.Badge badge, Integer position) {
                invoke(receiver, badge, position.intValue());
                return Unit.INSTANCE;
            }

            public final void invoke(View receiver, final ListItem.Badge badge, int position) {
                Intrinsics.checkNotNullParameter(receiver, "$receiver");
                Intrinsics.checkNotNullParameter(badge, "badge");
                Glide.with(receiver.getContext()).load(badge.getIcon()).into((ImageView)receiver.findViewById(ViewIds.badgeItemImage));
                TextView badgeItemTitle = (TextView)receiver.findViewById(ViewIds.badgeItemTitle);
                Intrinsics.checkNotNullExpressionValue(badgeItemTitle, "badgeItemTitle");
                badgeItemTitle.setText(badge.getText());
                // Both branches set padding because row views are recycled. A selected badge gets
                // 0dp on all sides and an unselected one 16dp on top only; without the else branch
                // a reused view would keep the previous badge's padding.
                if (ReasonSelectionAdapter.this.isSelected(badge)) {
                    ImageView badgeItemImage = (ImageView)receiver.findViewById(ViewIds.badgeItemImage);
                    Intrinsics.checkNotNullExpressionValue(badgeItemImage, "badgeItemImage");
                    int dp = ContextKt.getDp(0);
                    badgeItemImage.setPadding(dp, dp, dp, dp);
                } else {
                    ((ImageView)receiver.findViewById(ViewIds.badgeItemImage)).setPadding(0, ContextKt.getDp(16), 0, 0);
                }

                // Dimmed only when the badge is unselected and the limit is reached.
                if (!ReasonSelectionAdapter.this.isSelected(badge) && !ReasonSelectionAdapter.this.canSelect(badge)) {
                    ((TextView)receiver.findViewById(ViewIds.badgeItemTitle)).setTextSize(TypedValue.COMPLEX_UNIT_SP, 12.0F);
                    // Together with the 12sp title, half opacity on the title and icon plus a
                    // grayscale filter marks a badge that cannot be picked right now.
                    TextView title = (TextView)receiver.findViewById(ViewIds.badgeItemTitle);
                    Intrinsics.checkNotNullExpressionValue(title, "badgeItemTitle");
                    title.setAlpha(0.5F);
                    ImageView image = (ImageView)receiver.findViewById(ViewIds.badgeItemImage);
                    Intrinsics.checkNotNullExpressionValue(image, "badgeItemImage");
                    image.setAlpha(0.5F);
                    ImageView grayImage = (ImageView)receiver.findViewById(ViewIds.badgeItemImage);
                    Intrinsics.checkNotNullExpressionValue(grayImage, "badgeItemImage");
                    app.util.ViewExtensionsKt.applyGrayScale(grayImage);
                } else {
                    ((TextView)receiver.findViewById(ViewIds.badgeItemTitle)).setTextSize(TypedValue.COMPLEX_UNIT_SP, 14.0F);
                    // Normal look: 14sp text and full opacity. The color filter is also cleared,
                    // so a recycled view loses any grayscale applied by the other branch.
                    TextView title = (TextView)receiver.findViewById(ViewIds.badgeItemTitle);
                    Intrinsics.checkNotNullExpressionValue(title, "badgeItemTitle");
                    title.setAlpha(1.0F);
                    ImageView image = (ImageView)receiver.findViewById(ViewIds.badgeItemImage);
                    Intrinsics.checkNotNullExpressionValue(image, "badgeItemImage");
                    image.setAlpha(1.0F);
                    ImageView colorImage = (ImageView)receiver.findViewById(ViewIds.badgeItemImage);
                    Intrinsics.checkNotNullExpressionValue(colorImage, "badgeItemImage");
                    colorImage.setColorFilter(null);
                }

                // Badge taps are exclusive: tapping an unselected badge replaces the whole
                // selection with it, and tapping a selected one removes it.
                receiver.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public final void onClick(View it) {
                        ReasonSelectionAdapter.this.toggleReason(badge, true);
                    }
                });
            }

            /**
             * Arity 3 matches the Function3 this binder implements.
             */
            BadgeBinder() {
                super(3);
            }
        }

        // Registers the badge layout for ListItem.Badge items. The creation callback does nothing,
        // so all view setup happens in BadgeBinder on each bind.
        this.addLayout(new AdapterItemLayout<ListItem.Badge>(Reflection.getOrCreateKotlinClass(ListItem.Badge.class), AppLayouts.rating_reason_badge, (view, item) -> Unit.INSTANCE, new BadgeBinder()));

        // Binds a text reason: button text, icon, stroke and text color by selection state
        class TextReasonBinder extends Lambda<Unit> implements Function3<View, ListItem.Text, Integer, Unit> {
            @Override
            public Unit invoke(View receiver, ListItem.Text reason, Integer position) {
                invoke(receiver, reason, position.intValue());
                return Unit.INSTANCE;
            }

            public final void invoke(View receiver, final ListItem.Text reason, int position) {
                Intrinsics.checkNotNullParameter(receiver, "$receiver");
                Intrinsics.checkNotNullParameter(reason, "reason");
                MaterialButton textReasonButton = (MaterialButton)receiver.findViewById(ViewIds.textReasonButton);
                Intrinsics.checkNotNullExpressionValue(textReasonButton, "textReasonButton");
                textReasonButton.setText(reason.getText());
                if (ReasonSelectionAdapter.this.isSelected(reason)) {
                    ((MaterialButton)receiver.findViewById(ViewIds.textReasonButton)).setIconResource(ChatNotificationDrawables.ic_reason_selected);
                } else {
                    // Unselected buttons get a fully transparent ColorDrawable, so a recycled
                    // button drops the icon from an earlier selected binding.
                    MaterialButton iconButton = (MaterialButton)receiver.findViewById(ViewIds.textReasonButton);
                    Intrinsics.checkNotNullExpressionValue(iconButton, "textReasonButton");
                    iconButton.setIcon(new ColorDrawable(0));
                }

                ((MaterialButton)receiver.findViewById(ViewIds.textReasonButton)).setStrokeColorResource(ReasonSelectionAdapter.this.isSelected(reason) ? AppColors.colorPrimary : AppColors.colorButtonDisabled);
                // Text color has three states: theme primary when selected, theme title color
                // while the reason can still be picked, and the disabled color once the limit is
                // reached.
                MaterialButton colorButton = (MaterialButton)receiver.findViewById(ViewIds.textReasonButton);
                int textColor;
                if (ReasonSelectionAdapter.this.isSelected(reason)) {
                    Context context = receiver.getContext();
                    Intrinsics.checkNotNullExpressionValue(context, "context");
                    textColor = ViewExtensionsKt.getColorFromTheme(context, RatingThemeAttrs.colorPrimary);
                } else if (ReasonSelectionAdapter.this.canSelect(reason)) {
                    Context context = receiver.getContext();
                    Intrinsics.checkNotNullExpressionValue(context, "context");
                    textColor = ViewExtensionsKt.getColorFromTheme(context, RatingThemeAttrs.titleTextColor);
                } else {
                    textColor = ContextCompat.getColor(receiver.getContext(), AppColors.colorButtonDisabled);
                }

                colorButton.setTextColor(textColor);
                ReasonSelectionAdapter.this.isSelected(reason);
                // Text taps go through the default-argument helper with mask 2, which forces
                // isExclusive to false. They therefore add to or remove from the selection within
                // maxSelectionCount.
                receiver.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public final void onClick(View it) {
                        ReasonSelectionAdapter.toggleReasonWithDefault(ReasonSelectionAdapter.this, reason, false, 2, null);
                    }
                });
            }

            TextReasonBinder() {
                super(3);
            }
        }

        // Same registration for ListItem.Text rows, using the text reason layout.
        this.addLayout(new AdapterItemLayout<ListItem.Text>(Reflection.getOrCreateKotlinClass(ListItem.Text.class), AppLayouts.rating_reason_text, (view, item) -> Unit.INSTANCE, new TextReasonBinder()));
    }

    /**
     * True while fewer reasons are picked than the limit. For example, a limit of 3 with 2 picked
     * gives true, and with 3 picked gives false. A limit of 0 or less always gives false.
     */
    public final boolean canSelectMore() {
        return this.maxSelectionCount > this.selectedReasons.size();
    }

    /**
     * Does nothing for a reason that is not selected, so in that case no redraw or callback fires.
     */
    public final void deselect(ListItem reason) {
        if (this.selectedReasons.contains(reason)) {
            this.selectedReasons.remove(reason);
            this.notifyDataSetChanged();
            this.onSelectionChanged.invoke(this.selectedReasons);
        }

    }

    /**
     * Replaces the selection with this one reason and does nothing if it is already selected. The
     * clear does not notify by itself; select notifies after adding, provided the limit is at
     * least 1.
     */
    public final void selectExclusive(ListItem reason) {
        if (!this.selectedReasons.contains(reason)) {
            this.selectedReasons.clear();
            this.select(reason);
        }

    }

    /**
     * Returns false for an already selected reason even when room remains, which is why the
     * binders test isSelected first.
     */
    public final boolean canSelect(ListItem reason) {
        boolean result;
        if (this.canSelectMore() && !this.isSelected(reason)) {
            result = true;
        } else {
            result = false;
        }

        return result;
    }

    /**
     * Uses List.contains, so matching follows ListItem equality rather than identity.
     */
    public final boolean isSelected(ListItem reason) {
        return this.selectedReasons.contains(reason);
    }

    /**
     * Adds the reason only when under the limit and not already present, then redraws all rows and
     * reports the list. The badge analytics event is logged for every Badge passed in, whether or
     * not it was added.
     */
    public final void select(ListItem reason) {
        if (this.selectedReasons.size() < this.maxSelectionCount && !this.selectedReasons.contains(reason)) {
            this.selectedReasons.add(reason);
            this.notifyDataSetChanged();
            this.onSelectionChanged.invoke(this.selectedReasons);
        }

        if (reason instanceof ListItem.Badge) {
            RideAnalyticsEvents.logSelectDriverBadgeEvent(((ListItem.Badge)reason).getText());
        }

    }

    /**
     * A selected reason is removed regardless of the flag; otherwise isExclusive chooses between
     * replacing the selection and adding within the limit.
     */
    public final void toggleReason(ListItem reason, boolean isExclusive) {
        if (this.isSelected(reason)) {
            this.deselect(reason);
        } else if (isExclusive) {
            this.selectExclusive(reason);
        } else {
            this.select(reason);
        }
    }

    // Uses false for isExclusive when bit 2 of mask is set
    public static void toggleReasonWithDefault(ReasonSelectionAdapter adapter, ListItem reason,  boolean isExclusive, int mask, Object marker) {
        // Only bit 2 is read, and the marker is ignored. With mask 2 the passed flag is
        // overridden, so (reason, true, 2, null) still toggles non-exclusively.
        if ((mask & 2) != 0) {
            isExclusive = false;
        }

        adapter.toggleReason(reason, isExclusive);
    }

    public final List<String> getCurrentSelectionReasonKeys() {
        Iterable<ListItem> reasons = this.selectedReasons;
        // Produces one key per selected reason, in selection order; the capacity hint is the
        // selection size. With nothing selected the result is an empty list.
        Collection<String> keys = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(reasons, 10));
        Iterator<ListItem> iterator = reasons.iterator();

        while(iterator.hasNext()) {
            ListItem reason = iterator.next();
            String key = reason.getKey();
            keys.add(key);
        }

        return (List<String>)keys;
    }

    public final List<ListItem> getSelectedReasons() {
        // Returns the live list, not a copy.
        return this.selectedReasons;
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        Intrinsics.checkNotNullParameter(recyclerView, "recyclerView");
        super.onAttachedToRecyclerView(recyclerView);
        this.recyclerView = recyclerView;
    }

    @Override
    public void onDetachedFromRecyclerView(RecyclerView recyclerView) {
        Intrinsics.checkNotNullParameter(recyclerView, "recyclerView");
        super.onDetachedFromRecyclerView(recyclerView);
        this.recyclerView = null;
    }

    @Override
    public void setItemsAndNotify(List<? extends ListItem> newList) {
        Intrinsics.checkNotNullParameter(newList, "newList");
        // Clearing first drops selections that belong to the old items before the new list is
        // drawn.
        this.selectedReasons.clear();
        super.setItemsAndNotify(newList);
    }

    /**
     * Badges use a three-column grid. If the adapter is not attached yet, the layout manager is
     * left unchanged and only the limit and items are updated.
     */
    public final void updateWithBadgeReasons(List<ListItem.Badge> reasonList, int maxSelectionCount) {
        Intrinsics.checkNotNullParameter(reasonList, "reasonList");
        RecyclerView currentRecyclerView = this.recyclerView;
        if (currentRecyclerView != null) {
            currentRecyclerView.setLayoutManager(new GridLayoutManager(currentRecyclerView.getContext(), 3));
        }

        // The limit is stored before the items are replaced, so the rebind that follows reads the
        // new limit.
        this.maxSelectionCount = maxSelectionCount;
        this.setItemsAndNotify(reasonList);
    }

    public final void updateWithTextReasons(List<ListItem.Text> reasonList, int maxSelectionCount) {
        Intrinsics.checkNotNullParameter(reasonList, "reasonList");
        RecyclerView currentRecyclerView = this.recyclerView;
        if (currentRecyclerView != null) {
            // Text reasons use a single-column linear list instead of the grid.
            currentRecyclerView.setLayoutManager(new LinearLayoutManager(currentRecyclerView.getContext()));
        }

        this.maxSelectionCount = maxSelectionCount;
        this.setItemsAndNotify(reasonList);
    }
}
