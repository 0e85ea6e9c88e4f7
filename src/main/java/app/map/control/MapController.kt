/*
 * Defines how screens work with a map. LiveData streams report touches, taps, overlay clicks, and
 * when a camera move starts, moves, is cancelled or idles; those four camera streams carry an
 * ApiType. Suspend functions convert between screen points and Coordinates or LatLng, and
 * applyOnMap hands work to the BaseMap.
 */
package app.map.control

import android.graphics.Point
import android.view.View
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import app.map.ApiType
import app.map.BaseMap
import app.map.model.DelegatingOverlay
import com.zalrerex.cartographer.CameraPosition
import com.zalrerex.cartographer.LatLng
import com.zalrerex.cartographer.MapFragment
import kotlinx.coroutines.flow.Flow
import taxi.tap30.passenger.domain.entity.Coordinates

/**
 * attachTo and detach bracket the controller's use of a map.
 */
interface MapController {
    val mapTouchEvents: LiveData<Boolean>
    val mapTappedEvents: LiveData<LatLng>
    val onAttachmentClicked: LiveData<DelegatingOverlay<*>>
    val onMapMoved: LiveData<ApiType>
    val mapMoveStarted: LiveData<ApiType>
    val mapMoveCancelled: LiveData<ApiType>
    val mapIdled: LiveData<ApiType>
    val screenMapTouchVisibility: LiveData<Boolean>

    /**
     * It is a function rather than a property, and it emits CameraPosition values instead of the
     * ApiType that the move streams carry.
     */
    fun mapMovementsLiveData(): LiveData<CameraPosition>

    fun attachTo(mapView: MapFragment, lifecycleOwner: LifecycleOwner)

    fun mapTouchChanged(screenTouched: Boolean)

    suspend fun screenLocationToCoordinates(view: View): Coordinates

    /**
     * Both camera callbacks take a whole CameraPosition, even though the parameter is named
     * centerLatLng.
     */
    fun onCameraMoved(centerLatLng: CameraPosition)

    fun onCameraIdled(centerLatLng: CameraPosition)

    fun currentLocation(): LatLng

    fun currentPosition(): CameraPosition

    fun applyOnMap(action: (BaseMap) -> Unit)

    suspend fun coordinatesToScreen(latLng: LatLng): Point

    /**
     * Same as the View overload, but it takes a screen point directly.
     */
    suspend fun screenLocationToCoordinates(point: Point): Coordinates

    fun detach()

    /**
     * Both arguments are Long durations, and the result is a cold Flow of Boolean values that has
     * to be collected in a coroutine.
     */
    fun debouncedVisibilityFlow(milliseconds: Long, afterLastVisibilityChange: Long): Flow<Boolean>
}
