/*
 * Gson-mapped ride status response that adds optional safety and tip entries, typed as domain
 * entities, to the ride and its extra info.
 */
package taxi.tap30.api

import com.google.gson.annotations.SerializedName
import taxi.tap30.passenger.domain.entity.ActiveSafety
import taxi.tap30.passenger.domain.entity.ActiveTip

/**
 * Only safety and tip are declared nullable.
 */
data class RideStatusResponseV23Dto(
    @SerializedName("ride")
    val ride: RideDto,
    @SerializedName("rideExtraInfo")
    val rideExtraInfo: RideExtraInfoDto,

    @SerializedName("safety")
    val activeSafety: ActiveSafety?,
    @SerializedName("tip")
    val activeTip: ActiveTip?
)
