/*
 * One credit history entry: an amount, its text, a local date-time, the currency, and a colour
 * string for showing the amount.
 */
package taxi.tap30.passenger.domain.entity

import org.threeten.bp.LocalDateTime

data class CreditHistory(
        val amount: Int,
        val text: String,
        val date: LocalDateTime,
        val currency: String,
        val amountTextColor: String
)
