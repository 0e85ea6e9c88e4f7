/*
 * Wraps one title string, which Gson reads from the JSON key "title", and is Java-serializable.
 */
package taxi.tap30.passenger.common.platform

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import java.io.Serializable

@Keep
data class LoyaltyMessage(
    @SerializedName("title")
    val title: String) : Serializable
