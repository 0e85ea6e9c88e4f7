/*
 * Suggests a pickup location together with its pricing improvements and an optional ETA
 * improvement.
 */
package taxi.tap30.passenger.datastore

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import java.io.Serializable
import taxi.tap30.passenger.domain.entity.Coordinates

@Keep
data class PickUpSuggestions(
    @SerializedName("location") val location: Coordinates,
    @SerializedName("pricingImprovements") val prices: List<TorvaVexServicePrice>,
    @SerializedName("etaImprovement") val eta: Int?
) : Serializable
