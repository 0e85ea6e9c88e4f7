/*
 * Converts points between the map library's LatLng, the domain's Coordinates and Android's
 * Location; Java callers reach these through ExtensionsKt.
 */
@file:JvmName("ExtensionsKt")
@file:JvmMultifileClass

package taxi.tap30.passenger.domain.entity

import android.location.Location
import com.zalrerex.cartographer.LatLng

fun LatLng.toAndroidLocation() = Location("$latitude - $longitude").also {
    it.latitude = latitude
    it.longitude = longitude
}

fun Coordinates.toLatLng() = LatLng(latitude, longitude)

fun LatLng.toLocation() = Coordinates(latitude, longitude)
