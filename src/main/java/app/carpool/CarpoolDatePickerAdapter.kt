/*
 * Shows carpool departures as picker rows, each with a day label and a zero-padded hour and
 * minute, and draws the row at selectedIndex in the theme's primary color with larger text.
 * updateAdapter replaces the list and updateCenterPosition moves the highlight, and both redraw
 * every row. onBindViewHolder passes each row's carpool, and whether it sits at selectedIndex, to
 * the view holder's bindView. selectedCarpool reads the list at that same index.
 */
package app.carpool

import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.common.base.LocaleUtils
import app.ui.helpers.getColorFromTheme
import app.util.getDayAndMonthInLocaleFormat
import app.util.getDayOfYear
import app.util.getHour
import app.util.getMinutes
import taxi.tap30.passenger.domain.entity.TimeEpoch
import taxi.tap30.passenger.feature.carpool.Carpool
import java.util.Locale

class CarpoolDatePickerAdapter : RecyclerView.Adapter<CarpoolDatePickerAdapter.CarpoolDatePickerViewHolder>() {

    /**
     * The list is public and mutable, so direct changes to it do not show until a notify call,
     * such as the one in updateAdapter.
     */
    val carpools = mutableListOf<Carpool>()
    var selectedIndex: Int = 0
    override fun getItemCount(): Int = carpools.size

    /**
     * Throws IndexOutOfBoundsException when the list is empty or selectedIndex is not below its
     * size.
     */
    val selectedCarpool: Carpool
        get() = carpools[selectedIndex]

    /**
     * selectedIndex is left unchanged, so it must stay below the new size before selectedCarpool
     * is read.
     */
    fun updateAdapter(items: List<Carpool>) {
        carpools.clear()
        carpools.addAll(items)
        notifyDataSetChanged()
    }

    /**
     * Returns early on the same index to skip a full redraw; otherwise both the old and the new
     * highlighted rows need rebinding, which notifyDataSetChanged covers.
     */
    fun updateCenterPosition(index: Int) {
        if (selectedIndex == index) return
        selectedIndex = index
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(itemViewHolder: CarpoolDatePickerViewHolder, position: Int) {
        itemViewHolder.bindView(carpools[position], position == selectedIndex)
    }

    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): CarpoolDatePickerViewHolder {
        val itemView = LayoutInflater.from(viewGroup.context)
            .inflate(LayoutRes.item_carpooldatepicker, viewGroup, false)
        return CarpoolDatePickerViewHolder(itemView)
    }

    class CarpoolDatePickerViewHolder(view: View) : RecyclerView.ViewHolder(view) {

        /**
         * Both branches set the color and size of all four text views, so a recycled row never
         * keeps styling from an earlier item.
         */
        fun bindView(carpool: Carpool, isSelected: Boolean) {
            itemView.findViewById<TextView>(ViewIds.carpoolDatePickerItemDay).text = formatDateLabel(carpool.timeStamp.timeMillis)
            itemView.findViewById<TextView>(ViewIds.carpoolDatePickerItemHour).text =
                String.format(Locale(LocaleUtils.getLocale()), "%02d", getHour(carpool.timeStamp.timeMillis))
            itemView.findViewById<TextView>(ViewIds.carpoolDatePickerItemMin).text =
                String.format(Locale(LocaleUtils.getLocale()), "%02d", getMinutes(carpool.timeStamp.timeMillis))
            if (isSelected) {
                val color = itemView.context.getColorFromTheme(R.attr.colorPrimary)
                itemView.findViewById<TextView>(ViewIds.carpoolDatePickerItemDay).setTextColor(color)
                itemView.findViewById<TextView>(ViewIds.carpoolDatePickerItemHour).setTextColor(color)
                itemView.findViewById<TextView>(ViewIds.carpoolDatePickerItemMin).setTextColor(color)
                itemView.findViewById<TextView>(ViewIds.carpoolDatePickerItemDot).setTextColor(color)
                applyTextSize(16f)
            } else {
                val color = itemView.context.getColorFromTheme(R.attr.colorSubTitle)
                itemView.findViewById<TextView>(ViewIds.carpoolDatePickerItemDay).setTextColor(color)
                itemView.findViewById<TextView>(ViewIds.carpoolDatePickerItemHour).setTextColor(color)
                itemView.findViewById<TextView>(ViewIds.carpoolDatePickerItemMin).setTextColor(color)
                itemView.findViewById<TextView>(ViewIds.carpoolDatePickerItemDot).setTextColor(color)
                applyTextSize(14f)
            }
        }

        // "Today" for the current day of year, "tomorrow" (with date) for the next one, otherwise the plain date.
        fun formatDateLabel(timestamp: Long): String {
            // Only the day of year is compared, not the year: day 45 against today's 44 differs by
            // 1 and gives the tomorrow text, while 31 December (day 365) against 1 January (day 1)
            // gives -364 and falls to the plain date.
            val carpoolYearDay = getDayOfYear(timestamp)
            val todayYearDay = getDayOfYear(TimeEpoch.now().timeMillis)
            return when {
                carpoolYearDay == todayYearDay -> itemView.context.getString(StringResources.prebookdatepicker_today)
                carpoolYearDay - todayYearDay == 1 -> itemView.context.getString(
                    StringResources.prebookdatepicker_tomorrow,
                    getDayAndMonthInLocaleFormat(timestamp, itemView.context)
                )

                else -> getDayAndMonthInLocaleFormat(timestamp, itemView.context)
            }
        }

        /**
         * Sizes are in sp, so they scale with the user's font setting; the dot separator is
         * resized along with the three time views.
         */
        fun applyTextSize(size: Float) {
            itemView.findViewById<TextView>(ViewIds.carpoolDatePickerItemDay).setTextSize(TypedValue.COMPLEX_UNIT_SP, size)
            itemView.findViewById<TextView>(ViewIds.carpoolDatePickerItemHour).setTextSize(TypedValue.COMPLEX_UNIT_SP, size)
            itemView.findViewById<TextView>(ViewIds.carpoolDatePickerItemMin).setTextSize(TypedValue.COMPLEX_UNIT_SP, size)
            itemView.findViewById<TextView>(ViewIds.carpoolDatePickerItemDot).setTextSize(TypedValue.COMPLEX_UNIT_SP, size)
        }
    }
}
