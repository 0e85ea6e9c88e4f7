/*
 * Gson request body that carries the voucher code the user submits.
 */
package taxi.tap30.api

import com.google.gson.annotations.SerializedName

data class AddRedeemVoucherRequestDto(
    @SerializedName("voucherCode")
    val voucherCode: String
)
