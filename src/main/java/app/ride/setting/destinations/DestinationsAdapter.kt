/*
 * Shows a ride's origin and its destinations as list rows labeled with addresses, and lets the
 * user open or delete a stop. The init block registers one layout per RideSettingItem subclass.
 * Both binders read the shared items list, and the delete handler changes that list in place. The
 * origin and destinations getters read the same list, so they reflect any deletion.
 */
package app.ride.setting.destinations

import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import app.analytics.AnalyticsManager.log
import app.carpool.notification.setSafeOnClickListener
import app.home.viewmodel.LayoutIds
import app.home.viewmodel.ResourceIds
import app.home.viewmodel.StringResources
import app.list.AdapterItemLayout
import app.list.BaseListAdapter
import app.ride.preview.EvvoMexAnalyticsEvents.rideSettingDeleteDestination
import taxi.tap30.passenger.domain.entity.Coordinates
import taxi.tap30.passenger.domain.entity.Place
import taxi.tap30.shared.ui.view.gone
import taxi.tap30.shared.ui.view.invisible
import taxi.tap30.shared.ui.view.visible

class DestinationsAdapter(
    val onOriginClickedListener: () -> Unit,
    val onDestinationClickListener: (destinationPlace: Place) -> Unit
) : BaseListAdapter<DestinationsAdapter.RideSettingItem>() {

    init {
        addLayout(AdapterItemLayout(RideSettingItem.Origin::class, LayoutIds.item_origin) { item, _ ->
            findViewById<AppCompatTextView>(ResourceIds.itemOriginAddress).text = context.getString(
                StringResources.ride_setting_option_origin_destination_format,
                context.getString(StringResources.ride_setting_option_origin),
                item.originPlace.address
            )

            setSafeOnClickListener {
                onOriginClickedListener.invoke()
            }
        })

        addLayout(AdapterItemLayout(RideSettingItem.Destination::class, LayoutIds.item_destination) { item, position ->

            if (items.size > 2) {
                findViewById<AppCompatImageView>(ResourceIds.itemDestinationEdit).invisible()
                findViewById<AppCompatImageView>(ResourceIds.itemDestinationDelete).visible()
            } else {
                findViewById<AppCompatImageView>(ResourceIds.itemDestinationEdit).visible()
                findViewById<AppCompatImageView>(ResourceIds.itemDestinationDelete).gone()
            }

            // Position 0 is the origin and position 1 the first destination, so numbering starts
            // at the second destination: position 2 adds a 2 to the caption, and position 1 adds
            // nothing.
            val index = if (position >= 2) position else ""

            findViewById<AppCompatTextView>(ResourceIds.itemDestinationAddress).text = context.getString(
                StringResources.ride_setting_option_origin_destination_format,
                context.getString(StringResources.ride_setting_option_destination) + index,
                item.destinationPlace.address
            )

            setSafeOnClickListener {
                onDestinationClickListener.invoke(item.destinationPlace)
            }

            findViewById<AppCompatImageView>(ResourceIds.itemDestinationDelete).setSafeOnClickListener {
                log(rideSettingDeleteDestination)

                // Destination is a data class, so this removes the first item whose place is
                // equal.
                items.remove(item)
                // remove deleted destination from list
                notifyItemRemoved(position)
                // refresh the items after the origin so their labels are renumbered
                notifyItemRangeChanged(1, items.size - 1)
            }
        })
    }

    /**
     * Takes the place of whatever item is first, which is expected to be the origin; first()
     * throws on an empty list.
     */
    val origin: Coordinates
        get() = items.first().place.location

    /**
     * Keeps list order, so destinations come out in the order shown.
     */
    val destinations: List<Coordinates>
        get() = items.filterIsInstance(
            RideSettingItem.Destination::class.java
        ).map { it.destinationPlace.location }


    /**
     * The shared place property lets origin read a location without checking the subtype.
     */
    sealed class RideSettingItem(val place: Place) {
        data class Origin(val originPlace: Place) : RideSettingItem(originPlace)
        data class Destination(val destinationPlace: Place) : RideSettingItem(destinationPlace)
    }
}
