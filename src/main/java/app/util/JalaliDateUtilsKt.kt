/*
 * Converts epoch-millisecond timestamps and LocalDateTime values into calendar fields and display
 * strings, choosing Jalali or ISO output from the stored locale preference. Jalali paths go
 * through toJalali, which hands JalaliCalendar a zero-based month and gets back a zero-based month
 * that picks one of twelve month-name resources. Some functions read the timestamp as UTC and add
 * 3 hours 30 minutes, while others use the system default zone, so one instant can yield different
 * fields depending on the function called. Digit strings come from toPersianDigits and
 * toLocaleDigits.
 */
@file:JvmName("JalaliDateUtilsKt")

package app.util

import android.content.Context
import app.R
import app.calendar.jalali.JalaliCalendar
import app.calendar.jalali.JalaliDate
import app.util.LocaleKt.localePref
import java.util.Locale
import org.threeten.bp.DayOfWeek
import org.threeten.bp.Instant
import org.threeten.bp.LocalDateTime
import org.threeten.bp.ZoneId
import org.threeten.bp.ZoneOffset
import org.threeten.bp.ZonedDateTime

/**
 * Returns the day of year, 1 to 365 or 366, in the given zone, defaulting to the device zone; for
 * example, the first day of the second month gives 32.
 */
fun getDayOfYear(dateTime: Long, zoneId: ZoneId = ZoneId.systemDefault()): Int =
    ZonedDateTime.ofInstant(
        Instant.ofEpochMilli(dateTime),
        zoneId
    ).dayOfYear

// The UTC time is shifted by +03:30 before converting to the Jalali calendar
fun getDayValue(dateTime: Long): Int =
    Instant.ofEpochMilli(dateTime).atOffset(ZoneOffset.UTC).toLocalDateTime()
        .plusHours(3).plusMinutes(30).toJalali().date

/**
 * Reads the hour of day, 0 to 23, in the device's default zone rather than the fixed +03:30 shift
 * used by getDayValue.
 */
fun getHour(dateTime: Long): Int {
    val zoneId = ZoneId.systemDefault()
    val dateTime = ZonedDateTime.ofInstant(Instant.ofEpochMilli(dateTime), zoneId)
    return dateTime.hour
}

/**
 * Works like getHour but returns the minute of the hour, 0 to 59.
 */
fun getMinutes(dateTime: Long): Int {
    val zoneId = ZoneId.systemDefault()
    val dateTime = ZonedDateTime.ofInstant(Instant.ofEpochMilli(dateTime), zoneId)
    return dateTime.minute
}

/**
 * Returns the Jalali year after the same UTC plus 03:30 shift as getDayValue.
 */
fun getYearValue(dateTime: Long): Int =
    Instant.ofEpochMilli(dateTime).atOffset(ZoneOffset.UTC).toLocalDateTime()
        .plusHours(3).plusMinutes(30).toJalali().year

/**
 * Returns the Jalali month as a zero-based value, so 0 is the first month; the 3:30 shift can
 * carry a late-evening UTC time into the next day, and so into the next month.
 */
fun getMonthValue(dateTime: Long): Int =
    Instant.ofEpochMilli(dateTime).atOffset(ZoneOffset.UTC).toLocalDateTime()
        .plusHours(3).plusMinutes(30).toJalali().month

/**
 * Keeps the wall-clock fields of the instant in the given zone and drops the zone itself.
 */
fun toDate(dateTime: Long, zone: ZoneId): LocalDateTime {
    val instant = Instant.ofEpochMilli(dateTime)
    val zonedDateTime = instant.atZone(zone)
    return zonedDateTime.toLocalDateTime()
}

/**
 * JalaliDate takes a zero-based month, hence monthValue - 1: a date in MARCH (monthValue 3) is
 * passed with month 2. Only year, month and day are passed, so the time of day never affects the
 * result.
 */
fun LocalDateTime.toJalali(): JalaliDate {
    return JalaliCalendar.gregorianToJalali(JalaliDate(year, monthValue - 1, dayOfMonth))
}

/**
 * Returns the day of month as text after the 03:30 shift: for "fa" or "iw" it is the Jalali day
 * rendered by toPersianDigits, otherwise the ISO day in plain decimal.
 */
fun LocalDateTime.getDayOfMonth(context: Context): String {
    // The locale is read through the localePref delegate on each call, so a changed preference
    // shows up on the next call.
    val locale by localePref()
    return if (locale == "fa" || locale == "iw")
        this.plusHours(3).plusMinutes(30).toJalali().date.toPersianDigits(false)
    else
        this.plusHours(3).plusMinutes(30).dayOfMonth.toString()
}

/**
 * For "fa" or "iw" returns the month-name resource of the shifted Jalali month; otherwise returns
 * the ISO Month enum name in upper case, such as "MARCH", without using resources.
 */
fun LocalDateTime.getMonth(context: Context): String {
    val locale by localePref()
    return if(locale == "fa" || locale == "iw")
        // Values outside 0 to 11 fall through to an empty string.
        when (this.plusHours(3).plusMinutes(30).toJalali().month) {
            0 ->
                context.getString(R.string.farvardin)
            1 ->
                context.getString(R.string.ordibehesht)
            2 ->
                context.getString(R.string.khordad)
            3 ->
                context.getString(R.string.tir)
            4 ->
                context.getString(R.string.mordad)
            5 ->
                context.getString(R.string.shahrivar)
            6 ->
                context.getString(R.string.mehr)
            7 ->
                context.getString(R.string.aban)
            8 ->
                context.getString(R.string.azar)
            9 ->
                context.getString(R.string.dey)
            10 ->
                context.getString(R.string.bahman)
            11 ->
                context.getString(R.string.esfand)
            else -> ""
        }
    else
        this.plusHours(3).plusMinutes(30).month.toString()
}

/**
 * Builds "day month" text after the 03:30 shift: the Jalali day and month-name resource for "fa"
 * or "iw", otherwise the ISO day and the enum month name recased by toCamelCaseWord, so day 5 of
 * MARCH gives "5 March".
 */
fun LocalDateTime.getDayAndMonthInLocaleFormat(context: Context): String {
    val locale by localePref()
    return if(locale == "fa" || locale == "iw") {
        val current = this.plusHours(3).plusMinutes(30).toJalali()
        val currentMonth = when (current.month) {
            0 ->
                context.getString(R.string.farvardin)
            1 ->
                context.getString(R.string.ordibehesht)
            2 ->
                context.getString(R.string.khordad)
            3 ->
                context.getString(R.string.tir)
            4 ->
                context.getString(R.string.mordad)
            5 ->
                context.getString(R.string.shahrivar)
            6 ->
                context.getString(R.string.mehr)
            7 ->
                context.getString(R.string.aban)
            8 ->
                context.getString(R.string.azar)
            9 ->
                context.getString(R.string.dey)
            10 ->
                context.getString(R.string.bahman)
            11 ->
                context.getString(R.string.esfand)
            else -> ""
        }
        String.format(
            "%s %s",
            current.date.toPersianDigits(false),
            currentMonth
        )
    }
    else {
        // The shift is applied once per field, and both calls produce the same date, so the day
        // and month stay consistent.
        String.format(
            "%s %s",
            this.plusHours(3).plusMinutes(30).dayOfMonth,
            this.plusHours(3).plusMinutes(30).month.toString().toCamelCaseWord()
        )
    }
}

/**
 * Builds weekday, Jalali day, month name, Jalali year and zero-padded time, with no locale check
 * and no 03:30 shift, so the receiver is used as given. The weekday comes from the ISO date,
 * because both calendars share the same weekday.
 */
fun LocalDateTime.toJalaliExpression(context: Context): String {
    var weekDay: String = ""
    when (this.dayOfWeek) {
        DayOfWeek.SATURDAY -> {
            weekDay = context.getString(R.string.saturday)
        }
        DayOfWeek.SUNDAY -> {
            weekDay = context.getString(R.string.sunday)
        }
        DayOfWeek.MONDAY -> {
            weekDay = context.getString(R.string.monday)
        }
        DayOfWeek.TUESDAY -> {
            weekDay = context.getString(R.string.tuesday)
        }
        DayOfWeek.WEDNESDAY -> {
            weekDay = context.getString(R.string.wednesday)
        }
        DayOfWeek.THURSDAY -> {
            weekDay = context.getString(R.string.thursday)
        }
        DayOfWeek.FRIDAY -> {
            weekDay = context.getString(R.string.friday)
        }
    }
    val current = this.toJalali()
    // month stays empty if the Jalali month is outside 0 to 11.
    var month: String = ""
    when (current.month) {
        0 -> month = context.getString(R.string.farvardin)
        1 -> month = context.getString(R.string.ordibehesht)
        2 -> month = context.getString(R.string.khordad)
        3 -> month = context.getString(R.string.tir)
        4 -> month = context.getString(R.string.mordad)
        5 -> month = context.getString(R.string.shahrivar)
        6 -> month = context.getString(R.string.mehr)
        7 -> month = context.getString(R.string.aban)
        8 -> month = context.getString(R.string.azar)
        9 -> month = context.getString(R.string.dey)
        10 -> month = context.getString(R.string.bahman)
        11 -> month = context.getString(R.string.esfand)
    }
    // Pads a single-digit hour with a zero rendered by toLocaleDigits, so 7 becomes the
    // local-digit form of "07"; the minute is padded the same way below.
    val hour =
        if (hour < 10)
            String.format("%s%s", 0.toLocaleDigits(false), this.hour.toLocaleDigits(false))
        else
            this.hour.toLocaleDigits(false)
    val minute =
        if (minute < 10)
            String.format("%s%s", 0.toLocaleDigits(false), this.minute.toLocaleDigits(false))
        else
            this.minute.toLocaleDigits(false)
    // The output takes the form "weekday، day month year - hh:mm", with the Arabic comma after the
    // weekday.
    return String.format("%s، %s %s %s - %s:%s", weekDay, current.date.toPersianDigits(false), month, current.year.toPersianDigits(false), hour, minute)
}

/**
 * Maps the ISO day of week to its string resource; the else branch returns an empty string.
 */
fun LocalDateTime.getWeekDay(context: Context): String =
    when (this.dayOfWeek) {
        DayOfWeek.SATURDAY -> context.getString(R.string.saturday)
        DayOfWeek.SUNDAY -> context.getString(R.string.sunday)
        DayOfWeek.MONDAY -> context.getString(R.string.monday)
        DayOfWeek.TUESDAY -> context.getString(R.string.tuesday)
        DayOfWeek.WEDNESDAY -> context.getString(R.string.wednesday)
        DayOfWeek.THURSDAY -> context.getString(R.string.thursday)
        DayOfWeek.FRIDAY -> context.getString(R.string.friday)
        else -> ""
    }

/**
 * Uppercases the first character and lowercases the rest in the default locale: "MARCH" gives
 * "March", "a" gives "A", and an empty string stays empty.
 */
fun String.toCamelCaseWord(): String {
    var result: String = ""
    if (isNotEmpty()) {
        result += substring(0, 1).uppercase(Locale.getDefault())
    }
    if (length > 1) {
        result += substring(1, length).lowercase(Locale.getDefault())
    }
    return result
}

/**
 * Formats the hour and minute of the instant in the device's default zone as hh:mm through
 * toLocaleTimeFormat.
 */
fun toLocalTime(dateTime: Long): String {
    val zoneId = ZoneId.systemDefault()
    val dateTime = ZonedDateTime.ofInstant(Instant.ofEpochMilli(dateTime), zoneId).toLocalDateTime()
    return dateTime.toLocaleTimeFormat()
}

/**
 * For "fa" or "iw" this delegates wholly to toJalaliExpression; otherwise it formats weekday, day,
 * month, year and zero-padded time from the ISO fields, so a Monday, day 5 of MARCH at 7:09 gives
 * "Monday, 5 March <year> 07:09".
 */
fun LocalDateTime.toLocaleFormat(context: Context): String {
    val locale by localePref()
    return if(locale == "fa" || locale == "iw")
        this.toJalaliExpression(context)
    else {
        val hour =
            if (hour < 10)
                String.format("%s%s", 0.toLocaleDigits(false), this.hour.toLocaleDigits(false))
            else
                this.hour.toLocaleDigits(false)
        val minute =
            if (minute < 10)
                String.format("%s%s", 0.toLocaleDigits(false), this.minute.toLocaleDigits(false))
            else
                this.minute.toLocaleDigits(false)

        String.format(
            "%s, %s %s %s %s:%s",
            this.dayOfWeek.toString().toCamelCaseWord(),
            this.dayOfMonth,
            this.month.toString().toCamelCaseWord(),
            this.year,
            hour, 
            minute
        )
    }
}

/**
 * Uses the device's default zone, whereas toLocaleFormat(Long, Context) reads the same millis as
 * UTC, so the two results can differ by the zone offset.
 */
fun toLocaleFormatMillis(dateTime: Long, context: Context): String {
    val zoneId = ZoneId.systemDefault()
    val dateTime = ZonedDateTime.ofInstant(Instant.ofEpochMilli(dateTime), zoneId).toLocalDateTime()
    return dateTime.toLocaleFormat(context)
}

/**
 * Pads the hour and minute to two digits each, so 9 and 5 give "09:05".
 */
fun LocalDateTime.toLocaleTimeFormat(): String =
    String.format(
        "%s:%s",
        "%02d".format(this.hour),
        "%02d".format(this.minute),
    )

/**
 * Reads the millis as UTC wall time, with no zone conversion and no 03:30 shift, before
 * formatting.
 */
fun toLocaleFormat(dateTime: Long, context: Context): String =
    (Instant.ofEpochMilli(dateTime).atOffset(ZoneOffset.UTC).toLocalDateTime()).toLocaleFormat(context)

/**
 * Returns an empty string when context is null; otherwise reads the millis as UTC and leaves the
 * 03:30 shift to the extension.
 */
fun getDayAndMonthInLocaleFormat(dateTime: Long, context: Context?): String =
    context?.run {
        (Instant.ofEpochMilli(dateTime).atOffset(ZoneOffset.UTC).toLocalDateTime()).getDayAndMonthInLocaleFormat(
            context
        )
    } ?: ""
