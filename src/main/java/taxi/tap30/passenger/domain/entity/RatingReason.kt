/*
 * Describes one rating reason that Gson reads from JSON; badge and params are nullable, so callers
 * must handle their absence.
 */
package taxi.tap30.passenger.domain.entity

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

import java.io.Serializable

@Keep
data class RatingReason(
        @SerializedName("key") val key: String,
        @SerializedName("text") val text: String,
        @SerializedName("badge") val badge: BadgeRatingReason?,
        @SerializedName("params") val params: List<RatingReasonQuestion>?
) : Serializable
