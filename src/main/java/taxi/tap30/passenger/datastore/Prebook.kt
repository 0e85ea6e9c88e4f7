/*
 * A reserved ride with id, origin, destination list, reserved time and estimated price.
 */
package taxi.tap30.passenger.datastore

import androidx.annotation.Keep
import java.io.Serializable
import taxi.tap30.passenger.domain.entity.TimeEpoch

@Keep
data class Prebook(
    val id: String,
    val origin: Place,
    val destinations: List<Place>,
    val reservedTime: TimeEpoch,
    val estimatedPrice: EstimatedPrice
) : Serializable {

    /**
     * Reservation holds only a time and, unlike Prebook, is not Serializable.
     */
    @Keep
    data class Reservation(
        val time: TimeEpoch
    )
}
