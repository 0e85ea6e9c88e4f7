/*
 * Holds a birth date and isMale flag, with Gson keys matching the field names.
 */
package app.loyalty.model

import com.google.gson.annotations.SerializedName
import taxi.tap30.passenger.domain.entity.TimeEpoch

data class LoyaltySignUp(
    @SerializedName("birthDate") val birthDate: TimeEpoch,
    @SerializedName("isMale") val isMale: Boolean
)
