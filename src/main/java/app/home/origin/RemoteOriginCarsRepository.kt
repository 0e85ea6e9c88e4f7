/*
 * Fetches the drivers near a point from the near-driver API. The LatLng is wrapped into the
 * request's location DTO, and only the response's nearDrivers list is returned.
 */
package app.home.origin

import com.zalrerex.cartographer.LatLng
import taxi.tap30.api.NearDriverDto
import taxi.tap30.api.NearDriverRequestDto
import app.mapper.mapToLocationDto
import taxi.tap30.passenger.domain.entity.toLocation

class RemoteOriginCarsRepository(private val originCarsAPI: NearDriverApi) : NearCarsSource {

    override suspend fun getNearCars(latLng: LatLng): List<NearDriverDto> {
        return originCarsAPI.getNearDrivers(
            NearDriverRequestDto(
                location = mapToLocationDto(latLng.toLocation())
            )
        ).data.nearDrivers
    }
}
