/*
 * Two calendar systems, Gregorian and Jalali, to choose between.
 */
package app.common.base;

public enum CalendarType {
    Gregorian,
    Jalali
}
