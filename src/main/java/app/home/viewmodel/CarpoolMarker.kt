/*
 * Couples a map marker with its circled point and an optional carpool station; only showTip is
 * mutable.
 */
package app.home.viewmodel

import app.map.model.Marker
import app.resource.ids.CarpoolStation
import taxi.tap30.passenger.domain.entity.PoiItem

data class CarpoolMarker(
    val marker: Marker,
    val item: PoiItem.CircledPoiItem,
    val carpoolStation: CarpoolStation? = null,
    var showTip: Boolean = false
)
