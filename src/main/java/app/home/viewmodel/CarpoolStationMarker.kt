/*
 * Pairs a map marker with its carpool station and a mutable tip-visibility flag.
 */
package app.home.viewmodel

import app.resource.ids.CarpoolStation
import app.map.model.Marker

data class CarpoolStationMarker(
    val marker: Marker,
    val carpoolStation: CarpoolStation,
    var showTip: Boolean = false
)
