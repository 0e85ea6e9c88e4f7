/*
 * Holds a map position with its display title and identifier.
 */
package app.ride.preview.state.mapping

import com.zalrerex.cartographer.LatLng

internal data class LocationWithTitle(
    val position: LatLng,
    val title: String,
    val id: String,
)
