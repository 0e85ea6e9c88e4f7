/*
 * Builds a list adapter for home, work and unset favorite rows that also tracks one selected row.
 * Each kind's binder shows a shared selected icon when its position equals selectedPosition and a
 * kind-specific disabled icon otherwise, then sets the kind's title. On a tap, the binder first
 * calls select with that kind's singleton and then forwards the bound item to the constructor's
 * callback. select finds the first item of that class, stores its index and asks the base adapter
 * to redraw the previous and new rows, so the binders run again and swap the icons.
 */
package app.favorite.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import java.util.Iterator;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import app.carpool.notification.ViewExtensionsKt;
import app.favorite.DrawableIds;
import app.favorite.FavoriteItem;
import app.favorite.LayoutIds;
import app.favorite.StringResources;
import app.favorite.ViewIds;
import app.list.AdapterItemLayout;
import app.list.BaseListAdapter;

public final class SelectableFavoriteAdapter extends BaseListAdapter<FavoriteItem> {
    /**
     * This is a plain index comparison; while selectedPosition is -1, no real position counts as
     * selected.
     */
    public final boolean isSelected(int position) {
        return position == this.selectedPosition;
    }

    /**
     * Starts at -1 and returns to -1 whenever select finds no item of the requested class. Because
     * the field is public, other code may write any value, and isSelected compares against it as
     * is.
     */
    public int selectedPosition = -1;

    public SelectableFavoriteAdapter(final Function1<? super FavoriteItem, Unit> onItemClicked) {
        super();
        Intrinsics.checkNotNullParameter(onItemClicked, "onItemClicked");
        // These local binder classes capture the adapter, for isSelected and select, and the
        // constructor's callback, for forwarding taps.
        final class HomeBinder extends Lambda implements Function3 {
            HomeBinder() {
                super(3);
            }

            @Override
            public Object invoke(Object view, Object item, Object position) {
                invoke((View) view, (FavoriteItem.AddHomeItem) item, ((Number) position).intValue());
                return Unit.INSTANCE;
            }

            public final void invoke(View receiver, final FavoriteItem.AddHomeItem item, int position) {
                Intrinsics.checkNotNullParameter(receiver, "$receiver");
                Intrinsics.checkNotNullParameter(item, "item");
                // The check uses the position passed to this bind, so the selection follows an
                // index rather than an item. The selected icon is the same for all three kinds;
                // only the disabled icon differs.
                if (SelectableFavoriteAdapter.this.isSelected(position)) {
                    ((AppCompatImageView)receiver.findViewById(ViewIds.itemFavoriteDefaultIcon)).setImageResource(DrawableIds.ic_fav_tag_selected);
                } else {
                    ((AppCompatImageView)receiver.findViewById(ViewIds.itemFavoriteDefaultIcon)).setImageResource(DrawableIds.ic_home_fav_disable);
                }

                TextView titleView = (TextView)((AppCompatTextView)receiver.findViewById(ViewIds.itemFavoriteDefaultTitle));
                Intrinsics.checkNotNullExpressionValue(titleView, "itemFavoriteDefaultTitle");
                titleView.setText((CharSequence)receiver.getContext().getString(StringResources.favoritelocationsaveinfo_home));
                final class ItemClick extends Lambda implements Function1 {
                    ItemClick() {
                        super(1);
                    }

                    @Override
                    public Object invoke(Object view) {
                        invoke((View) view);
                        return Unit.INSTANCE;
                    }

                    public final void invoke(View it) {
                        Intrinsics.checkNotNullParameter(it, "it");
                        // Selecting before calling back means the callback already sees the
                        // updated selectedPosition. select compares only the runtime class of its
                        // argument, so the singleton stands for this row's kind.
                        SelectableFavoriteAdapter.this.select((FavoriteItem)FavoriteItem.AddHomeItem.INSTANCE);
                        onItemClicked.invoke(item);
                    }
                }
                ViewExtensionsKt.setSafeOnClickListener(receiver, new ItemClick());
            }
        }
        // The third argument is null here rather than a hook. All three kinds share one layout and
        // differ only in their binder.
        addLayout((AdapterItemLayout)(new AdapterItemLayout(Reflection.getOrCreateKotlinClass(FavoriteItem.AddHomeItem.class), LayoutIds.item_favorite_add, null, new HomeBinder())));
        final class WorkBinder extends Lambda implements Function3 {
            WorkBinder() {
                super(3);
            }

            @Override
            public Object invoke(Object view, Object item, Object position) {
                invoke((View) view, (FavoriteItem.AddWorkItem) item, ((Number) position).intValue());
                return Unit.INSTANCE;
            }

            public final void invoke(View receiver, final FavoriteItem.AddWorkItem item, int position) {
                Intrinsics.checkNotNullParameter(receiver, "$receiver");
                Intrinsics.checkNotNullParameter(item, "item");
                // Same rule as the home row, with the work-specific disabled icon when this
                // position is not selected.
                if (SelectableFavoriteAdapter.this.isSelected(position)) {
                    ((AppCompatImageView)receiver.findViewById(ViewIds.itemFavoriteDefaultIcon)).setImageResource(DrawableIds.ic_fav_tag_selected);
                } else {
                    ((AppCompatImageView)receiver.findViewById(ViewIds.itemFavoriteDefaultIcon)).setImageResource(DrawableIds.ic_work_fav_disable);
                }

                TextView titleView = (TextView)((AppCompatTextView)receiver.findViewById(ViewIds.itemFavoriteDefaultTitle));
                Intrinsics.checkNotNullExpressionValue(titleView, "itemFavoriteDefaultTitle");
                titleView.setText((CharSequence)receiver.getContext().getString(StringResources.favoritelocationsaveinfo_work));
                final class ItemClick extends Lambda implements Function1 {
                    ItemClick() {
                        super(1);
                    }

                    @Override
                    public Object invoke(Object view) {
                        invoke((View) view);
                        return Unit.INSTANCE;
                    }

                    public final void invoke(View it) {
                        Intrinsics.checkNotNullParameter(it, "it");
                        // Same order as the home row: select with the AddWorkItem singleton first,
                        // then pass the bound item to the callback.
                        SelectableFavoriteAdapter.this.select((FavoriteItem)FavoriteItem.AddWorkItem.INSTANCE);
                        onItemClicked.invoke(item);
                    }
                }
                ViewExtensionsKt.setSafeOnClickListener(receiver, new ItemClick());
            }
        }
        addLayout((AdapterItemLayout)(new AdapterItemLayout(Reflection.getOrCreateKotlinClass(FavoriteItem.AddWorkItem.class), LayoutIds.item_favorite_add, null, new WorkBinder())));
        final class OtherBinder extends Lambda implements Function3 {
            OtherBinder() {
                super(3);
            }

            @Override
            public Object invoke(Object view, Object item, Object position) {
                invoke((View) view, (FavoriteItem.UnsetItem) item, ((Number) position).intValue());
                return Unit.INSTANCE;
            }

            public final void invoke(View receiver, final FavoriteItem.UnsetItem item, int position) {
                Intrinsics.checkNotNullParameter(receiver, "$receiver");
                Intrinsics.checkNotNullParameter(item, "item");
                // Same rule as the home row, with the other-favorite disabled icon when this
                // position is not selected.
                if (SelectableFavoriteAdapter.this.isSelected(position)) {
                    ((AppCompatImageView)receiver.findViewById(ViewIds.itemFavoriteDefaultIcon)).setImageResource(DrawableIds.ic_fav_tag_selected);
                } else {
                    ((AppCompatImageView)receiver.findViewById(ViewIds.itemFavoriteDefaultIcon)).setImageResource(DrawableIds.ic_other_fav_disable);
                }

                TextView titleView = (TextView)((AppCompatTextView)receiver.findViewById(ViewIds.itemFavoriteDefaultTitle));
                Intrinsics.checkNotNullExpressionValue(titleView, "itemFavoriteDefaultTitle");
                titleView.setText((CharSequence)receiver.getContext().getString(StringResources.favoritelocationsaveinfo_other));
                final class ItemClick extends Lambda implements Function1 {
                    ItemClick() {
                        super(1);
                    }

                    @Override
                    public Object invoke(Object view) {
                        invoke((View) view);
                        return Unit.INSTANCE;
                    }

                    public final void invoke(View it) {
                        Intrinsics.checkNotNullParameter(it, "it");
                        // Same order as the home row: select with the UnsetItem singleton first,
                        // then pass the bound item to the callback.
                        SelectableFavoriteAdapter.this.select((FavoriteItem)FavoriteItem.UnsetItem.INSTANCE);
                        onItemClicked.invoke(item);
                    }
                }
                ViewExtensionsKt.setSafeOnClickListener(receiver, new ItemClick());
            }
        }
        addLayout((AdapterItemLayout)(new AdapterItemLayout(Reflection.getOrCreateKotlinClass(FavoriteItem.UnsetItem.class), LayoutIds.item_favorite_add, null, new OtherBinder())));
    }

    // Selects the first item of the same class as the given type and refreshes the old and new rows.
    public final void select(FavoriteItem type) {
        // Throws for a null type before any search or state change.
        Intrinsics.checkNotNullParameter(type, "type");
        Iterable<FavoriteItem> items = this.getItems();
        int position = 0;
        Iterator<FavoriteItem> iterator = items.iterator();

        int newPosition;
        while(true) {
            if (iterator.hasNext()) {
                FavoriteItem it = iterator.next();
                // Items match by runtime class through their Kotlin class references, not by
                // equality, and the first match wins. For example, with items [Home, Work, Unset]
                // and a Work argument, the search stops with position 1.
                if (!Intrinsics.areEqual(Reflection.getOrCreateKotlinClass(it.getClass()), Reflection.getOrCreateKotlinClass(type.getClass()))) {
                    ++position;
                    continue;
                }

                newPosition = position;
                break;
            }

            // This branch is reached only when the iterator runs out, so a kind missing from the
            // list, or an empty list, clears the selection to -1.
            newPosition = -1;
            break;
        }

        // When the found index equals the current selection, nothing is stored or redrawn, so
        // tapping an already selected row changes no rows here.
        if (this.selectedPosition != newPosition) {
            int prevPosition = this.selectedPosition;
            this.selectedPosition = newPosition;
            Integer candidate = prevPosition;
            // The old index is redrawn only if it lies in 0..size-1, which skips -1. For example,
            // moving from 0 to 2 in a three-item list notifies 0 and then 2, while moving from -1
            // to 1 notifies only 1.
            boolean inRange = candidate.intValue() >= 0 && candidate.intValue() < this.getItems().size();
            Integer changedPosition = inRange ? candidate : null;
            if (changedPosition != null) {
                this.notifyItemChanged(changedPosition);
            }

            // The new index gets the same range check; a found index lies within the list just
            // searched, so this check fails when the index is -1.
            candidate = this.selectedPosition;
            inRange = candidate.intValue() >= 0 && candidate.intValue() < this.getItems().size();
            changedPosition = inRange ? candidate : null;
            if (changedPosition != null) {
                this.notifyItemChanged(changedPosition);
            }
        }

    }
}
