package app.home.origin

import com.zalrerex.cartographer.LatLng
import taxi.tap30.api.NearDriverDto
import taxi.tap30.api.NearDriverRequestDto
import taxi.tap30.api.toCoordinatesDto
import taxi.tap30.passenger.domain.entity.toLatLng

class RemoteOriginCarsRepository(private val originCarsAPI: NearDriverApi) : NearCarsSource {

    /**
     * Sends the location as the API's coordinates DTO and returns only the nearDrivers list from
     * the response data.
     */
    override suspend fun getNearCars(location: LatLng): List<NearDriverDto> {
        return originCarsAPI.getNearDrivers(
            NearDriverRequestDto(
                coordinates = location.toLatLng().toCoordinatesDto()
            )
        ).data.nearDrivers
    }
}
