package app.calendar.jalali

/**
 * A date of the Jalali (Solar Hijri) calendar, or a Gregorian one on its way in; month is zero-based.
 */
data class JalaliDate(val year: Int, val month: Int, val date: Int)
