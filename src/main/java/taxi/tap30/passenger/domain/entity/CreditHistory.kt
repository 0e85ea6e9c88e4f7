package taxi.tap30.passenger.domain.entity

import q.h.a.g_2

/**
 * Amount is Int here but Long in CreditDto, so larger credit values won't fit.
 */
data class CreditHistory(
        val amount: Int,
        val text: String,
        val date: g_2,
        val currency: String,
        val amountTextColor: String
)
