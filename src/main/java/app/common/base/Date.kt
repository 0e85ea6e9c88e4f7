/*
 * Holds a year, month index and day without saying which calendar they belong to, so conversions
 * take a CalendarType alongside it.
 */
package app.common.base

data class Date(val year: Year, val monthIndex: Int, val day: Int)
