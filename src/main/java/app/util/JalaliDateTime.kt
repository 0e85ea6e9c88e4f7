/*
 * Formats epoch timestamps and LocalDateTime values as Jalali dates, weekday-and-month labels and
 * clock times with Persian digits. It also computes day, hour and countdown differences between
 * timestamps. Every TimeEpoch path first goes through toLocalDateTime, which uses the device's
 * default zone, so all day, hour and calendar results follow that zone. Month and weekday names
 * come from string resources through the Context passed in. The short-date formatter is reused by
 * the date-time formatter, and the month-name list is indexed by the Jalali month.
 */
package app.util

import android.content.Context
import app.calendar.jalali.JalaliDate
import app.credit.StringResources
import org.threeten.bp.DayOfWeek
import org.threeten.bp.Instant
import org.threeten.bp.LocalDateTime
import org.threeten.bp.Period
import org.threeten.bp.ZoneId
import taxi.tap30.passenger.domain.entity.TimeEpoch
import java.text.DecimalFormat
import java.util.Calendar
import java.util.TimeZone

/**
 * Calendar's timeInMillis is milliseconds since the epoch in any zone, so choosing UTC here does
 * not change the returned value.
 */
fun currentUtcMillis(): Long = Calendar.getInstance(TimeZone.getTimeZone("UTC")).timeInMillis

fun isSameDay(
    first: LocalDateTime,
    second: LocalDateTime
): Boolean {
    // Compares only the calendar fields and ignores the time, so 00:01 and 23:59 of the same date
    // count as the same day.
    return first.year == second.year && first.month == second.month && first.dayOfMonth == second.dayOfMonth
}

fun formatJalaliDate(date: LocalDateTime): String {
    val jalali = date.toJalali()
    // JalaliDate.month is treated as zero-based here and in getMonthName, so month 0 prints as 1
    // and selects the first of the twelve names.
    val month = jalali.month + 1
    return "${jalali.year.toPersianDigits(false)}/${month.toPersianDigits(false)}/${jalali.date.toPersianDigits(false)}"
}

fun formatJalaliDateTime(date: LocalDateTime, context: Context): String {
    val jalali = date.toJalali()
    // The result reads "weekday، day month year - HH:mm", with every number in converted digits.
    return "${formatJalaliShortDate(date, context)} ${jalali.year.toPersianDigits(false)} - ${date.toTime()}"
}

fun TimeEpoch.daysDiff(end: TimeEpoch): Int {
    // Subtracts the epoch days of the two local dates and drops the time. From 23:00 to 01:00 the
    // next day gives 1, and from 01:00 to 23:00 on the same day gives 0.
    return (end.toLocalDateTime().toLocalDate().toEpochDay() - this.toLocalDateTime().toLocalDate().toEpochDay()).toInt()
}

/**
 * The result is positive when this timestamp falls on a later local day than now.
 */
fun TimeEpoch.daysFromNow(): Int = TimeEpoch(currentUtcMillis()).daysDiff(this)

fun LocalDateTime.getJalaliMonthName(context: Context): String {
    return toJalali().getMonthName(context)
}

private fun JalaliDate.getMonthName(context: Context): String {
    return getJalaliMonthsNames(context)[month]
}

fun TimeEpoch.formattedHourMinuteDiffFrom(current: TimeEpoch = TimeEpoch(currentUtcMillis())): String {
    val formatter = DecimalFormat("00")
    // Integer division drops any leftover milliseconds before the value is split into hours and
    // minutes.
    val diffSeconds = (timeMillis - current.timeMillis) / 1000
    // For 3725 seconds, 3725/3600 = 1 and (3725%3600)/60 = 2, which gives "01:02". The "00"
    // pattern pads to two digits but sets no upper limit, so 100 hours prints with three digits.
    return "${formatter.format(diffSeconds / 3600)}:${formatter.format((diffSeconds % 3600) / 60)}"
}

fun TimeEpoch.formattedHourMinuteSecondDiffFrom(current: TimeEpoch = TimeEpoch(currentUtcMillis())): String {
    val formatter = DecimalFormat("00")
    val diffSeconds = (timeMillis - current.timeMillis) / 1000
    // Splits the same way and adds the seconds, so 3725 seconds gives "01:02:05".
    return "${formatter.format(diffSeconds / 3600)}:${formatter.format(
        (diffSeconds % 3600) / 60
    )}:${formatter.format(diffSeconds % 60)}"
}

fun formatJalaliShortDate(date: LocalDateTime, context: Context): String {
    val jalali = date.toJalali()
    val dayOfWeek = when (date.dayOfWeek) {
        DayOfWeek.SATURDAY -> context.getString(StringResources.saturday)
        DayOfWeek.SUNDAY -> context.getString(StringResources.sunday)
        DayOfWeek.MONDAY -> context.getString(StringResources.monday)
        DayOfWeek.TUESDAY -> context.getString(StringResources.tuesday)
        DayOfWeek.WEDNESDAY -> context.getString(StringResources.wednesday)
        DayOfWeek.THURSDAY -> context.getString(StringResources.thursday)
        DayOfWeek.FRIDAY -> context.getString(StringResources.friday)
        else -> ""
    }
    // An Arabic comma follows the weekday name, as in "weekday، 5 month".
    return "$dayOfWeek، ${jalali.date.toPersianDigits(false)} ${date.getJalaliMonthName(context)}"
}

/**
 * Returns the hour of the local time in the device's zone. The clock hour is the same in both
 * calendars.
 */
fun TimeEpoch.getJalaliHour(): Int = toLocalDateTime().hour

fun getJalaliMonthsNames(context: Context): List<String> {
    return listOf(
        context.getString(StringResources.farvardin),
        context.getString(StringResources.ordibehesht),
        context.getString(StringResources.khordad),
        context.getString(StringResources.tir),
        context.getString(StringResources.mordad),
        context.getString(StringResources.shahrivar),
        context.getString(StringResources.mehr),
        context.getString(StringResources.aban),
        context.getString(StringResources.azar),
        context.getString(StringResources.dey),
        context.getString(StringResources.bahman),
        context.getString(StringResources.esfand)
    )
}

// Hour and minute, each padded to two Persian digits.
private fun LocalDateTime.toTime(): String {
    // Values below 10 get a Persian zero in front, so 7:05 becomes the Persian-digit form of
    // "07:05".
    return "${if (hour < 10) "${0.toPersianDigits(false)}${hour.toPersianDigits(false)}" else hour.toPersianDigits(false)}:${
        if (minute < 10) "${0.toPersianDigits(false)}${minute.toPersianDigits(false)}" else minute.toPersianDigits(false)
    }"
}

/**
 * Counts whole hours from now until this timestamp, truncated in the same way as hoursDiff.
 */
fun TimeEpoch.hoursFromNow(): Int = TimeEpoch(currentUtcMillis()).hoursDiff(this)

fun TimeEpoch.isInASameDay(time: TimeEpoch): Boolean {
    return isSameDay(toLocalDateTime(), time.toLocalDateTime())
}

fun TimeEpoch.remainingMilliSeconds(): Long {
    // Measured directly against the device clock, so the result is negative once the timestamp has
    // passed.
    return timeMillis - System.currentTimeMillis()
}

fun TimeEpoch.toJalaliDateExpression(): String {
    return formatJalaliDate(toLocalDateTime())
}

fun TimeEpoch.toJalaliDateTimeExpression(context: Context): String {
    return formatJalaliDateTime(toLocalDateTime(), context)
}

fun TimeEpoch.toJalaliDayMonthExpression(context: Context): String {
    val date = toLocalDateTime()
    return "${date.toJalali().date.toPersianDigits(false)} ${date.getJalaliMonthName(context)}"
}

fun JalaliDate.toJalaliDayMonthYearExpression(context: Context): String {
    return "${date.toPersianDigits(false)} ${getMonthName(context)} ${year.toPersianDigits(false)}"
}

fun TimeEpoch.toJalaliDayMonthYearExpression(context: Context): String {
    val jalaliDate = toLocalDateTime().toJalali()
    return jalaliDate.toJalaliDayMonthYearExpression(context)
}

fun TimeEpoch.toJalaliShortDateExpression(context: Context): String {
    return formatJalaliShortDate(toLocalDateTime(), context)
}

fun TimeEpoch.toJalaliTimeExpression(): String {
    return toLocalDateTime().toTime()
}

fun TimeEpoch.toLocalDateTime(): LocalDateTime {
    val instant = Instant.ofEpochMilli(timeMillis)
    // The device's default zone decides the local date and hour used by every formatter in this
    // file.
    return LocalDateTime.ofInstant(instant, ZoneId.systemDefault())
}

fun TimeEpoch.hoursDiff(end: TimeEpoch): Int {
    val diff = end.timeMillis - timeMillis
    // Dividing by a double and then converting truncates toward zero, so 90 minutes gives 1 and
    // minus 90 minutes gives -1.
    return (diff / (60 * 60 * 1000.0)).toInt()
}
