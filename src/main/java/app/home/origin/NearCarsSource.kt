/*
 * Suspending lookup of the drivers near a given LatLng, as API DTOs.
 */
package app.home.origin

import com.zalrerex.cartographer.LatLng
import taxi.tap30.api.NearDriverDto

interface NearCarsSource {
    suspend fun getNearCars(latLng: LatLng): List<NearDriverDto>
}
