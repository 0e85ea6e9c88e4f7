/*
 * Builds a three-wheel date picker from year, month and day RecyclerViews inflated from one
 * layout, each snapping its nearest row to the center. Scrolling passes the centered position to
 * that wheel's adapter, whose center-change callback stores the value in the matching selected
 * field and forwards the item to the caller's listener. The three selected fields are shared
 * state: getSelectedDate and getSelectedTimeEpoch give a result only once all three are set,
 * whether by scrolling or by the scrollTo calls. Scrolling reports nothing until the setUp methods
 * run, since they attach the adapters and listeners to the views inflated at construction.
 */
package taxi.tap30.passenger.feature.loyalty.ui.widget.datepicker

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.common.base.Date as CalendarDate
import app.common.base.CalendarType
import app.common.base.LocaleUtils
import app.common.base.Year
import app.common.base.toTimeEpoch
import app.loyalty.LayoutIds
import app.loyalty.ResourceIds
import app.loyalty.store.DatePickerAdapter
import app.loyalty.store.DatePickerAdapterItem
import app.loyalty.store.DatePickerItemType
import app.locale.LocaleWrapper
import app.common.ui.recycler.CenterScrollListener
import app.common.ui.recycler.CenterSnapHelper
import taxi.tap30.passenger.domain.entity.TimeEpoch

class LocaleBasedDatePicker : LinearLayout {
    // English locale uses the Gregorian calendar, every other locale the Jalali one
    private val calendarType: CalendarType = when (LocaleUtils.getStringLocale()) {
        "en" -> CalendarType.Gregorian
        else -> CalendarType.Jalali
    }

    /**
     * Null until the day wheel reports a centered item or scrollToDay is called; any null
     * selection makes getSelectedDate return null.
     */
    var selectedDay: Int? = null
        private set
    var selectedMonthIndex: Int? = null
        private set
    var selectedYear: Year? = null
        private set

    /**
     * Lazy, so the adapter is built on first use from the view's context; each of the three
     * adapters wraps that context with the current string locale and differs only in its item
     * type.
     */
    private val yearAdapter: DatePickerAdapter by lazy {
        DatePickerAdapter(LocaleWrapper.wrapLocaledContext(context, LocaleUtils.getStringLocale()), DatePickerItemType.YEAR)
    }

    private val monthAdapter: DatePickerAdapter by lazy {
        DatePickerAdapter(LocaleWrapper.wrapLocaledContext(context, LocaleUtils.getStringLocale()), DatePickerItemType.MONTH)
    }

    private val dayAdapter: DatePickerAdapter by lazy {
        DatePickerAdapter(LocaleWrapper.wrapLocaledContext(context, LocaleUtils.getStringLocale()), DatePickerItemType.DAY)
    }

    constructor(
        context: Context
    ) : super(context) {
        initViews(context)
    }

    constructor(
        context: Context,
        attrs: AttributeSet
    ) : super(context, attrs) {
        initViews(context)
    }

    /**
     * A null list leaves the wheel's items untouched, so items can be supplied later through
     * updateDays; the listener runs on each center change, after selectedDay is stored.
     */
    fun setUpDayPicker(list: List<Int>? = null, listener: (DatePickerAdapterItem) -> Unit) {
        setUpDayPickerRecyclerView(listener)
        list?.let {
            updateDays(it)
        }
    }

    fun setUpMonthPicker(list: List<Int>? = null, listener: (DatePickerAdapterItem) -> Unit) {
        setUpMonthPickerRecyclerView(listener)
        list?.let {
            updateMonths(it)
        }

    }

    fun setUpYearPicker(list: List<Int>? = null, listener: (DatePickerAdapterItem) -> Unit) {
        setUpYearPickerRecyclerView(listener)
        list?.let {
            updateYears(it)
        }
    }

    /**
     * Puts the layout manager, adapter, snap helper and scroll listener on the same RecyclerView;
     * the scroll listener hands the snapped position to the adapter, and the adapter's center
     * callback is what updates selectedDay.
     */
    private fun setUpDayPickerRecyclerView(listener: (DatePickerAdapterItem) -> Unit) {
        val snapHelper = CenterSnapHelper()
        val layoutManager = LinearLayoutManager(context)
        findViewById<RecyclerView>(ResourceIds.DayPickerRecyclerView).apply {
            this.layoutManager = layoutManager
            adapter = dayAdapter
        }
        // The value is stored before the listener runs, so a listener that calls getSelectedDate
        // sees the new day.
        dayAdapter.setOnCenterItemChanged {
            selectedDay = it.value
            listener.invoke(it)
        }
        snapHelper.attachToRecyclerView(findViewById(ResourceIds.DayPickerRecyclerView))
        findViewById<RecyclerView>(ResourceIds.DayPickerRecyclerView).addOnScrollListener(
            CenterScrollListener(
                layoutManager,
                snapHelper
            ) {
                dayAdapter.updateCenterPosition(it)
            })
    }

    /**
     * Same wiring as the day wheel; the raw item value is stored as the month index with no offset
     * applied.
     */
    private fun setUpMonthPickerRecyclerView(listener: (DatePickerAdapterItem) -> Unit) {
        val snapHelper = CenterSnapHelper()
        val layoutManager = LinearLayoutManager(context)
        findViewById<RecyclerView>(ResourceIds.MonthPickerRecyclerView).apply {
            this.layoutManager = layoutManager
            adapter = monthAdapter
        }
        monthAdapter.setOnCenterItemChanged {
            selectedMonthIndex = it.value
            listener.invoke(it)
        }
        snapHelper.attachToRecyclerView(findViewById(ResourceIds.MonthPickerRecyclerView))
        findViewById<RecyclerView>(ResourceIds.MonthPickerRecyclerView).addOnScrollListener(
            CenterScrollListener(
                layoutManager,
                snapHelper
            ) {
                monthAdapter.updateCenterPosition(it)
            })
    }

    private fun setUpYearPickerRecyclerView(listener: (DatePickerAdapterItem) -> Unit) {
        val snapHelper = CenterSnapHelper()
        val layoutManager = LinearLayoutManager(context)
        findViewById<RecyclerView>(ResourceIds.YearPickerRecyclerView).apply {
            this.layoutManager = layoutManager
            adapter = yearAdapter
        }
        yearAdapter.setOnCenterItemChanged {
            // Only the year is wrapped, because selectedYear holds a Year, the type CalendarDate
            // takes for its year.
            selectedYear = Year(it.value)
            listener.invoke(it)
        }
        snapHelper.attachToRecyclerView(findViewById(ResourceIds.YearPickerRecyclerView))
        findViewById<RecyclerView>(ResourceIds.YearPickerRecyclerView).addOnScrollListener(
            CenterScrollListener(
                layoutManager,
                snapHelper
            ) {
                yearAdapter.updateCenterPosition(it)
            })
    }

    /**
     * Runs from both constructors, so the layout is inflated before any setUp or scrollTo call
     * looks up its RecyclerViews. Nested scrolling is turned off on all three wheels.
     */
    fun initViews(context: Context) {
        View.inflate(context, LayoutIds.view_datepicker, this)

        findViewById<RecyclerView>(ResourceIds.YearPickerRecyclerView).isNestedScrollingEnabled =
            false
        findViewById<RecyclerView>(ResourceIds.MonthPickerRecyclerView).isNestedScrollingEnabled =
            false
        findViewById<RecyclerView>(ResourceIds.DayPickerRecyclerView).isNestedScrollingEnabled =
            false
    }

    fun scrollToDay(day: Int) {
        // The selection is set at once rather than after the scroll, so getSelectedDate reflects
        // the requested day even before layout.
        selectedDay = day
        val position = dayAdapter.getItemIndex(day)
        // Posting defers the scroll until the view's queued work runs, such as a layout pass after
        // an adapter update in the same frame.
        findViewById<RecyclerView>(ResourceIds.DayPickerRecyclerView).post {
            findViewById<RecyclerView>(ResourceIds.DayPickerRecyclerView).scrollToPosition(position)
        }
    }

    fun scrollToMonth(monthIndex: Int) {
        selectedMonthIndex = monthIndex
        // Looked up like days and years, as row 0 of the month list is its header.
        val position = monthAdapter.getItemIndex(monthIndex)
        findViewById<RecyclerView>(ResourceIds.MonthPickerRecyclerView).post {
            findViewById<RecyclerView>(ResourceIds.MonthPickerRecyclerView).scrollToPosition(
                position
            )
        }
    }

    fun scrollToYear(year: Int) {
        selectedYear = Year(year)
        val position = yearAdapter.getItemIndex(year)
        findViewById<RecyclerView>(ResourceIds.YearPickerRecyclerView).post {
            findViewById<RecyclerView>(ResourceIds.YearPickerRecyclerView).scrollToPosition(position)
        }
    }

    /**
     * Wraps each raw number in an adapter item; for example [1, 2, 3] gives three items with
     * values 1, 2 and 3.
     */
    private fun List<Int>.toItemList(): List<DatePickerAdapterItem> {
        return this.map { DatePickerAdapterItem(it) }
    }

    fun updateDays(days: List<Int>) {
        dayAdapter.update(days.toItemList())
    }

    fun updateMonths(months: List<Int>) {
        monthAdapter.update(months.toItemList())
    }

    fun updateYears(years: List<Int>) {
        yearAdapter.update(years.toItemList())
    }

    /**
     * All three selections are needed: day 5, month 2 and year 1402 give CalendarDate(Year(1402),
     * 2, 5), while a missing day gives null.
     */
    fun getSelectedDate(): CalendarDate? {
        val day = selectedDay ?: return null
        val year = selectedYear ?: return null
        val month = selectedMonthIndex ?: return null
        return CalendarDate(year, month, day)
    }

    fun getSelectedTimeEpoch(): TimeEpoch? {
        val calendarDate = getSelectedDate() ?: return null
        // The picked numbers are read in the calendar chosen from the locale, so the same numbers
        // give different epochs under Gregorian and Jalali.
        return calendarDate.toTimeEpoch(calendarType)
    }

    fun setSelectedTimeEpoch(timeEpoch: TimeEpoch){
    }

    /**
     * Goes year, then month, then day; each call sets its selection immediately and queues its own
     * scroll.
     */
    fun selectDate(date: CalendarDate) {
        scrollToYear(date.year.value)
        scrollToMonth(date.monthIndex)
        scrollToDay(date.day)
    }
}
