package app.loyalty.store3

/**
 * A single Int value shown as one row of a date picker list.
 */
data class DatePickerAdapterItem(
        val value: Int
)
