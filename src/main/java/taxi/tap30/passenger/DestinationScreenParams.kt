/*
 * Serializable input for the destination screen, holding the origin, the destinations, the waiting
 * time and the return flag. By default the camera centers on the selected point, then the last
 * destination, then the origin.
 */
package taxi.tap30.passenger

import androidx.annotation.Keep
import java.io.Serializable
import taxi.tap30.passenger.domain.entity.Coordinates

@Keep
data class DestinationScreenParams(
    val origin: Coordinates?,
    val destinations: List<Coordinates>,
    val selectedCoordinates: Coordinates? = null,
    val cameraCenter: Coordinates? = selectedCoordinates ?: destinations.lastOrNull() ?: origin,
    val waitingTime: Int,
    val hasReturn: Boolean
) : Serializable {
    /**
     * Set once at construction, and true when the camera center equals the origin; with no
     * selection and no destinations, it is true because the center falls back to the origin.
     */
    val shouldCameraCenterAnimate: Boolean = cameraCenter == origin
}
