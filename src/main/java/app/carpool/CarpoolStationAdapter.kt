/*
 * Binds a list of carpool station rows and loading placeholder rows, and picks a layout for each
 * item by the item's type as registered in init. The selected station is kept in selectedItem. A
 * row click stores its station there and passes it to clickListener. Every assignment rebinds the
 * whole list, so each row recomputes its background and side icon by comparing its id with the
 * selected id. Loading rows ignore the selection and only start their shimmer.
 */
package app.carpool

import android.graphics.drawable.Drawable
import android.widget.ImageView
import android.widget.TextView
import app.carpool.DrawableRes
import app.carpool.LayoutRes
import app.carpool.ViewIds
import app.list.AdapterItemLayout
import app.list.BaseListAdapter
import com.facebook.shimmer.ShimmerFrameLayout
import com.zalrerex.cartographer.LatLng
import taxi.tap30.passenger.domain.entity.PoiItem
import taxi.tap30.passenger.feature.guide.CarpoolGuideScreen

class CarpoolStationAdapter(
    val selectedSideDrawableRes: Drawable? = null,
    val notSelectedSideDrawableRes: Drawable? = null,
    val clickListener: (PoiItem.CircledPoiItem) -> Unit
) : BaseListAdapter<CarpoolGuideScreen.StationListItem>() {

    /**
     * Rows compare against this by id, not by instance, and assigning any value, null included,
     * rebinds every row.
     */
    var selectedItem: PoiItem.CircledPoiItem? = null
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    init {
        addLayout(
            AdapterItemLayout(CarpoolGuideScreen.StationListItem.Station::class, LayoutRes.item_carpool_station_name) { it, _ ->
                setBackgroundResource(if (it.item.id == selectedItem?.id) DrawableRes.carpool_station_back_selected else DrawableRes.carpool_station_back_not_selected)
                findViewById<ImageView>(ViewIds.carpoolGuideStationItemImage)
                    .setImageDrawable(if (selectedItem != null) if (it.item.id != selectedItem?.id) notSelectedSideDrawableRes else selectedSideDrawableRes else selectedSideDrawableRes)
                findViewById<TextView>(ViewIds.carpoolGuideStationItemText).text =
                    it.item.additionalInfo.title
                setOnClickListener { _ ->
                    selectedItem = it.item
                    clickListener(it.item)
                    val itemPos =
                        items.indexOfFirst { item -> ((item as CarpoolGuideScreen.StationListItem.Station).item.id == it.item.id) }
                    (if (itemPos > -1) itemPos else null)?.let {
                        notifyItemChanged(it)
                    }
                }
            }
        )

        addLayout(
            AdapterItemLayout(CarpoolGuideScreen.StationListItem.LoadingItem::class, LayoutRes.item_carpool_station_name_shimmer) { _, _ ->
                setBackgroundResource(DrawableRes.carpool_station_back_not_selected)
                findViewById<ImageView>(ViewIds.carpoolGuideStationItemImage)
                    .setImageDrawable(selectedSideDrawableRes)

                findViewById<ShimmerFrameLayout>(ViewIds.carpoolGuideStationShimmer)
                    .startShimmer()

            }
        )
    }

    object Empty

    data class CarpoolGuideResultData(
        val origin: LatLng,
        val destination: LatLng
    )

    data class CarpoolSearchResult(
        val destination: LatLng
    )
}
