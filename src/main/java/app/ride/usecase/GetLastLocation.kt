/*
 * Returns last known coordinates, reading the stored value when cached is true or when no live
 * location exists.
 */
package app.ride.usecase

import app.location.LocationRepository
import taxi.tap30.passenger.domain.entity.Coordinates

class GetLastLocation(private val locationProvider: LocationRepository) {

    suspend fun execute(cached: Boolean): Coordinates? {
        if (cached) {
            return locationProvider.lastLocationFromSharedPref()
        } else {
            val lastLocation = locationProvider.lastLocation()
            // With no live fix, this falls back to the stored location, which may itself be null.
            return if (lastLocation != null) {
                Coordinates(lastLocation.latitude, lastLocation.longitude)
            } else {
                locationProvider.lastLocationFromSharedPref()
            }
        }
    }
}
