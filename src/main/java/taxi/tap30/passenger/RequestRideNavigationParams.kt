package taxi.tap30.passenger

import androidx.annotation.Keep
import java.io.Serializable
import taxi.tap30.passenger.datastore.TorvaVexServiceKey
import taxi.tap30.passenger.domain.entity.Coordinates

/**
 * When cameraCenter is omitted it falls back to selectedCoordinates, then the last destination,
 * then origin, and is null if all are missing. copy() keeps the old value rather than recomputing
 * it.
 */
@Keep
data class RequestRideNavigationParams(
    val origin: Coordinates?,
    val destinations: List<Coordinates>,
    val selectedCoordinates: Coordinates? = null,
    val cameraCenter: Coordinates? = selectedCoordinates
            ?: destinations.lastOrNull()
            ?: origin,
    val serviceKey: TorvaVexServiceKey? = null,
    val waitingTime: Int,
    val hasReturn: Boolean,
    val isAddingDestination: Boolean = false,
    val doesDestinationNeedConfirm: Boolean = false,
) : Serializable {
    /**
     * True when the camera is centered on the origin, including when both are null. It is
     * recomputed on every construction and copy.
     */
    val shouldCameraCenterAnimate = cameraCenter == origin

    /**
     * Checks whether the origin or a destination is being edited.
     */
    fun isEditing(): Boolean =
        hasOrigin() && isEditingOrigin() || hasDestination() && isEditingDestination()

    /**
     * Checks whether has a destination.
     */
    fun hasDestination(): Boolean = destinations.isNotEmpty()

    /**
     * Checks whether there are destinations, [selectedCoordinates] is set and no destination is being added.
     */
    fun isEditingDestination(): Boolean =
            hasDestination() && selectedCoordinates != null && !isAddingDestination

    /**
     * Checks whether both [origin] and [selectedCoordinates] are set.
     */
    fun isEditingOrigin(): Boolean = origin != null && selectedCoordinates != null

    /**
     * Checks whether has an origin.
     */
    fun hasOrigin(): Boolean = origin != null

    /**
     * Gets index of [selectedCoordinates] in [destinations], or null if it isn't one of them.
     */
    fun editDestinationIndex(): Int? = destinations.indexOf(selectedCoordinates)
            .takeIf { index -> index >= 0 }
}
