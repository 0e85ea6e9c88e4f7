/*
 * Sorts circled POI items nearest first, measuring each item's location against the LatLng held in
 * the first element of the constructor's nested pair.
 */
package app.carpool.poi

import com.zalrerex.cartographer.LatLng
import taxi.tap30.passenger.domain.entity.PoiItem
import taxi.tap30.passenger.domain.entity.toLatLng

// Orders POI items by their distance from the current location.
internal class PoiDistanceComparator<T>(
    private val locationWithItems: Pair<Pair<LatLng, Float>, List<PoiItem.CircledPoiItem>>
) : Comparator<T> {
    /**
     * Both arguments are cast to CircledPoiItem, so any other element type throws
     * ClassCastException; compareValues puts the smaller distance first.
     */
    override fun compare(left: T, right: T): Int =
        compareValues(
            (left as PoiItem.CircledPoiItem).location.toLatLng().distance(locationWithItems.first.first),
            (right as PoiItem.CircledPoiItem).location.toLatLng().distance(locationWithItems.first.first)
        )
}
