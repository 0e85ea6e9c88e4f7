/*
 * Mirrors the API surge pricing DTO with identical fields and JSON keys.
 */
package taxi.tap30.passenger.datastore

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class SurgePricingInfo(
    @SerializedName("title") val title: String,
    @SerializedName("description") val description: String,
    @SerializedName("isImportant") val isImportant: Boolean,
    @SerializedName("infoLink") val infoLink: String?
)
