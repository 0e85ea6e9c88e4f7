/*
 * Packs a location, a LatLng with a Float, and its circled POI items into one Pair, the shape
 * PoiDistanceComparator takes.
 */
package app.carpool.poi

import com.zalrerex.cartographer.LatLng
import taxi.tap30.passenger.domain.entity.PoiItem

internal class PoiItemsContinuation() {
    suspend operator fun invoke(
        location: Pair<LatLng, Float>,
        items: List<PoiItem.CircledPoiItem>
    ): Pair<Pair<LatLng, Float>, List<PoiItem.CircledPoiItem>> = location to items
}
