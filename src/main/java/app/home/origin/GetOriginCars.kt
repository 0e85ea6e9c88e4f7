/*
 * Turns the nearby drivers returned by a NearCarsSource into car map locations. Drivers that are
 * not available, or whose service category has no service config in the current app config, are
 * dropped. Each remaining driver is paired with its converted position and its category's car icon
 * URL.
 */
package app.home.origin

import app.datastore.config.AppConfigStore
import app.home.viewmodel.CarMapLocation
import com.zalrerex.cartographer.LatLng
import taxi.tap30.passenger.domain.entity.toCoordinates
import taxi.tap30.passenger.domain.entity.toLatLng

class GetOriginCars(
    private val originCarsRepository: NearCarsSource,
    private val configDataStore: AppConfigStore
) {

    internal suspend fun getCars(location: LatLng): List<CarMapLocation> {
        return originCarsRepository.getNearCars(location)
            .filter {
                // The map step reads the config again and uses !! on it, so it relies on this
                // filter having kept only categories with a config.
                it.available && configDataStore.getCurrentAppConfig()?.getServiceConfigForCategory(
                    it.serviceCategoryType
                ) != null
            }
            .map {
                // A missing bearing becomes 0f.
                CarMapLocation(
                    location = it.location.toCoordinates().toLatLng(),
                    url = configDataStore.getCurrentAppConfig()!!.getServiceConfigForCategory(
                        it.serviceCategoryType
                    )!!.mapCarIconUrl,
                    bearing = it.location.bearing ?: 0f
                )
            }
    }
}
