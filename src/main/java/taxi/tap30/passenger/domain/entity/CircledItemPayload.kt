package taxi.tap30.passenger.domain.entity

import g.l.d.u.b

/**
 * color is stored as a raw String and is never parsed or checked here.
 */
data class CircledItemPayload(
        @b("circleRadius")
        val circleRadius: Double,
        @b("color")
        val color: String,
        @b("title")
        val title: String
) : PoiItemTypePayload() {

    companion object {
        const val ALPHA = 38
    }
}
