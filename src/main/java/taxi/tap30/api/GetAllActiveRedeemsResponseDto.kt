package taxi.tap30.api

import b.b.b.a.c_2

/**
 * The property is named allRedeems but is labelled "redeems", like the add-voucher response.
 */
data class GetAllActiveRedeemsResponseDto(
    @c_2("redeems")
    val allRedeems: List<RedeemDto>
)
