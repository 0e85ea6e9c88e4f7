/*
 * Holds a single integer value for a date-picker list item.
 */
package app.loyalty.store

data class DatePickerAdapterItem(
        val value: Int
)
