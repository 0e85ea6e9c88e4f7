/*
 * Gson fills this from the rideId and driverInfo keys. rideId is rebuilt from the raw string on
 * every read and is never stored.
 */
package taxi.tap30.passenger.domain.entity

import com.google.gson.annotations.SerializedName

data class ActiveRating(
    @SerializedName("rideId") val rideIdString: String,
    @SerializedName("driverInfo") val driver: Driver,
) {
    val rideId: RideId
        get() = RideId.box_impl(rideIdString)
}
