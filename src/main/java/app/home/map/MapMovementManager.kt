/*
 * Turns a map fragment's callbacks into LiveData values and broadcast channels, and queues actions
 * to run against the map once it is ready. Camera moves and idles from the map listeners go
 * through onCameraMoved. That updates both a conflated channel, which currentPosition reads
 * without suspending, and a LiveData. Touch state flows through mapTouchChannel into
 * debouncedVisibilityFlow. Actions passed to applyOnMap are held in a single-event LiveData and
 * run only after attachTo has started observing it, so the suspending projection calls wait until
 * then.
 */
package app.home.map

import android.graphics.Point
import android.view.View
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.livedata.single.SingleLiveEvent
import app.map.ApiType
import app.map.BaseMap
import app.map.control.MapController
import app.map.model.DelegatingOverlay
import app.ui.controller.getLocationOnScreen as getScreenLocation
import com.zalrerex.cartographer.CameraPosition
import com.zalrerex.cartographer.LatLng
import com.zalrerex.cartographer.MapFragment
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.delay
import kotlinx.coroutines.channels.ConflatedBroadcastChannel
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.channels.consumeEach
import kotlinx.coroutines.channels.sendBlocking
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.asFlow
import kotlinx.coroutines.flow.channelFlow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.transformLatest
import kotlinx.coroutines.launch
import taxi.tap30.passenger.domain.entity.Coordinates
import taxi.tap30.passenger.domain.entity.toLocation

class MapMovementManager(
    backgroundDispatcher: CoroutineDispatcher = Dispatchers.IO
) : MapController {

    companion object {
        /**
         * Initial camera used by both the LiveData and the channel until the map reports a real
         * position.
         */
        val tehran = CameraPosition(LatLng(35.6892, 51.3890), 12F, 0F, 0F)
    }


    private val cameraPositionLiveData = MutableLiveData(tehran)

    /**
     * Seeded from the LiveData so that currentPosition has a value before any move arrives; the !!
     * holds because the LiveData was just built with a non-null value.
     */
    private val cameraMovementsChannel =
        ConflatedBroadcastChannel<CameraPosition>(cameraPositionLiveData.value!!)

    /**
     * Conflated and seeded with false, so each new collector of mapTouchFlow first gets the latest
     * touch state.
     */
    private val mapTouchChannel = ConflatedBroadcastChannel(false)
    private val mapTouchFlow = mapTouchChannel.asFlow()

    val scopeJob = SupervisorJob()


    override val mapTouchEvents: MutableLiveData<Boolean> = MutableLiveData(false)
    override val screenMapTouchVisibility: MutableLiveData<Boolean> = MutableLiveData(true)


    override fun currentPosition(): CameraPosition {
        return cameraMovementsChannel.value
    }

    override fun currentLocation(): LatLng {
        return currentPosition().target
    }

    /**
     * Resumes only when the queued action reaches an initialized map, so the caller stays
     * suspended until attachTo is observing and the map is ready.
     */
    override suspend fun coordinatesToScreen(latLng: LatLng): Point = suspendCoroutine {
        applyOnMap { map ->
            it.resume(map.projectionHandler!!.toScreenLocation(latLng)!!)
        }
    }

    /**
     * Uses the view's centre, e.g. a view at (100, 200) sized 40x60 maps the screen point (120,
     * 230).
     */
    override suspend fun screenLocationToCoordinates(view: View): Coordinates {
        val location = view.getScreenLocation()
        return screenLocationToCoordinates(
            Point(
                location.x + view.width / 2,
                location.y + view.height / 2
            )
        )
    }

    private val mapActionLiveData = SingleLiveEvent<(BaseMap) -> Unit>()

    override val onMapMoved: MutableLiveData<ApiType> = MutableLiveData()
    override val mapIdled: MutableLiveData<ApiType> = MutableLiveData()
    override val mapTappedEvents: MutableLiveData<LatLng> = MutableLiveData()

    override val mapMoveCancelled: MutableLiveData<ApiType> = MutableLiveData()
    override val mapMoveStarted: MutableLiveData<ApiType> = MutableLiveData()

    override val onAttachmentClicked: MutableLiveData<DelegatingOverlay<*>> = MutableLiveData()

    override fun mapMovementsLiveData(): LiveData<CameraPosition> = cameraPositionLiveData

    /**
     * The source is published before the position, so onMapMoved observers see what caused the
     * move before the new camera arrives.
     */
    private fun dispatchCameraMove(cameraMoveSource: ApiType, position: CameraPosition) {
        onMapMoved.value = cameraMoveSource
        onCameraMoved(position)
    }

    /**
     * A send to a conflated channel does not wait, so sendBlocking returns at once; setting the
     * LiveData value requires the main thread.
     */
    override fun onCameraMoved(cameraPosition: CameraPosition) {
        cameraMovementsChannel.sendBlocking(cameraPosition)
        cameraPositionLiveData.value = cameraPosition
    }


    fun mapIdled(cameraMoveSource: ApiType, cameraPosition: CameraPosition) {
        mapIdled.value = cameraMoveSource
        onCameraIdled(cameraPosition)
    }

    /**
     * Republishing on idle leaves both the channel and the LiveData on the camera's resting
     * position.
     */
    override fun onCameraIdled(cameraPosition: CameraPosition) {
        onCameraMoved(cameraPosition)
    }


    fun mapMoveCancelled(cameraMoveSource: ApiType) {
        mapMoveCancelled.value = cameraMoveSource
    }


    fun mapMoveStarted(cameraMoveSource: ApiType) {
        mapMoveStarted.value = cameraMoveSource
    }


    fun onAttachmentClicked(mapAttachment: DelegatingOverlay<*>) {
        onAttachmentClicked.value = mapAttachment
    }


    /**
     * Listeners are registered only after the map is initialized; each queued action also waits on
     * onInitialized and is delivered only while viewLifecycleOwner is active.
     */
    override fun attachTo(mapFragment: MapFragment, viewLifecycleOwner: LifecycleOwner) {
        mapFragment.onInitialized { map ->
            val context = mapFragment.requireContext()
            map.setMyLocationButtonEnabled(context, true)
            map.addOnMoveChangedListener { dispatchCameraMove(it, map.cameraPosition) }
            map.addOnClickListener { mapTappedEvents.value = it }
            map.addOnCameraMoveCancelledListener { mapMoveCancelled(it) }
            map.addOnCameraMoveStartedListener { mapMoveStarted(it) }
            map.addOnIdleListener { mapIdled(it, map.cameraPosition) }
            map.addOnAttachmentClickedListener { onAttachmentClicked(it) }
        }
        mapActionLiveData.observe(viewLifecycleOwner) {
            mapFragment.onInitialized { map ->
                it(map)
            }
        }
    }

    /**
     * Replacing the pending action with a no-op keeps an earlier queued action from running on a
     * later attach.
     */
    override fun detach() {
        mapActionLiveData.value = {}
    }

    override fun mapTouchChanged(touching: Boolean) {
        mapTouchChannel.sendBlocking(touching)
        mapTouchEvents.value = touching
    }


    // Touching hides after invisibleDelay; releasing shows again after visibleDelay.
    override fun debouncedVisibilityFlow(
        invisibleDelay: Long,
        visibleDelay: Long
    ): Flow<Boolean> =
        channelFlow {
            // Sits between the debouncing stage and the consumer; conflation keeps only the newest
            // value while the consumer is delaying.
            val visibilityChannel =
                ConflatedBroadcastChannel<Boolean>()
            var isVisible = true
            // Hiding waits invisibleDelay here, while showing was already delayed upstream. With
            // invisibleDelay 300 and visibleDelay 500, a touch at 0 hides at 300, and a release at
            // 1000 shows at 1500.
            val job = launch {
                visibilityChannel.consumeEach {
                    if (!it) {
                        delay(invisibleDelay)
                    }

                    // Emits only on a real change, so repeated values are dropped.
                    if (isVisible != it) {
                        isVisible = it
                        channel.send(it)
                    }

                }

            }

            // transformLatest cancels a pending visibleDelay when a new touch arrives, so touching
            // again within visibleDelay never emits true.
            mapTouchFlow.transformLatest {
                if (it) {
                    emit(false)
                } else {
                    delay(visibleDelay)
                    emit(true)
                }
            }.collect { visibilityChannel.send(it) }

            // Reached only after the touch collection completes; closing the flow cancels the
            // consumer job.
            awaitClose {
                job.cancel()
            }
        }

    /**
     * Each call replaces any action that has not yet been delivered.
     */
    override fun applyOnMap(action: (BaseMap) -> Unit) {
        mapActionLiveData.value = action
    }

    /**
     * Converts a screen pixel point into domain Coordinates through the map's projection,
     * suspending until the map runs the action.
     */
    override suspend fun screenLocationToCoordinates(point: Point): Coordinates =
        suspendCoroutine {
            applyOnMap { map ->
                it.resume(
                    map.projectionHandler!!.fromScreenLocation(Point(point.x, point.y)).toLocation()
                )
            }
        }

}
