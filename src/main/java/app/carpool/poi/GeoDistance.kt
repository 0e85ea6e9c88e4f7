/*
 * Haversine formula with a radius in miles; multiplying by 1609 meters per mile gives meters.
 * Example: one degree of latitude apart gives c ≈ 0.017453, so about 111,170 meters.
 */
package app.carpool.poi

import com.zalrerex.cartographer.LatLng

/**
 * Haversine great-circle distance between two coordinates, in meters.
 */
fun LatLng.distance(second: LatLng): Float {
    val earthRadius = 3958.75
    val latDiff = Math.toRadians(second.latitude - latitude)
    val lngDiff = Math.toRadians(second.longitude - longitude)
    val a = Math.sin(latDiff / 2) * Math.sin(latDiff / 2) + Math.cos(Math.toRadians(latitude)) * Math.cos(Math.toRadians(second.latitude)) * Math.sin(lngDiff / 2) * Math.sin(lngDiff / 2)
    val c = 2 * Math.atan2(Math.sqrt(a), Math.sqrt(1 - a))
    return (earthRadius * c * 1609).toFloat()
}
