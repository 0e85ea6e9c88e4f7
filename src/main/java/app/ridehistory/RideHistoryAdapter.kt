/*
 * Builds a ride-history list from four kinds of rows: an upcoming prebooked ride, a current-ride
 * shortcut for ticketing, past ride entries and a header. The init block pairs each
 * RideHistoryListItem subclass with its own layout and binding lambda through addLayout. The
 * binders only copy item data into views and wire clicks back to function fields carried by the
 * item, so the adapter itself holds no row state.
 */
package app.ridehistory

import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import app.analytics.log
import app.analytics.tripsSelectEvent
import app.carpool.notification.setSafeOnClickListener
import app.common.base.LocaleUtils
import app.controllers.drawable.TintedColorDrawable
import app.list.AdapterItemLayout
import app.list.BaseListAdapter
import app.model.history.RideHistoryEntry
import app.resource.ids.ViewIds
import app.ui.helpers.getColorFromTheme
import app.ui.helpers.getDrawableCompat
import app.util.toLocaleFormat
import com.google.android.material.button.MaterialButton
import java.util.Locale
import taxi.tap30.core.ui.SmartButton
import taxi.tap30.passenger.domain.entity.PreBook
import taxi.tap30.passenger.play.R

class RideHistoryAdapter : BaseListAdapter<RideHistoryAdapter.RideHistoryListItem>() {
    init {
        // Only the first destination is shown, so a prebook is expected to have at least one
        // destination.
        addLayout(AdapterItemLayout(RideHistoryListItem.Prebooking::class, R.layout.item_prebook_ridehistory) { itemView, data ->
            val prebook = data.prebook

            itemView.findViewById<TextView>(ViewIds.originAddressTextView).text = prebook.origin.address
            itemView.findViewById<TextView>(ViewIds.destinationAddressTextView).text = prebook.destinations[0].address
            itemView.findViewById<TextView>(ViewIds.rideDateTimeTextView).text = prebook.reservedTime.toLocaleFormat(itemView.context)
            itemView.findViewById<ImageView>(ViewIds.dotImageView).setImageDrawable(TintedColorDrawable(
                getColorFromTheme(itemView.findViewById<ImageView>(ViewIds.dotImageView).context, R.attr.colorLightDisable)
            ))
            // Both price bounds are truncated to whole numbers by toInt and grouped by the app
            // locale; for example, 12000.0 and 15000.0 become "12,000" and "15,000" in an English
            // locale before being placed into the estimated-price string.
            itemView.findViewById<TextView>(ViewIds.approximatelyPriceTextView).text =
                    itemView.context.getString(R.string.prebooking_estimatedprice, String.format(Locale(LocaleUtils.getLocale()), "%,d", (prebook.estimatedPrice.minPrice.toInt())), String.format(Locale(LocaleUtils.getLocale()), "%,d", (prebook.estimatedPrice.maxPrice.toInt())))
            // The cancel button reports only the prebook id, so the callback must find the prebook
            // from its id.
            itemView.findViewById<taxi.tap30.passenger.feature.ride.cancellation.CancelRideLoadableButton>(ViewIds.cancelRideButton).setOnClickListener { data.onCancelClicked(prebook.id) }

        })
        addLayout(AdapterItemLayout(RideHistoryListItem.Ticketing::class, R.layout.item_ticketing_choose_ride) { itemView, data ->
            val inRide = data.isInRide
            // GONE removes the button's space entirely when no ride is in progress.
            itemView.findViewById<SmartButton>(ViewIds.smartbutton_ticketing_currentride).visibility = if (inRide) View.VISIBLE else View.GONE
            itemView.findViewById<SmartButton>(ViewIds.smartbutton_ticketing_currentride).enableMode(SmartButton.ButtonStyle.Primary)
            itemView.findViewById<SmartButton>(ViewIds.smartbutton_ticketing_currentride).setOnClickListener {
                data.onCurrentRideClicked()
            }
        })
        addLayout(AdapterItemLayout(RideHistoryListItem.RideHistoryItem::class, R.layout.item_ridehistory) { itemView, data, position ->
            val rideHistory = data.rideHistory
            // Rows are reused, so the itinerary container is emptied first; otherwise steps from
            // an earlier binding would pile up with the new ones.
            itemView
                .findViewById<LinearLayout>(ViewIds.linearlayout_ridehistory_itinerary)
                .removeAllViews()
            // Each itinerary step gets its own row. For three steps, the first gets the origin
            // bullet and the others the destination bullet, and the connector line shows under the
            // first two but not the last.
            rideHistory.itinerary.forEachIndexed { index, step ->
                LayoutInflater.from(itemView.context)
                    .inflate(R.layout.item_ridehistory_itinerary, itemView.findViewById<LinearLayout>(ViewIds.linearlayout_ridehistory_itinerary), false).apply {
                        findViewById<TextView>(R.id.textview_ridehistoryitem_address).text =
                                step
                        findViewById<AppCompatImageView>(R.id.view_ridehistoryitem_bullet).setImageDrawable(
                                itemView.context.getDrawableCompat(if (index == 0) R.drawable.ic_origin_gray else R.drawable.ic_destination_gray)
                        )
                        // INVISIBLE rather than GONE keeps the last row the same height as the
                        // others while hiding its connector.
                        findViewById<ImageView>(R.id.view_ridehistory_bottomline).visibility = if (index < rideHistory.itinerary.size - 1) View.VISIBLE else View.INVISIBLE
                        findViewById<ImageView>(R.id.view_ridehistory_bottomline).setImageDrawable(TintedColorDrawable(
                            getColorFromTheme(findViewById<ImageView>(R.id.view_ridehistory_bottomline).context, R.attr.colorTextDisabled)
                        ))

                        itemView
                            .findViewById<LinearLayout>(ViewIds.linearlayout_ridehistory_itinerary)
                            .addView(this)
                    }
            }
            itemView.findViewById<TextView>(ViewIds.textview_ridehistoryitem_datetime).text =
                    rideHistory.datetime
            // A tap on the whole row logs the trips-select analytics event before handing the
            // entry to the item's callback.
            itemView.setSafeOnClickListener {
                log(tripsSelectEvent)
                data.onClicked(data.rideHistory)
            }


            // The retry button and its divider read the same hasRetry flag, so they always appear
            // or disappear together.
            itemView.findViewById<MaterialButton>(ViewIds.rideRetryRequestButton).visibility = if (data.hasRetry) {
                View.VISIBLE
            } else {
                View.GONE
            }
            itemView.findViewById<View>(ViewIds.rideRetryRequestDivider).visibility = if (data.hasRetry) {
                View.VISIBLE
            } else {
                View.GONE
            }
            itemView.findViewById<MaterialButton>(ViewIds.rideRetryRequestButton).setSafeOnClickListener {
                data.onRetryClicked(data.rideHistory)
            }
        })
        // The header row has nothing to bind; its layout is shown as inflated.
        addLayout(AdapterItemLayout(RideHistoryListItem.HeaderItem::class, R.layout.item_header_ride_history) { _, _ ->
        })
    }

    /**
     * Each item carries its own click callbacks, so the screen that builds the list decides what
     * clicks do.
     */
    sealed class RideHistoryListItem {
        data class Prebooking(val prebook: PreBook, val onCancelClicked: (prebookId: String) -> Unit) : RideHistoryListItem()
        data class RideHistoryItem(
            val rideHistory: RideHistoryEntry,
            val hasDivider: Boolean,
            val onClicked: (rideHistory: RideHistoryEntry) -> Unit,
            val onRetryClicked: (rideHistory: RideHistoryEntry) -> Unit,
            val hasRetry: Boolean
        ) : RideHistoryListItem()

        data class Ticketing(
            val isInRide: Boolean,
            val onCurrentRideClicked: () -> Unit
        ) : RideHistoryListItem()

        /**
         * A single object is enough because the header carries no data.
         */
        object HeaderItem : RideHistoryListItem()
    }
}
