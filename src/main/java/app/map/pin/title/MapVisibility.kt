package app.map.pin.title

import app.home.map.HomeMapState
import app.map.model.DelegatingOverlay
import app.map.model.Marker
import app.util.LocationKt
import com.zalrerex.cartographer.LatLng

/**
 * Calculates the visibility of overlays based on the map's position and zoom level.
 * Returns true if the overlay's first marker is within [maxDistance] of the map's target.
 */
fun DelegatingOverlay<*>.updateVisibility(mapState: HomeMapState, minZoom: Float = 15f, maxDistance: Int? = null, shouldShow: Boolean = true): Boolean {
    // Hides the overlay and reports out of range before zoom or distance are looked at.
    if (!shouldShow) {
        visible = false
        return false
    }
    val withinZoom = mapState.currentPosition().zoom >= minZoom
    var isWithinDistance = false
    val withinDistance = if (maxDistance != null) {
        if (this is Marker) {
            //see if markers are in range of radius
            val distance = markers.firstOrNull()?.distanceTo(mapState.currentPosition().target)?.toInt() ?: 0
            isWithinDistance = !(distance > maxDistance)
            distance > maxDistance
        } else {
            true
        }
    } else {
        true
    }
    val newVisibility = withinZoom && withinDistance
    if (visible != newVisibility) {
        visible = newVisibility
    }
    // False whenever maxDistance is null or the receiver is not a Marker.
    return isWithinDistance
}

private fun LatLng.distanceTo(other: LatLng) = LocationKt.distanceTo(this, other)
