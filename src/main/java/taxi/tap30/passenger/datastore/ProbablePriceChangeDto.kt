/*
 * Gson DTO with title, description and subscriptionTitle texts; SerializedName keeps each JSON key
 * fixed if a property is renamed.
 */
package taxi.tap30.passenger.datastore

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class ProbablePriceChangeDto(
    @SerializedName("title")
    val title: String,
    @SerializedName("description")
    val description: String,
    @SerializedName("subscriptionTitle")
    val subscriptionTitle: String
)
