/*
 * Holds the legacy and the current POI lists side by side, and either one may be null.
 */
package app.carpool.poi

import taxi.tap30.passenger.domain.entity.PoiItem
import taxi.tap30.passenger.domain.entity.PoiItemV22

data class PoiCompat(
    val legacy: List<PoiItemV22>?,
    val pois: List<PoiItem>?
)
