/*
 * Gives the number of days in a month of a given year for the Gregorian and Persian month enums.
 * Each method returns the enum's own base count, adding one only for the leap month: February when
 * GregorianCalendar.isLeapYear is true for the year, and Esfand when JalaliCalendar's isLeapYear
 * is. A single shared GregorianCalendar serves every Gregorian leap check.
 */
package app.loyalty.viewmodel;

import java.util.GregorianCalendar;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

import app.calendar.jalali.JalaliCalendar;
import app.common.base.GregorianMonth;
import app.common.base.PersianMonth;

public final class CalendarUtilsKt {
    public static final GregorianCalendar gregorianCalendar = new GregorianCalendar();

    @NotNull
    public static final GregorianCalendar getGregorianCalendar() {
        return gregorianCalendar;
    }

    public static final int getNumberOfDays(int year, @NotNull GregorianMonth gregorianMonth) {
        Intrinsics.checkNotNullParameter(gregorianMonth, "month");
        switch (gregorianMonth) {
            case FEBRUARY:
                // For example, GregorianCalendar.isLeapYear(2024) is true, so FEBRUARY gets its
                // base count plus one, while for 2023 it gets the base count unchanged.
                return gregorianCalendar.isLeapYear(year) ? gregorianMonth.getNumberOfDays() + 1 : gregorianMonth.getNumberOfDays();
            default:
                return gregorianMonth.getNumberOfDays();
        }
    }

    public static final int getNumberOfDays(int year, @NotNull PersianMonth m) {
        Intrinsics.checkNotNullParameter(m, "month");
        switch (m) {
            case ESFAND:
                // The year is passed unchecked to JalaliCalendar's leap test, so it has to be a
                // Jalali year, not a Gregorian one.
                return JalaliCalendar.Companion.isLeapYear(year) ? m.getNumberOfDays() + 1 : m.getNumberOfDays();
            default:
                return m.getNumberOfDays();
        }
    }
}
