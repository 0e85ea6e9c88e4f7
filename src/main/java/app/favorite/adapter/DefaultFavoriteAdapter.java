/*
 * Builds a list adapter for favorite entries that draws three row kinds (home, work and unset),
 * all from the same add-item layout. Each kind is filled in by its own binder: HomeItemBinder,
 * WorkItemBinder or OtherItemBinder. The constructor's click callback is handed to all three
 * binders, so any tapped row reports its item back to that one callback.
 */
package app.favorite.adapter;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import app.favorite.FavoriteItem;
import app.favorite.LayoutIds;
import app.list.AdapterItemLayout;
import app.list.BaseListAdapter;

public final class DefaultFavoriteAdapter extends BaseListAdapter<FavoriteItem> {
    public DefaultFavoriteAdapter(final Function1<? super FavoriteItem, Unit> onItemClicked) {
        super();
        Intrinsics.checkNotNullParameter(onItemClicked, "onItemClicked");
        // Each registration pairs a FavoriteItem subclass with the shared layout, a two-argument
        // hook that does nothing, and the binder for that kind.
        addLayout(new AdapterItemLayout(
                Reflection.getOrCreateKotlinClass(FavoriteItem.AddHomeItem.class),
                LayoutIds.item_favorite_add,
                (kotlin.jvm.functions.Function2) (view, item) -> Unit.INSTANCE,
                new HomeItemBinder(onItemClicked)));
        addLayout(new AdapterItemLayout(
                Reflection.getOrCreateKotlinClass(FavoriteItem.AddWorkItem.class),
                LayoutIds.item_favorite_add,
                (kotlin.jvm.functions.Function2) (view, item) -> Unit.INSTANCE,
                new WorkItemBinder(onItemClicked)));
        addLayout(new AdapterItemLayout(
                Reflection.getOrCreateKotlinClass(FavoriteItem.UnsetItem.class),
                LayoutIds.item_favorite_add,
                (kotlin.jvm.functions.Function2) (view, item) -> Unit.INSTANCE,
                new OtherItemBinder(onItemClicked)));
    }
}
