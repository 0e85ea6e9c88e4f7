/*
 * Holds one map coordinate and its text hint, read from JSON by Gson and Serializable for passing
 * whole.
 */
package taxi.tap30.passenger.datastore

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import java.io.Serializable

@Keep
data class RoutePoint(
    @SerializedName("latitude")
    val latitude: Double,
    @SerializedName("longitude")
    val longitude: Double,
    @SerializedName("hint")
    val hint: String
): Serializable
