/*
 * Immutable address value holding a short and a full text form plus its coordinates, marked
 * Serializable.
 */
package taxi.tap30.passenger.datastore

import androidx.annotation.Keep
import java.io.Serializable
import taxi.tap30.passenger.domain.entity.Coordinates

@Keep
data class Place(
    val shortAddress: String,
    val address: String,
    val location: Coordinates
) : Serializable
