/*
 * Holds a car's map position, a URL and its bearing for placing it on the map.
 */
package app.home.viewmodel

import com.zalrerex.cartographer.LatLng

data class CarMapLocation(
    val location: LatLng,
    val url: String,
    val bearing: Float
)
