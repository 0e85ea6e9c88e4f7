/*
 * Pairs an anonymous call cost, as an Int, with a MessageDto.
 */
package taxi.tap30.api

import com.google.gson.annotations.SerializedName

data class AnonymousCallAlertDto(
    @SerializedName("anonymousCallCost") val anonymousCallCost: Int,
    @SerializedName("message") val message: MessageDto
)
