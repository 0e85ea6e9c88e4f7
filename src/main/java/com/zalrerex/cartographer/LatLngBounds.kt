/*
 * Represents a latitude/longitude box by its southwest and northeast corners, where a west
 * longitude greater than the east one means the box crosses the antimeridian. The query methods
 * derive points from those two corners, and including returns a new, wider box instead of changing
 * this one. The Builder starts from one point and grows the box with each including call.
 */
package com.zalrerex.cartographer

import java.io.Serializable
import kotlin.math.max
import kotlin.math.min

data class LatLngBounds(val southwest: LatLng, val northeast: LatLng) : Serializable {

    /**
     * In the wrapped form, west 170 and east -170 accept 175 and -175 but reject 0.
     */
    private fun containsLongitude(lng: Double): Boolean {
        return if (southwest.longitude <= northeast.longitude) {
            (southwest.longitude <= lng) && (lng <= northeast.longitude)
        } else { /* wrapping case */
            (southwest.longitude <= lng) || (lng <= northeast.longitude)
        }
    }

    fun getCenter(): LatLng {
        val lat = (southwest.latitude + northeast.latitude) / 2
        var eastLng = northeast.longitude
        val westLng = southwest.longitude
        // bounds crossing the antimeridian
        if (!(westLng <= eastLng)) {
            // Example: west 170, east -160 gives east 200 and center 185, which is wrapped
            // back into -180..180 as -175.
            eastLng += 360.0
        }
        var lng = (eastLng + westLng) / 2
        if (lng > 180.0) lng -= 360.0
        return LatLng(lat, lng)
    }

    fun getNorthWest(): LatLng {
        return LatLng(northeast.latitude, southwest.longitude)
    }

    fun getSouthEast(): LatLng {
        return LatLng(southwest.latitude, northeast.longitude)
    }

    /**
     * Latitude widens through min and max. A longitude outside the box moves whichever edge needs
     * the shorter eastward trip to reach it. Example: for box 0..10, point 20 gives spans 340 and
     * 10, so east becomes 20; point -5 gives 5 and 345, so west becomes -5.
     */
    fun including(lng: LatLng): LatLngBounds {
        val south = min(southwest.latitude, lng.latitude)
        val north = max(northeast.latitude, lng.latitude)

        var east = northeast.longitude
        var west = southwest.longitude
        if (!containsLongitude(lng.longitude)) {
            val start = lng.longitude
            val end = lng.longitude
            if (eastwardSpan(west, start) < westwardSpan(east, end)) {
                west = start
            } else {
                east = end
            }
        }
        return LatLngBounds(LatLng(south, west), LatLng(north, east))
    }

    private fun eastwardSpan(start: Double, end: Double): Double {
        return (start - end + 360) % 360
    }

    private fun westwardSpan(start: Double, end: Double): Double {
        return (end - start + 360) % 360
    }

    class Builder {

        private lateinit var latLngBounds: LatLngBounds

        /**
         * Call including at least once before this, because reading the lateinit field while it is
         * unset throws.
         */
        fun build(): LatLngBounds {
            return latLngBounds
        }

        fun including(lng: LatLng): Builder {
            if (this::latLngBounds.isInitialized) {
                latLngBounds =
                    latLngBounds.including(lng)
            } else {
                latLngBounds =
                    LatLngBounds(lng, lng)
            }
            return this
        }
    }
}
