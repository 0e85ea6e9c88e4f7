/*
 * Gson data classes for the nearby-search response. It holds nearby drivers with their service
 * category type, the place's short address, an optional venue with its outline polygon and named
 * entrances, and carpool stations. Only the venue converts its own points.
 */
package taxi.tap30.passenger.ride.request.map.repository

import app.mapper.toCoordinates
import com.google.gson.annotations.SerializedName
import com.zalrerex.cartographer.LatLng
import taxi.tap30.api.CoordinatesDto
import taxi.tap30.passenger.domain.entity.CarLocationDto
import taxi.tap30.passenger.domain.entity.toLatLng

/** Body of `GET v2.2/search/nearby`. */
data class NearbyResponseDto(
    @SerializedName("drivers") val drivers: List<NearbyDriver> = emptyList(),
    @SerializedName("place") val place: NearbyPlace = NearbyPlace(),
    @SerializedName("venue") val venue: NearbyVenue? = null,
    @SerializedName("stations") val stations: List<NearbyCarpoolStation> = emptyList(),
)

data class NearbyDriver(
    @SerializedName("location") val location: CarLocationDto,
    @SerializedName("serviceCategoryType") val serviceCategoryType: String,
)

data class NearbyPlace(@SerializedName("shortAddress") val shortAddress: String? = null)

data class NearbyVenue(
    @SerializedName("polygon") val polygon: List<CoordinatesDto> = emptyList(),
    @SerializedName("entrances") val entrances: List<NearbyEntrance> = emptyList(),
) {
    /**
     * Maps each point through toCoordinates and then toLatLng, keeping their order; an empty
     * polygon gives an empty list.
     */
    fun polygon(): List<LatLng> = polygon.map { it.toCoordinates().toLatLng() }
}

/**
 * The id is nullable, while title and location are declared non-null.
 */
data class NearbyEntrance(
    @SerializedName("id") val id: String?,
    @SerializedName("title") val title: String,
    @SerializedName("location") val location: CoordinatesDto,
)

/**
 * The radius is a Long, and location is read directly as a LatLng, unlike the CoordinatesDto
 * fields above.
 */
data class NearbyCarpoolStation(
    @SerializedName("circleRadius") val circleRadius: Long,
    @SerializedName("title") val title: String,
    @SerializedName("location") val location: LatLng,
)
