/*
 * Checks JalaliCalendar's static conversions between Jalali and Gregorian dates, the
 * java.util.Calendar fields of a Jalali moment, the Jalali leap-year rule, and getNumberOfDays for
 * Persian and Gregorian months.
 */
package app.calendar.jalali

import app.common.base.GregorianMonth
import app.common.base.PersianMonth
import app.loyalty.viewmodel.CalendarUtilsKt.getNumberOfDays
import java.util.Calendar
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

/** The loyalty birth-date picker's calendar: Jalali <-> Gregorian days and month lengths. */
class JalaliCalendarTest {
    @Test
    fun convertsBothWays() {
        // Months are zero-based in both systems, as in java.util.Calendar: JalaliDate(2024, 2, 20)
        // is 20 March 2024, day 1 of month 0 of 1403, and the Calendar check below reads back
        // MARCH for month 11 of 1399.
        assertEquals(JalaliDate(1403, 0, 1), JalaliCalendar.gregorianToJalali(JalaliDate(2024, 2, 20)))
        assertEquals(JalaliDate(1405, 8, 26), JalaliCalendar.gregorianToJalali(JalaliDate(2026, 11, 17)))
        assertEquals(JalaliDate(2025, 2, 21), JalaliCalendar.jalaliToGregorian(JalaliDate(1404, 0, 1)))
        val c = JalaliCalendar(1399, 11, 30, 10, 0, 0)
        assertEquals(listOf(2021, Calendar.MARCH, 20, 10), listOf(c.get(Calendar.YEAR), c.get(Calendar.MONTH), c.get(Calendar.DAY_OF_MONTH), c.get(Calendar.HOUR_OF_DAY)))
    }

    @Test
    fun esfandHasThirtyDaysOnlyInLeapYears() {
        assertTrue(JalaliCalendar.isLeapYear(1403))
        assertFalse(JalaliCalendar.isLeapYear(1404))
        assertEquals(30, getNumberOfDays(1403, PersianMonth.ESFAND))
        assertEquals(29, getNumberOfDays(1404, PersianMonth.ESFAND))
        assertEquals(29, getNumberOfDays(2024, GregorianMonth.FEBRUARY))
    }
}
