/*
 * Describes one tier, read from JSON by Gson: its type, minimum ride count, ride score coefficient
 * and hint texts.
 */
package taxi.tap30.passenger.datastore

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import java.io.Serializable

@Keep
data class Tier(
    @SerializedName("type") val type: TierType,
    @SerializedName("minNumOfRides") val minNumOfRides: Int,
    @SerializedName("rideScoreCoefficient") val rideScoreCoefficient: Int,
    @SerializedName("hints") val hints: List<String>
) : Serializable
