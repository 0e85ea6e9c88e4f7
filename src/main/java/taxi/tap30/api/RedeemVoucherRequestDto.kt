/*
 * Request body carrying the voucher code to redeem, serialized under "voucherCode".
 */
package taxi.tap30.api

import com.google.gson.annotations.SerializedName

data class RedeemVoucherRequestDto(
    @SerializedName("voucherCode")
    val voucherCode: String
)
