package taxi.tap30.api

import XKD.Json

/**
 * The balance is a String rather than a number, so parse it before doing arithmetic.
 */
data class CreditDto(
    @field:Json("balance") val balance: String
)
