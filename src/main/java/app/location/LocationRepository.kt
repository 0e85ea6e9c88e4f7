/*
 * Gives last known positions: one read from shared preferences, which updateSharedPref writes, and
 * one fetched by suspension. It also gives a Play services location settings status.
 */
package app.location

import android.location.Location

import com.google.android.gms.common.api.Status

import taxi.tap30.passenger.domain.entity.Coordinates
import taxi.tap30.passenger.domain.entity.CurrentLocation

interface LocationRepository {
    fun lastLocationFromSharedPref(): Coordinates

    val lastCurrentLocation: CurrentLocation?

    suspend fun lastLocation(): Location

    suspend fun getLocationSettingsResultStatus(): Status

    fun updateSharedPref(lastLocation: Location)
}
