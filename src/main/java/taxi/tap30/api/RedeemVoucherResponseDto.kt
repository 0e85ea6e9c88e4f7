/*
 * Response to a voucher redemption, holding the success message text from the server.
 */
package taxi.tap30.api

import com.google.gson.annotations.SerializedName

data class RedeemVoucherResponseDto(
    @SerializedName("successMessage")
    val successMessage: String
)
