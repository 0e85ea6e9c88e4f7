package taxi.tap30.passenger.domain.entity

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Java serialization of this class fails at runtime unless RideId, Place and TimeEpoch are
 * Serializable as well.
 */
data class RideHistory(

    /**
     * Ride id
     */
    @SerializedName("id") val id: RideId,

    /**
     * Origin of ride
     */
    @SerializedName("origin") val origin: Place,

    /**
     * Other destinations
     */
    @SerializedName("destinations") val destinations: List<Place>,

    /**
     * Taxi type of ride's history
     */
    @SerializedName("serviceKey") val serviceKey: String,

    /**
     * Time of ride creation
     */
    @get:JvmName("getCreatedAt_6cV_Elc") @SerializedName("createdAt") val createdAt: TimeEpoch,
) : Serializable
