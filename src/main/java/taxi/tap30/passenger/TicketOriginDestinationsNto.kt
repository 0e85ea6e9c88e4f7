/*
 * Holds one origin and a list of destination coordinates, Serializable so the pair can be written
 * whole.
 */
package taxi.tap30.passenger

import androidx.annotation.Keep
import java.io.Serializable
import taxi.tap30.passenger.domain.entity.Coordinates

@Keep
data class TicketOriginDestinationsNto(val origin: Coordinates,
                                       val destinations: List<Coordinates>) : Serializable
