package taxi.tap30.api

import b.b.b.a.c_2

/**
 * Both fields are non-null, so each instance needs a list and a message.
 */
data class AddRedeemVoucherResponseDto (
    @c_2("redeems")
    val redeems: List<RedeemDto>,
    @c_2("successMessage")
    val successMessage: String
)
