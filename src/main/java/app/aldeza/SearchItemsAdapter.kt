/*
 * Shows search results, or three shimmering placeholder rows, in a list built on BinderAdapter.
 * Each row pairs an ItemState with a view type constant that selects one of two binders. The
 * result binder fills in title, subtitle, icon, click handler and distance from a
 * SearchResultItemDto, and the loading binder starts three shimmers. showItems and showLoading
 * each build a new list of rows and pass it to update.
 */
package app.aldeza

import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import app.list.BinderAdapter
import app.list.RecyclerItem
import app.list.RecyclerViewBinder
import app.mapper.toCoordinates
import app.search.LayoutIds
import app.search.ViewIds
import app.carpool.poi.distance
import taxi.tap30.passenger.domain.entity.toLatLng
import app.util.toDistanceFormat
import com.bumptech.glide.Glide
import com.facebook.shimmer.ShimmerFrameLayout
import taxi.tap30.api.SearchResultItemDto
import taxi.tap30.passenger.domain.entity.Coordinates

/**
 * currentLocation is captured once by the binder lambda and is used for every distance, so
 * distances do not change for the adapter's lifetime.
 */
class SearchItemsAdapter(
    currentLocation: Coordinates,
    onSearchItemClicked: (SearchResultItemDto) -> Unit,
) : BinderAdapter<SearchItemsAdapter.ItemState>() {

    override fun getBinderTypes(): List<RecyclerViewBinder<ItemState>> = items2

    private val items2 = listOf(
        RecyclerViewBinder<ItemState>(LayoutIds.item_search_fullscreen, DEFAULT_ITEM_TYPE) { view, item ->
            item as ItemState.Result
            val curItem = item.item

            view.findViewById<AppCompatTextView>(ViewIds.aldeZaItemTitleText).run {
                text = curItem.title
            }

            view.findViewById<AppCompatTextView>(ViewIds.aldeZaItemSubTitleText).run {
                text = curItem.subtitle
            }

            Glide.with(view.context)
                .load(curItem.iconUrl)
                .into(view.findViewById<AppCompatImageView>(ViewIds.aldeZaItemIcon))

            // The listener captures this row's item, so rebinding a recycled view replaces it with
            // the new row's item.
            view.setOnClickListener {
                onSearchItemClicked(curItem)
            }

            // Distance runs from the fixed currentLocation to the item's location, which is
            // converted to Coordinates and then LatLng before distance is called. The result is
            // shown through toDistanceFormat.
            val distance = currentLocation.toLatLng().distance(curItem.location.toCoordinates().toLatLng())

            view.findViewById<AppCompatTextView>(ViewIds.aldeZaItemDistanceText).run {
                text = distance.toDistanceFormat()
            }
        },
        RecyclerViewBinder<ItemState>(
            LayoutIds.item_search_fullscreen_loading,
            LOADING_ITEM_TYPE
        ) { view, _ ->

            view.findViewById<ShimmerFrameLayout>(ViewIds.shimmerAldeZaItemIcon)
                .startShimmer()

            view.findViewById<ShimmerFrameLayout>(ViewIds.shimmerAldeZaItemTitleText)
                .startShimmer()

            view.findViewById<ShimmerFrameLayout>(ViewIds.shimmerAldeZaItemSubTitleText)
                .startShimmer()
        }
    )

    /**
     * Each DTO becomes a Result row of DEFAULT_ITEM_TYPE in input order; an empty input passes an
     * empty list to update.
     */
    fun showItems(recyclerSearchItem: List<SearchResultItemDto>) {
        recyclerSearchItem.map { recyclerItem ->
            RecyclerItem<ItemState>(ItemState.Result(recyclerItem), DEFAULT_ITEM_TYPE)
        }.let {
            update(it)
        }
    }

    fun showLoading() {
        // Three shimmer placeholder rows while results load
        (1..3).map {
            // One shared LoadingItem object backs all three rows, and the range value is ignored.
            RecyclerItem<ItemState>(ItemState.LoadingItem, LOADING_ITEM_TYPE)
        }.let {
            update(it)
        }
    }

    /**
     * Result wraps one DTO; LoadingItem carries no data, so a single object can serve every
     * placeholder.
     */
    sealed class ItemState {
        data class Result(val item: SearchResultItemDto) : ItemState()

        object LoadingItem: ItemState()
    }

    companion object {
        /**
         * These values must match the types given to each RecyclerViewBinder and RecyclerItem, or
         * rows will not reach the binder meant for them.
         */
        const val LOADING_ITEM_TYPE = 1

        const val DEFAULT_ITEM_TYPE = 0
    }

}
