/*
 * Holds the passenger referral texts sent by the server, with a boolean flag for whether the
 * referral also appears in a notification.
 */
package taxi.tap30.api

import com.google.gson.annotations.SerializedName

data class ReferralDataDto(
    @SerializedName("passengerReferralTitle")
    val passengerReferralTitle: String,
    @SerializedName("passengerReferralMessage")
    val passengerReferralMessage: String,
    @SerializedName("passengerReferralImageText")
    val passengerReferralImageText: String,
    @SerializedName("passengerShareReferralMessage")
    val passengerShareReferralMessage: String,
    @SerializedName("passengerReferralShowInNotification")
    val passengerReferralShowInNotification: Boolean
)
