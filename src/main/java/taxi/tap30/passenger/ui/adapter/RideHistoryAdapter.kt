/*
 * Drives a RecyclerView of past rides that can be headed by a ticketing row or by a pre-booked
 * ride and a header row, with optional loading and empty-history rows. The three mutable
 * properties and the Source passed in fully decide the row layout: getItemCount and
 * getItemViewType derive it, onCreateViewHolder inflates a holder per type, and onBindViewHolder
 * fills it. History rows map adapter positions back to history indices by subtracting the number
 * of leading rows. Clicks go out through a RideHistoryListener.
 */
package taxi.tap30.passenger.ui.adapter

import app.util.toLocaleFormatMillis
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import taxi.tap30.passenger.feature.history.TintedColorDrawable
import butterknife.BindView
import butterknife.ButterKnife
import app.common.base.LocaleUtils
import taxi.tap30.passenger.feature.history.RideHistoryViewModel
import app.ui.helpers.getColorFromTheme
import app.ui.helpers.getDrawableCompat
import taxi.tap30.core.ui.SmartButton
import taxi.tap30.passenger.domain.entity.PreBook
import taxi.tap30.passenger.domain.entity.RideHistory
import taxi.tap30.passenger.feature.ride.cancellation.CancelRideLoadableButton
import taxi.tap30.passenger.play.R
import app.carpool.notification.setSafeOnClickListener
import java.util.Locale

/**
 * The source is fixed per adapter and picks the leading rows: ticketing mode always gets one extra
 * row at the top.
 */
class RideHistoryAdapter(
    val context: Context,
    private val listener: RideHistoryListener,
    private val source: Source
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * View type ids returned by getItemViewType and switched on in onCreateViewHolder; any unknown
     * id falls back to the header layout.
     */
    companion object {
        const val VIEWHOLDER_TYPE_TICKETING = 0
        const val VIEWHOLDER_TYPE_HISTORY_ITEM = 1
        const val VIEWHOLDER_TYPE_PRE_BOOK_ITEM = 2
        const val VIEWHOLDER_TYPE_NO_HISTORY = 3
        const val VIEWHOLDER_TYPE_LOADING = 4
        const val VIEWHOLDER_LANGUAGE_ROW = 5
    }

    /**
     * Each of these setters refreshes the whole list because row count, types and offsets all
     * depend on every one of them together.
     */
    var rideViewModel: RideHistoryViewModel? = null
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    var prebook: PreBook? = null
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    /**
     * Starts as true, so a fresh adapter shows a single loading row and no empty-history row
     * before any data arrives.
     */
    var isLoading: Boolean = true
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    /**
     * In ticketing mode with 3 rides while loading: 1 + 3 + 1 = 5 rows. In idle mode with a
     * prebook, no rides and not loading: 0 + 0 + 1 + 2 = 3 rows (prebook, header, empty).
     * Ticketing mode never counts prebook or empty rows.
     */
    override fun getItemCount(): Int =
        if (source is Source.TicketingMode) {
            // 1 -> container view one -> Ticketing Mode
            1 + (rideViewModel?.history?.size ?: 0) + if (isLoading) 1 else 0
        } else {
            (rideViewModel?.history?.size ?: 0) +
                    (if (isLoading) 1 else 0) +
                    (if (rideViewModel?.history.isNullOrEmpty() && isLoading.not()) 1 else 0) +
                    if (prebook == null) 0 else 2
        }

    /**
     * Cases are checked in order and the first match wins. Example in idle mode with a prebook, 2
     * rides and loading: rows are 0 prebook, 1 header, 2 and 3 history, and 4 loading.
     */
    override fun getItemViewType(i: Int): Int {
        val isTicketingMode: Boolean = source is Source.TicketingMode

        return when {
            isTicketingMode && i == 0 -> VIEWHOLDER_TYPE_TICKETING
            prebook != null && i == 0 -> VIEWHOLDER_TYPE_PRE_BOOK_ITEM
            prebook != null && i == 1 && source !is Source.TicketingMode -> VIEWHOLDER_LANGUAGE_ROW
            prebook != null && i == 2 && rideViewModel?.history.isNullOrEmpty() && !isLoading -> VIEWHOLDER_TYPE_NO_HISTORY
            prebook == null && i == 0 && rideViewModel?.history.isNullOrEmpty() && !isLoading -> VIEWHOLDER_TYPE_NO_HISTORY
            // The loading row sits right after the last history row: history size plus the leading
            // offset (1 for ticketing, 2 with a prebook, else 0).
            isLoading && i == (rideViewModel?.history?.size ?: 0) + if (isTicketingMode) 1 else if (prebook == null) 0 else 2 -> VIEWHOLDER_TYPE_LOADING
            else -> VIEWHOLDER_TYPE_HISTORY_ITEM
        }
    }

    /**
     * Dispatches on the holder's class, not the view type, so several independent blocks can run
     * for one call.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, i: Int) {

        // The cast holds because this holder is only created for the ticketing view type, which
        // only ticketing mode returns.
        if (holder is TicketingFirstItemHolder) {
            (source as Source.TicketingMode).apply {
                holder.currentRideButton!!.visibility =
                    if (isInRide) View.VISIBLE else View.GONE
            }
        }

        if (holder is RideHistoryItemHolder) {
            // Converts the adapter index to a history index; for example, in idle mode with a
            // prebook, i = 3 reads history[1].
            val position: Int
            if (source is Source.TicketingMode) {
                position = i - 1
            } else if (prebook != null) {
                position = i - 2
            } else {
                position = i
            }
            val rideViewModel = this.rideViewModel!!.history!![position]


            val itineraryLayout = holder.itineraryLayout
            // Holders are recycled, so rows from an earlier bind are cleared here; without it
            // addresses would pile up.
            itineraryLayout!!.removeAllViews()
            for (k in rideViewModel.itinerary.indices) {
                val address = rideViewModel.itinerary[k]
                // One inflated row per address, added to the layout only after it is fully set up.
                val itinerary = LayoutInflater.from(context).inflate(
                    R.layout.item_ridehistory_itinerary,
                    itineraryLayout, false
                )

                val listHeaderImageView =
                    itinerary.findViewById<TextView>(R.id.textview_ridehistoryitem_address)
                val itineraryImageView =
                    itinerary.findViewById<androidx.appcompat.widget.AppCompatImageView>(R.id.view_ridehistoryitem_bullet)
                val listBottomLineImageView =
                    itinerary.findViewById<ImageView>(R.id.view_ridehistory_bottomline)
                listHeaderImageView.text = address
                // The first address gets the origin bullet; every later address gets the
                // destination bullet.
                itineraryImageView.setImageDrawable(
                    context.getDrawableCompat(
                        if (k == 0) R.drawable.ic_origin_gray else R.drawable.ic_destination_gray
                    )
                )

                // The connector line shows under every address except the last, and INVISIBLE
                // keeps its space. With 3 addresses, k = 0 and 1 show it and k = 2 hides it.
                listBottomLineImageView.visibility =
                    if (k < rideViewModel.itinerary.size - 1) View.VISIBLE else View.INVISIBLE
                val lineColor = listBottomLineImageView.context.getColorFromTheme(
                    R.attr.colorTextDisabled
                )
                listBottomLineImageView.setImageDrawable(TintedColorDrawable(lineColor))

                itineraryLayout.addView(itinerary)
            }


            holder.dateTimeText!!.text = rideViewModel.datetime
            // The index is recomputed from the holder's position when the click happens, not from
            // the bound i, using the same leading-row offset as above.
            holder.root!!.setSafeOnClickListener {
                if (this@RideHistoryAdapter.rideViewModel != null) {

                    var position = holder.adapterPosition

                    if (source is Source.TicketingMode) {
                        position -= 1
                    } else if (prebook != null)
                        position -= 2

                    holder.listener.onRideClicked(this@RideHistoryAdapter.rideViewModel!!.history!![position].rideHistory)
                }
            }

            // Hides the divider on the final history row. With 3 rides, the threshold is 2 in
            // ticketing mode (rows 1 to 3), 1 with no prebook (rows 0 to 2), and 3 with a prebook
            // (rows 2 to 4). In each case only the last row passes.
            this.rideViewModel?.let { vm ->
                val isLastItem =
                    i > (if (source is Source.TicketingMode) (vm.history.size - 1) else if (prebook == null) (vm.history.size - 2) else (vm.history.size))

                holder.divider!!.visibility = if (isLastItem) View.GONE else View.VISIBLE
            }
        }

        // Only the first destination is shown. The reserved time is formatted for the current
        // locale from its millisecond value.
        if (holder is PrebookItemHolder) {
            holder.originAddressTextView.text = prebook?.origin?.address
            holder.destinationAddressTextView.text = prebook?.destinations?.get(0)?.address
            holder.rideTimeTextView.text =
                prebook?.let { toLocaleFormatMillis(it.reservedTime.timeMillis, context) }

            holder.dotImageView.apply {
                val color = context.getColorFromTheme(R.attr.colorLightDisable)
                setImageDrawable(TintedColorDrawable(color))
            }

            // Prices are truncated to Int and formatted with grouping separators in the app's
            // locale; for example, 12500 becomes "12,500" in an English locale.
            val minPrice = prebook?.estimatedPrice?.minPrice?.toInt()
            val maxPrice = prebook?.estimatedPrice?.maxPrice?.toInt()

            val locale = Locale(LocaleUtils.getLocale())
            val minPriceString = String.format(locale, "%,d", minPrice)
            val maxPriceString = String.format(locale, "%,d", maxPrice)

            holder.approximatelyPriceTextView.text = context.getString(
                R.string.prebooking_estimatedprice, minPriceString, maxPriceString
            )
            // The listener is replaced on each bind, so it always cancels the prebook currently
            // held by the adapter.
            holder.cancelRideButton.setOnClickListener {
                holder.listener.onCancelPrebookClicked(prebook?.id!!)
            }
        }
    }

    /**
     * Holders that raise callbacks get the adapter's listener; history holders also receive the
     * source.
     */
    override fun onCreateViewHolder(group: ViewGroup, i: Int): RecyclerView.ViewHolder {

        val inflater = LayoutInflater.from(context)

        when (i) {
            VIEWHOLDER_TYPE_HISTORY_ITEM -> {
                val itemView = inflater.inflate(
                    R.layout.item_ridehistory, group, false
                )
                return RideHistoryItemHolder(itemView, listener, source)
            }

            VIEWHOLDER_TYPE_PRE_BOOK_ITEM -> {
                val itemView = inflater.run {
                    inflate(
                        R.layout.item_prebook_ridehistory, group, false
                    )
                }
                return PrebookItemHolder(itemView, listener)
            }

            VIEWHOLDER_TYPE_NO_HISTORY -> {
                return NoRideHistoryItemHolder(
                    inflater.run {
                        inflate(
                            R.layout.item_noridehistory, group,
                            false
                        )
                    }
                )
            }
            VIEWHOLDER_TYPE_TICKETING -> {
                return TicketingFirstItemHolder(
                    inflater.run {
                        inflate(
                            R.layout.item_ticketing_choose_ride, group, false
                        )
                    }, listener
                )
            }
            VIEWHOLDER_TYPE_LOADING -> {
                return LoadingItemHolder(
                    inflater.run {
                        inflate(
                            R.layout.item_loading, group,
                            false
                        )
                    }
                )
            }

            VIEWHOLDER_LANGUAGE_ROW -> {
                return HeaderItemHolder(
                    inflater.run {
                        inflate(
                            R.layout.item_header_ride_history, group,
                            false
                        )
                    }
                )
            }

            else ->
                return HeaderItemHolder(
                    inflater.run {
                        inflate(
                            R.layout.item_header_ride_history, group,
                            false
                        )
                    }
                )


        }
    }

    /**
     * The lateinit views are filled by ButterKnife in init, so they can be read only after
     * construction completes.
     */
    class PrebookItemHolder(val root: View, val listener: RideHistoryListener) :
        RecyclerView.ViewHolder(root) {
        @BindView(R.id.rideDateTimeTextView)
        lateinit var rideTimeTextView: TextView


        @BindView(R.id.originAddressTextView)
        lateinit var originAddressTextView: TextView

        @BindView(R.id.destinationAddressTextView)
        lateinit var destinationAddressTextView: TextView

        @BindView(R.id.approximatelyPriceTextView)
        lateinit var approximatelyPriceTextView: TextView

        @BindView(R.id.cancelRideButton)
        lateinit var cancelRideButton: CancelRideLoadableButton

        @BindView(R.id.dotImageView)
        lateinit var dotImageView: ImageView

        init {
            ButterKnife.bind(this, root)
        }
    }

    /**
     * Views are bound once per holder; onBindViewHolder refills their content on every bind.
     */
    class RideHistoryItemHolder(val root: View, val listener: RideHistoryListener, source: Source) :
        RecyclerView.ViewHolder(root) {

        @BindView(R.id.imagebutton_ridehistoryitem_forward)
        lateinit var backBtn: View

        @BindView(R.id.textview_ridehistoryitem_datetime)
        lateinit var dateTimeText: TextView

        @BindView(R.id.linearlayout_ridehistory_itinerary)
        lateinit var itineraryLayout: ViewGroup

        @BindView(R.id.divider_ridehistory)
        lateinit var divider: View

        init {
            ButterKnife.bind(this, root)
        }
    }

    /**
     * A static row with no bound content.
     */
    class LoadingItemHolder(val root: View) :
        RecyclerView.ViewHolder(root)

    /**
     * The button style and click handler are set once at creation. Binding only toggles the
     * button's visibility from isInRide.
     */
    class TicketingFirstItemHolder(val root: View, val listener: RideHistoryListener) :
        RecyclerView.ViewHolder(root) {
        @BindView(R.id.smartbutton_ticketing_currentride)
        lateinit var currentRideButton: SmartButton

        init {
            ButterKnife.bind(this, root)
            currentRideButton.enableMode(SmartButton.ButtonStyle.Primary)
            currentRideButton.setOnClickListener {
                listener.onCurrentRideClicked()
            }
        }
    }

    /**
     * Used for the row under the prebook and as the fallback for unknown view types; it has no
     * bound content.
     */
    class HeaderItemHolder(val root: View) :
        RecyclerView.ViewHolder(root)

    class NoRideHistoryItemHolder(val root: View) :
        RecyclerView.ViewHolder(root)

    /**
     * Callbacks raised by row clicks: a history ride, cancelling a prebook by id, or opening the
     * current ride from the ticketing row.
     */
    interface RideHistoryListener {
        fun onRideClicked(rideHistory: RideHistory)
        fun onCancelPrebookClicked(id: String)
        fun onCurrentRideClicked()
    }

    /**
     * Ticketing mode adds a leading row whose button depends on isInRide. Idle mode lets a prebook
     * and header lead the list.
     */
    sealed class Source {
        data class TicketingMode(val isInRide: Boolean) : Source()
        object IdleMode : Source()
    }
}
