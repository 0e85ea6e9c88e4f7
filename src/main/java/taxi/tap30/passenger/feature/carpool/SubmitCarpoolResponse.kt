/*
 * Result of a carpool submission. Every field is nullable, so a response may carry any mix of
 * message, redirect URL and id.
 */
package taxi.tap30.passenger.feature.carpool

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class SubmitCarpoolResponse(
    @SerializedName("message")
    val message: String?,
    @SerializedName("redirectURL")
    val redirectURL: String?,
    @SerializedName("id")
    val id: String?
)
