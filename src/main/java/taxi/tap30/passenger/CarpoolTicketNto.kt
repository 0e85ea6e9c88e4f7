/*
 * Serializable ticket grouping CarpoolNto entries with two titles, a ServiceGuideNto, a nullable
 * disclaimer, one origin and a list of destination Coordinates.
 */
package taxi.tap30.passenger

import androidx.annotation.Keep

import java.io.Serializable

import taxi.tap30.passenger.domain.entity.Coordinates

@Keep
data class CarpoolTicketNto(
        val title: String,
        val listTitle: String,
        val carpools: List<CarpoolNto>,
        val guideInfo: ServiceGuideNto,
        val disclaimer: String?,
        val origin: Coordinates,
        val destinations: List<Coordinates>
) : Serializable
