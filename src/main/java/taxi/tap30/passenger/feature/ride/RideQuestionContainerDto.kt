/*
 * Gson wrapper for a ride question read from the "question" key, which may be null.
 */
package taxi.tap30.passenger.feature.ride

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class RideQuestionContainerDto(
        @SerializedName("question") val question : RideQuestionDto?
)
