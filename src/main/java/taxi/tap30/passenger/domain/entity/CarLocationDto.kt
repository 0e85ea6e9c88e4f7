package taxi.tap30.passenger.domain.entity

import g.l.d.u.b
import java.io.Serializable

/**
 * Bearing is nullable, so a location may arrive without any heading.
 */
data class CarLocationDto(
        @b("latitude")
        val latitude: Double,
        @b("longitude")
        val longitude: Double,
        @b("bearing")
        val bearing: Float?
) : Serializable
