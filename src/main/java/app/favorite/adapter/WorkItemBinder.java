/*
 * Fills a work-favorite row: it sets the work icon and the localized work title on the row view,
 * then attaches a click handler that passes the bound AddWorkItem to the callback kept from
 * construction. The generic three-argument invoke is the entry point; it casts the untyped
 * arguments and unboxes the position before delegating to the typed invoke, which ignores the
 * position.
 */
package app.favorite.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.carpool.notification.ViewExtensionsKt;
import app.favorite.DrawableIds;
import app.favorite.FavoriteItem;
import app.favorite.StringResources;
import app.favorite.ViewIds;

public final class WorkItemBinder extends Lambda implements Function3 {
    public WorkItemBinder(Function1 onItemClicked) {
        super(3);
        // The one callback is kept for every later bind, while each bind builds a fresh click
        // handler for its own item.
        this.onItemClicked = onItemClicked;
    }

    public final void invoke(View receiver, final FavoriteItem.AddWorkItem item, int idx) {
        Intrinsics.checkNotNullParameter(receiver, "$receiver");
        Intrinsics.checkNotNullParameter(item, "item");
        ((AppCompatImageView)receiver.findViewById(ViewIds.itemFavoriteDefaultIcon)).setImageResource(
                DrawableIds.ic_work_fav);
        TextView titleView = (TextView)((AppCompatTextView)receiver.findViewById(ViewIds.itemFavoriteDefaultTitle));
        Intrinsics.checkNotNullExpressionValue(titleView, "itemFavoriteDefaultTitle");
        titleView.setText((CharSequence)receiver.getContext().getString(StringResources.favoritelocationsaveinfo_work));
        // The handler closes over the item given to this bind call, so the callback receives that
        // item rather than anything read back from the view.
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
                WorkItemBinder.this.onItemClicked.invoke(item);
            }
        }
        ViewExtensionsKt.setSafeOnClickListener((View)receiver, new ItemClick());
    }

    public final Function1 onItemClicked;

    @Override
    public Object invoke(Object view, Object item, Object position) {
        // The casts throw ClassCastException if a row of another kind arrives, so this binder must
        // only be registered for AddWorkItem.
        this.invoke((View)view, (FavoriteItem.AddWorkItem)item, ((Number)position).intValue());
        return Unit.INSTANCE;
    }
}
