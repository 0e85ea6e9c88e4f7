package taxi.tap30.api

import b.b.b.a.c_2

/**
 * The code is passed through as given; this class does no validation.
 */
data class AddRedeemVoucherRequestDto(
    @c_2("voucherCode")
    val voucherCode: String
)
