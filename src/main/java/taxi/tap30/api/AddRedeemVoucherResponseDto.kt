/*
 * Gson response to adding a voucher: the redeem list and a success message.
 */
package taxi.tap30.api

import com.google.gson.annotations.SerializedName

data class AddRedeemVoucherResponseDto (
    @SerializedName("redeems")
    val redeems: List<RedeemDto>,
    @SerializedName("successMessage")
    val successMessage: String
)
