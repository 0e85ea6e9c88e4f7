package app.location

import android.location.Location

/**
 * provides current location
 */
interface LocationProvider {

    /**
     * suspends until the current location is known, then returns it
     */
    suspend fun getCurrentLocation(): Location
}
