/*
 * Both conversions turn a date into a day count and split that count back into a year, a month and
 * a day, using JalaliDate with zero-based months. The constructor converts the Jalali date first,
 * then sets the calendar fields with milliseconds cleared.
 */
package app.calendar.jalali

import java.util.GregorianCalendar

/**
 * A GregorianCalendar set from a Jalali date (zero-based month), with the Jalali <-> Gregorian
 * conversions; both count days on the 33-year Jalali leap cycle.
 */
class JalaliCalendar(year: Int, month: Int, day: Int, hour: Int, minute: Int, second: Int) :
    GregorianCalendar() {

    init {
        val g = jalaliToGregorian(JalaliDate(year, month, day))
        set(g.year, g.month, g.date, hour, minute, second)
        set(MILLISECOND, 0)
    }

    companion object {
        /**
         * Days before each zero-based month of a non-leap year; the leap day comes in through the
         * year terms.
         */
        private val monthStarts = intArrayOf(0, 31, 59, 90, 120, 151, 181, 212, 243, 273, 304, 334)

        @JvmStatic
        fun gregorianToJalali(gregorian: JalaliDate): JalaliDate {
            val gy = gregorian.year
            // From March on, the next year feeds the leap-day terms, so this year's February 29 is
            // counted.
            val gy2 = if (gregorian.month > 1) gy + 1 else gy
            var days = 355666 + 365 * gy + (gy2 + 3) / 4 - (gy2 + 99) / 100 + (gy2 + 399) / 400 +
                gregorian.date + monthStarts[gregorian.month]
            // 12053 days make 33 Jalali years and 1461 make four.
            var jy = -1595 + 33 * (days / 12053)
            days %= 12053
            jy += 4 * (days / 1461)
            days %= 1461
            if (days > 365) {
                jy += (days - 1) / 365
                days = (days - 1) % 365
            }
            // The first six months have 31 days (186 in all) and the rest have 30, so days 186
            // gives month 6, day 1.
            return if (days < 186) JalaliDate(jy, days / 31, 1 + days % 31)
            else JalaliDate(jy, 6 + (days - 186) / 30, 1 + (days - 186) % 30)
        }

        @JvmStatic
        fun jalaliToGregorian(jalali: JalaliDate): JalaliDate {
            val jy = jalali.year + 1595
            val jm = jalali.month
            var days = -355668 + 365 * jy + jy / 33 * 8 + (jy % 33 + 3) / 4 + jalali.date +
                if (jm < 6) jm * 31 else (jm - 6) * 30 + 186
            // 146097 days make 400 years and 36524 make a century.
            var gy = 400 * (days / 146097)
            days %= 146097
            if (days > 36524) {
                days--
                gy += 100 * (days / 36524)
                days %= 36524
                if (days >= 365) days++
            }
            gy += 4 * (days / 1461)
            days %= 1461
            if (days > 365) {
                gy += (days - 1) / 365
                days = (days - 1) % 365
            }
            var gd = days + 1
            val leap = (gy % 4 == 0 && gy % 100 != 0) || gy % 400 == 0
            val lengths = intArrayOf(31, if (leap) 29 else 28, 31, 30, 31, 30, 31, 31, 30, 31, 30, 31)
            var gm = 0
            // Month lengths are subtracted until the day fits; gm stops at 11, so December takes
            // whatever remains.
            while (gm < 11 && gd > lengths[gm]) gd -= lengths[gm++]
            return JalaliDate(gy, gm, gd)
        }

        /** A Jalali year is leap when Esfand 30 is a day of it rather than Farvardin 1 of the next. */
        fun isLeapYear(year: Int): Boolean =
            gregorianToJalali(jalaliToGregorian(JalaliDate(year, 11, 30))).month == 11
    }
}
