/*
 * Tags a ride point as origin, destination or none; NoPoint leaves place null, and the others
 * expose their place through it.
 */
package torvavex.adapter

import taxi.tap30.passenger.domain.entity.Place

sealed class TorvaVexPoint(val place: Place? = null) {

    object NoPoint : TorvaVexPoint()

    data class Destination(val destinationPlace: Place) :
        TorvaVexPoint(destinationPlace)

    data class Origin(val originPlace: Place) :
        TorvaVexPoint(originPlace)
}
