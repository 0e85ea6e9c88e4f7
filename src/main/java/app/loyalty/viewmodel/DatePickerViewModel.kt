package app.loyalty.viewmodel

import app.common.base.Date as CalendarDate
import app.common.base.CalendarType
import app.common.base.GregorianMonth
import app.common.base.PersianMonth
import app.common.base.Year
import app.common.base.LocaleUtils.getStringLocale
import app.common.base.toLocaleDate
import app.common.mvi.ContextualViewModel
import app.util.getMonthValue
import app.util.getYearValue
import app.loyalty.viewmodel.CalendarUtilsKt.getNumberOfDays
import androidx.lifecycle.MutableLiveData
import java.util.Calendar
import taxi.tap30.passenger.domain.entity.TimeEpoch

/**
 * Supplies the year, month and day lists shown by the date picker
 * and keeps track of the selected month and year.
 */
class DatePickerViewModel : ContextualViewModel() {

    /**
     * Active calendar type for view model content, chosen from the locale.
     * Only [CalendarType.Gregorian] and [CalendarType.Jalali] options
     * are supported.
     */
    private val calendarType: CalendarType = when (getStringLocale()) {
        "en" -> CalendarType.Gregorian
        else -> CalendarType.Jalali
    }


    /**
     * Lazily initialized current year as a [Year] value.
     */
    private val currentYear by lazy {
        val epoch = TimeEpoch.now()
        Year(
            when (calendarType) {
                CalendarType.Gregorian -> Calendar.getInstance().get(Calendar.YEAR)
                CalendarType.Jalali -> getYearValue(epoch.timeMillis)
            }
        )
    }

    /**
     * Lazily initialized current month as an [Int] value.
     *
     * WARNING: Current month is non-human readable value.
     * Values range from 0 to 11 where 0 represents the first month
     * of the active calendar.
     */
    private val currentMonth by lazy {
        val epoch = TimeEpoch.now()
        when (calendarType) {
            // Calendar.MONTH is 0-based, matching the 0..11 index used for Jalali months.
            CalendarType.Gregorian -> Calendar.getInstance().get(Calendar.MONTH)
            CalendarType.Jalali -> getMonthValue(epoch.timeMillis)
        }
    }

    /**
     * Selected month value, represented as an [Int].
     * WARNING: [selectedMonthIndex] is non-human readable value and
     * must be adjusted before usage.
     *
     * Values range from 0 to 11 where 0 represents the first month
     * of the active calendar.
     *
     * Setting it updates [days] accordingly.
     */
    private var selectedMonthIndex: Int = currentMonth
        set(value) {
            field = value
            // Uses the new month with whatever year is stored at this moment, so callers set
            // selectedYear first.
            reComputeDays(value, selectedYear) //set days according to provided month
        }

    /**
     * Selected year value, represented as a [Year].
     */
    private var selectedYear: Year = currentYear

    /**
     * Years to display in year list view. Lazily initialized.
     * Initial value starts from current year (see [currentYear])
     * and goes up to 100 years backwards.
     */
    val years by lazy {
        MutableLiveData<List<Year>>(
            computeYears()
        )
    }

    /**
     * Month values to display in step view. Lazily initialized.
     */
    val monthsIndex by lazy { MutableLiveData(computeMonthIndices()) }

    /**
     * Day values to display in number view. Lazily initialized.
     * Returned day values depend on selected month (see [selectedMonthIndex]) and
     * [selectedYear].
     */
    val days by lazy { MutableLiveData(computeDays(selectedMonthIndex, selectedYear)) }

    /**
     * Computes day indices to display in number view.
     * Returned day values depend on supplied [monthIndex] and [year].
     */
    private fun computeDays(monthIndex: Int, year: Year): List<Int> {
        val numberOfDays = when (calendarType) {
            CalendarType.Gregorian -> getNumberOfDays(year.value, GregorianMonth.values()[monthIndex])
            // Only the Jalali branch clamps a negative index to 0; the Gregorian branch expects
            // monthIndex already in 0..11.
            CalendarType.Jalali -> getNumberOfDays(
                year.value,
                PersianMonth.values()[if (monthIndex < 0) 0 else monthIndex]
            )
        }
        return (1..numberOfDays).map { it }
    }


    /**
     * Computes month indices to display in step view.
     */
    fun computeMonthIndices() = (0..11).map { it }

    /**
     * Computes years to display, counting [count] years back from [year],
     * or from the current year when [year] is null.
     */
    fun computeYears(year: Year? = null, count: Int = 100): List<Year> {
        // The range is inclusive, giving count + 1 years, newest first; with year 1403 and count
        // 100 the list runs from 1403 down to 1303, 101 entries.
        return (0..count).map {
            Year((year?.value ?: currentYear.value).minus(it))
        }
    }

    /**
     * Method provided for [DatePicker] component.
     * Just re-runs [computeDays] and sets result to [days].
     */
    fun reComputeDays(monthIndex: Int, year: Year) {
        // If days has not been read yet, this first builds it from the stored selection and then
        // replaces the value.
        days.value = computeDays(monthIndex, year)
    }

    fun reComputeYears(year: Year? = null, count: Int = 100) {
        this.years.value = computeYears(year, count)
    }

    /**
     * Gets a [CalendarDate] object as input parameter
     * and fills [selectedYear], [selectedMonthIndex] internally
     */
    fun selectDate(date: CalendarDate) {
        // Year must be assigned before the month, because the month setter recomputes days from
        // the stored selectedYear; swapping these lines builds days for the previous year.
        selectedYear = date.year
        selectedMonthIndex = date.monthIndex
    }

    /**
     * Gets selected date as a [TimeEpoch],
     * converts it to a [CalendarDate] and fills [selectedYear], [selectedMonthIndex] internally
     */
    fun selectDate(time: TimeEpoch) {
        // Converted with the active calendar type so year and month match the lists shown.
        val localDate = time.toLocaleDate(calendarType)
        selectedYear = localDate.year
        selectedMonthIndex = localDate.monthIndex
    }

    companion object
}
