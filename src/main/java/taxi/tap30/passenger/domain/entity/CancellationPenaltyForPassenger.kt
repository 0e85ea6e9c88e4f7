package taxi.tap30.passenger.domain.entity

import g.l.d.u.b

import java.io.Serializable

/**
 * amount stays a String, so no parsing, rounding or currency handling happens here.
 */
data class CancellationPenaltyForPassenger(
    @b("title")
    val title: String,
    @b("amount")
    val amount: String,
    @b("text")
    val text: String,
    @b("whyShouldPayPenaltyUrl")
    val whyShouldPayPenaltyUrl: String
) : Serializable
