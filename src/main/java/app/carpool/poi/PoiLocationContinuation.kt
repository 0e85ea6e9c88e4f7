/*
 * Returns the given location unchanged and discards the Unit marker argument.
 */
package app.carpool.poi

import com.zalrerex.cartographer.LatLng

internal class PoiLocationContinuation {
    suspend operator fun invoke(
        location: Pair<LatLng, Float>,
        marker: Unit
    ): Pair<LatLng, Float> = location
}
