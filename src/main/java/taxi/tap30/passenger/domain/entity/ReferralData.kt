/*
 * Groups the referral title, message, image text, share message and a notification flag, mapped by
 * Gson from identically named JSON keys.
 */
package taxi.tap30.passenger.domain.entity

import com.google.gson.annotations.SerializedName

data class ReferralData(
    @SerializedName("passengerReferralTitle") val passengerReferralTitle: String,
    @SerializedName("passengerReferralMessage") val passengerReferralMessage: String,
    @SerializedName("passengerReferralImageText") val passengerReferralImageText: String,
    @SerializedName("passengerShareReferralMessage") val passengerShareReferralMessage: String,
    @SerializedName("passengerReferralShowInNotification") val passengerReferralShowInNotification: Boolean
)
