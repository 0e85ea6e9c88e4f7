/*
 * A NetworkError meaning the user isn't signed up in loyalty, built with that status's id and
 * carrying the parsed payload.
 */
package app.loyalty.model

import com.google.gson.annotations.SerializedName
import taxi.tap30.api.NetworkError
import taxi.tap30.passenger.datastore.LoyaltyHomeSignupErrorPayload

data class LoyaltyHomeSignupError(
    @SerializedName("payload") val payload: LoyaltyHomeSignupErrorPayload,
    override val message: String?
): NetworkError(LoyaltyStatus.NOT_SIGNED_UP_IN_LOYALTY.id, message)
