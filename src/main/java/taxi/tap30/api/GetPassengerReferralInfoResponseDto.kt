/*
 * Response whose "passengerAppInfo" key supplies the passenger referral info.
 */
package taxi.tap30.api

import com.google.gson.annotations.SerializedName

data class GetPassengerReferralInfoResponseDto(
    @SerializedName("passengerAppInfo")
    val passengerReferralInfo: PassengerReferralInfoDto
)
