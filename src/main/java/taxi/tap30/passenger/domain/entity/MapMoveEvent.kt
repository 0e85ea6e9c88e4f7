/*
 * Describes one map camera-move event: its phase, optional position and zoom, the ApiType that
 * caused it and a projection handler.
 */
package taxi.tap30.passenger.domain.entity

import app.map.ApiType
import app.map.ProjectionHandler

data class MapMoveEvent(
    val type: MapMoveEventType,
    val location: Coordinates?,
    val zoomLevel: Float?,
    val reason: ApiType,
    val projectionHandler: ProjectionHandler
) : MapEvent() {
    /**
     * True only when the move came from API_GESTURE; any other ApiType gives false.
     */
    val isCausedByUser: Boolean
        get() = reason == ApiType.API_GESTURE
}

enum class MapMoveEventType { START, PAUSE, FINISH }
