/*
 * An event carrying a camera update for the map. propagate defaults to true, and the finish or
 * cancel listener is optional.
 */
package taxi.tap30.passenger.domain.entity

import app.map.CameraRequest
import app.map.CancelFinishListener

data class MapAnimateRequest(
        val cameraUpdate: CameraRequest,
        val propagate: Boolean = true,
        val cancelableCallback: CancelFinishListener? = null
) : BaseEvent()
