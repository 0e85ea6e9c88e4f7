package taxi.tap30.passenger.domain.entity

import g.l.d.u.b

/**
 * balance is a String and amount is a Long; nothing here converts between them.
 */
data class CreditData(
        @b("balance")
        val balance: String,
        @b("amount")
        val amount: Long,
        @b("creditExchangeRate")
        val creditExchangeRate: Float,
        @b("suggestedCharges")
        val suggestedCharges: List<Int>
)
