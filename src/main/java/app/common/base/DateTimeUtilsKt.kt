/*
 * Converts epoch millis into clock strings, Gregorian or Jalali dates and intervals, all in the
 * device's default time zone. A TimeEpoch goes to a LocalDateTime, and the calendar is chosen by
 * locale or by CalendarType. Date.toTimeEpoch goes back to midnight of a given day. Intervals come
 * from subtracting two TimeEpochs. The stored server_time_diff preference shifts times between the
 * server clock and the device clock.
 */
@file:JvmName("DateTimeUtilsKt")

package app.common.base

import android.content.Context
import app.calendar.jalali.JalaliCalendar
import app.common.base.LocaleUtils.getStringLocale
import app.locale.preference.longPref
import app.util.toJalali
import app.util.toLocaleDigits
import app.splash.StringResources
import java.util.Calendar
import java.util.TimeZone
import org.threeten.bp.Instant
import org.threeten.bp.LocalDateTime
import org.threeten.bp.Period
import org.threeten.bp.ZoneId
import org.threeten.bp.ZonedDateTime
import taxi.tap30.passenger.domain.entity.TimeEpoch

private fun toLocalDateTime(timeMillis: Long, zoneId: ZoneId): LocalDateTime {
    val instant = Instant.ofEpochMilli(timeMillis)
    return LocalDateTime.ofInstant(instant, zoneId)
}

/**
 * Each field is zero-padded to two digits before locale digits are applied, so 9:05 local time
 * gives "09:05" in the locale's digits.
 */
fun formattedToHourMinutes(timeMillis: TimeEpoch): String {
    val zoneId = ZoneId.systemDefault()

    val localDateTime = toLocalDateTime(timeMillis.timeMillis, zoneId)
    return String.format("%02d", localDateTime.hour).toLocaleDigits() + ":" + String.format("%02d", localDateTime.minute).toLocaleDigits()
}

/**
 * a - b gives DateBetween(from = a, to = b), so the seconds, minutes and hours counts are b minus
 * a.
 */
operator fun TimeEpoch.minus(to: TimeEpoch): DateBetween = DateBetween(this, to)

/**
 * Integer division truncates toward zero: 90,500 ms gives 90 seconds, which is 1 minute and 0
 * hours.
 */
val DateBetween.seconds: Long get() = (to.timeMillis - from.timeMillis) / 1000

val DateBetween.minutes: Long get() = seconds / 60

val DateBetween.hours: Long get() = minutes / 60

fun TimeEpoch.toInstant(): Instant = Instant.ofEpochMilli(timeMillis)

/**
 * Both ends are reduced to local dates, so the time of day is ignored. Period.between counts from
 * toDate up to fromDate, so the result is positive when from is the later date.
 */
fun DateBetween.period(): Period {
    val zoneId = ZoneId.systemDefault()

    val toDate = ZonedDateTime.ofInstant(to.toInstant(), zoneId).toLocalDate()
    val fromDate = ZonedDateTime.ofInstant(from.toInstant(), zoneId).toLocalDate()
    return Period.between(toDate, fromDate)
}

val DateBetween.days: Long get() = period().days.toLong()

val DateBetween.months: Long get() = period().months.toLong()

val DateBetween.years: Long get() = period().years.toLong()


/**
 * Expects a zero-based index, with 0 as the first month, and throws for anything outside 0..11.
 */
fun getMonthName(monthIndex: Int, context: Context): String {
    return when (monthIndex) {
        0 -> context.getString(StringResources.first_month)
        1 -> context.getString(StringResources.second_month)
        2 -> context.getString(StringResources.third_month)
        3 -> context.getString(StringResources.fourth_month)
        4 -> context.getString(StringResources.fifth_month)
        5 -> context.getString(StringResources.sixth_month)
        6 -> context.getString(StringResources.seventh_month)
        7 -> context.getString(StringResources.eighth_month)
        8 -> context.getString(StringResources.ninth_month)
        9 -> context.getString(StringResources.tenth_month)
        10 -> context.getString(StringResources.eleventh_month)
        11 -> context.getString(StringResources.twelfth_month)
        else -> throw Exception("Invalid month index.")
    }
}


fun TimeEpoch.toLocalDate(): Date {
    // Only the "en" locale string gives Gregorian dates; every other locale gives Jalali.
    return if (getStringLocale() == "en") {
        toLocaleDate(CalendarType.Gregorian)
    } else {
        toLocaleDate(CalendarType.Jalali)
    }
}

fun TimeEpoch.toLocaleDate(calenderType: CalendarType): Date {
    val zoneId = ZoneId.systemDefault()

    val localDateTime = toLocalDateTime(timeMillis, zoneId)
    return when (calenderType) {
        // month.ordinal is zero-based (January is 0), which matches the month argument of
        // java.util.Calendar.set in toTimeEpoch.
        CalendarType.Gregorian -> Date(Year(localDateTime.year), localDateTime.month.ordinal, localDateTime.dayOfMonth)
        CalendarType.Jalali -> {
            val jalaliDate = localDateTime.toJalali()
            Date(Year(jalaliDate.year), jalaliDate.month, jalaliDate.date)
        }
    }
}


fun Date.toTimeEpoch(calenderType: CalendarType): TimeEpoch {
    return when (calenderType) {
        CalendarType.Gregorian -> {
            val cal = Calendar.getInstance()
            cal.set(year.value, monthIndex, day, 0, 0, 0)
            // Calendar.set with six fields leaves milliseconds at their current value, so they are
            // cleared here to land exactly on midnight.
            cal.set(Calendar.MILLISECOND, 0)
            TimeEpoch(cal.timeInMillis)
        }
        CalendarType.Jalali -> {
            val calendar: Calendar = JalaliCalendar(year.value, monthIndex, day, 0, 0, 0)
            // The zone is set to the device default so the Jalali midnight matches the Gregorian
            // branch's zone.
            calendar.timeZone = TimeZone.getDefault()
            TimeEpoch(calendar.timeInMillis)
        }
    }
}

fun TimeEpoch.syncServerTimeWithDevice(): TimeEpoch {
    // The stored difference is subtracted here and added in syncDeviceTimeWithServer, so applying
    // both returns the original time.
    val serverTimeDiff by longPref("server_time_diff")
    return TimeEpoch(timeMillis - serverTimeDiff)
}

fun TimeEpoch.syncDeviceTimeWithServer(): TimeEpoch {
    val serverTimeDiff by longPref("server_time_diff")
    return TimeEpoch(timeMillis + serverTimeDiff)
}
