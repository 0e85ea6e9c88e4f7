/*
 * Gson response that lists active redeems, with JSON key "redeems" mapped to allRedeems.
 */
package taxi.tap30.api

import com.google.gson.annotations.SerializedName

data class GetAllActiveRedeemsResponseDto(
    @SerializedName("redeems")
    val allRedeems: List<RedeemDto>
)
