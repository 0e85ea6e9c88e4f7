/*
 * Holds one FavoriteButtonView row for DestinationAdapter; it sizes the row in the constructor and
 * gives the adapter setters for its title and bottom margin. It keeps its own
 * RelativeLayout.LayoutParams, assigns that object to the view once, and setBottomMargin writes
 * the margin to both that object and the params the view holds at the time. setTitle shows a
 * point's short address, or the add-destination text when there is no place or no short address,
 * and uses the same string as the content description. A lazily created map caches findViewById
 * lookups on the row.
 */
package torvavex.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import java.util.HashMap;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.android.extensions.LayoutContainer;

import taxi.tap30.passenger.domain.entity.Place;
import taxi.tap30.passenger.feature.favorite.widget.FavoriteButtonView;

import app.core.common.ui.ViewExtensionsKt;
import app.home.viewmodel.StringResources;

public final class DestinationViewHolder extends RecyclerView.ViewHolder implements LayoutContainer {
    public final FavoriteButtonView containerView;
    /**
     * Full width, wrap-content height and an 8dp bottom margin until setBottomMargin changes it.
     */
    public final RelativeLayout.LayoutParams layoutParams;

    /**
     * Init parameters of container View
     **/

    public DestinationViewHolder(FavoriteButtonView containerView) {
        super(containerView);
        this.containerView = containerView;
        this.layoutParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        this.layoutParams.bottomMargin=ViewExtensionsKt.getDp(8);
        this.layoutParams.width=RelativeLayout.LayoutParams.MATCH_PARENT;
        getContainerView().setLayoutParams(this.layoutParams);
        getContainerView().setToolsIconSize(ViewExtensionsKt.getDp(16));
        getContainerView().setContainerHeight(ViewExtensionsKt.getDp(40));

    }

    /**
     * bottom margin of last item is 0 and other items have 8 dp
     **/

    public final RelativeLayout.LayoutParams getParams() {
        return this.layoutParams;
    }

    /**
     * Writes into the params object that the view currently holds, so no new params
     * are assigned.
     */
    public final void setBottomMargin(final int bottomMargin) {
        this.layoutParams.bottomMargin=bottomMargin;
        ViewGroup.LayoutParams current = getContainerView().getLayoutParams();
        if (current instanceof ViewGroup.MarginLayoutParams) {
            ((ViewGroup.MarginLayoutParams) current).bottomMargin = bottomMargin;
        }
        // A new layout pass is requested because changing a field of params already set does not
        // by itself re-lay out the view.
        getContainerView().requestLayout();
    }

    public final void setTitle(TorvaVexPoint placeItem) {
        Intrinsics.checkNotNullParameter(
                placeItem,
                "placeItem");
        FavoriteButtonView titleView = this.getContainerView();
        Place place = placeItem.getPlace();
        String title;
        // The fallback text is used when either the place or its short address is null.
        if (place != null && (title = place.getShortAddress()) != null) {
            ;
        } else {
            title = this.getContainerView().getContext().getString(StringResources.ride_preview_add_destination);
            Intrinsics.checkNotNullExpressionValue(
                    title,
                    "containerView.context.ge…_preview_add_destination)");
        }

        titleView.setTitle(title);
        ViewGroup descriptionView = this.getContainerView();
        Place descriptionPlace = placeItem.getPlace();
        String description;
        // Repeats the same lookup so the content description always matches the visible title.
        if (descriptionPlace != null && (description = descriptionPlace.getShortAddress()) != null) {
            ;
        } else {
            description = this.getContainerView().getContext().getString(StringResources.ride_preview_add_destination);
        }

        descriptionView.setContentDescription(description);
    }

    @Override
    public FavoriteButtonView getContainerView() {
        return containerView;
    }

    public HashMap _$_findViewCache;

    public void _$_clearFindViewByIdCache() {
        HashMap cache = this._$_findViewCache;
        if (cache != null) {
            cache.clear();
        }
    }

    /**
     * The id lookup runs on the first call and its result is stored, null included. A stored null
     * reads back as a miss, so an id that is not found is searched again on every call.
     */
    public View _$_findCachedViewById(int resId) {
        if (this._$_findViewCache == null) {
            this._$_findViewCache = new HashMap<>();
        }

        View cache = (View) _$_findViewCache.get(resId);
        if (cache == null) {
            View view = this.getContainerView();
            if (view == null) {
                return null;
            }

            cache = view.findViewById(resId);
            this._$_findViewCache.put(resId, cache);
        }

        return cache;
    }
}
