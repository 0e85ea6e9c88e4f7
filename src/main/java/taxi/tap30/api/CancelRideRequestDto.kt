/*
 * Wraps one CancellationReasonDto, which Gson nests as the JSON object "cancellationReason".
 */
package taxi.tap30.api

import com.google.gson.annotations.SerializedName

data class CancelRideRequestDto(
        @SerializedName("cancellationReason")
        val cancellationReason: CancellationReasonDto)
