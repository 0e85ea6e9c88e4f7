/*
 * Gson body carrying the passenger's boolean answer to a ride question under "response".
 */
package taxi.tap30.passenger.feature.ride

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class SubmitRideQuestion(
       @SerializedName("response") val response: Boolean
)
