/*
 * Connects a map view to screen code. A lifecycle listener takes the map's callbacks, resolves the
 * promises that deferred calls wait on, and turns raw camera callbacks into START, PAUSE and
 * FINISH move events on an event bus. Camera helpers animate or move the map and can silence those
 * events while they run. The flags, the last camera values and one main-thread handler are shared
 * between the listener callbacks and the camera helpers. onDestroyed swaps in fresh promises.
 */
package app.map

import android.annotation.SuppressLint
import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Point
import android.os.Handler
import android.os.Looper
import androidx.core.content.res.ResourcesCompat
import app.event.MapEventBus
import app.map.ApiType
import app.map.BaseMap
import app.map.CameraRequest
import app.map.CancelFinishListener
import app.map.ProjectionHandler
import app.map.model.DelegatingOverlay
import app.promise.Promise
import app.ui.FinishCallback
import app.ui.emptyCallback
import app.util.RxExtensions
import app.util.postDelayed
import com.bluelinelabs.conductor.Controller
import com.bluelinelabs.conductor.ControllerChangeHandler
import com.bluelinelabs.conductor.ControllerChangeType
import com.zalrerex.cartographer.CameraPosition
import com.zalrerex.cartographer.LatLng
import com.zalrerex.cartographer.LatLngBounds
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.TimeUnit
import taxi.tap30.passenger.domain.entity.MapAttachmentEvent
import taxi.tap30.passenger.domain.entity.MapConfig
import taxi.tap30.passenger.domain.entity.MapEvent
import taxi.tap30.passenger.domain.entity.MapMoveEvent
import taxi.tap30.passenger.domain.entity.MapMoveEventType
import taxi.tap30.passenger.domain.entity.TripRoute
import taxi.tap30.passenger.domain.entity.plus
import taxi.tap30.passenger.domain.entity.toLatLng
import taxi.tap30.passenger.domain.entity.toLocation

/**
 * Map callbacks reach this class through the object returned by tap30MapLifecycleListener;
 * subclasses react through the open hooks.
 */
abstract class BaseMapController {

    // The camera target is restricted to these bounds
    private val cameraBounds = LatLngBounds(LatLng(25.1606, 44.055), LatLng(39.7605, 63.3123))

    /**
     * Resolved by onMapReady or createMap; deferred, getView and isViewAttached read it, and reset
     * swaps it for a new Promise.
     */
    private var mapPromise = Promise()

    /**
     * Resolved only in onMapInitialized, after the camera bounds are applied, so
     * deferredOnInitialized blocks see those bounds in place.
     */
    private var initializedPromise = Promise()

    /**
     * Resolved in onMapReady next to mapPromise and replaced in reset.
     */
    private var mapViewPromise = Promise()

    private val mapEvents: MapEventBus = MapEventBus()

    private val disposables = CompositeDisposable()

    /**
     * Holds the pending 200 ms timer of the latest animateTo; disposing it while pending fires
     * that call's onCancel through doOnDispose.
     */
    var disposable: Disposable? = null

    /**
     * Set by onCameraMoveStarted and onCameraMove and cleared by onCameraIdle, so a second idle
     * callback with no movement in between sends nothing.
     */
    private var cameraMoving = false

    private var lastZoom = 0f

    /**
     * Null until the first onCameraMove; move events carry null locations until then, and idle
     * callbacks are dropped.
     */
    private var lastCameraTarget: LatLng? = null

    /**
     * removeCallbacksAndMessages(null) on this handler clears every runnable posted through it,
     * which is how a pending FINISH gets cancelled.
     */
    private var mainThreadHandler = Handler(Looper.getMainLooper())

    /**
     * Returned by isListeningMapEvents; switched off by disableMapEvents and by animateTo or
     * moveTo with propagate false.
     */
    private var listenMapEvents = true

    open fun onChangeStart(
        controller: Controller,
        changeHandler: ControllerChangeHandler,
        changeType: ControllerChangeType
    ) {
    }

    open fun onViewAttached(view: BaseMap) {}

    open fun onViewDetached() {}

    /**
     * Overrides that skip super leave the timer, handler and promises untouched.
     */
    open fun onDestroyed() {
        reset()
    }

    fun preAttachController() {
        mapPromise.then { map -> onViewAttached(map as BaseMap) }
    }

    /**
     * The returned function is what mapEvents.subscribe gave back, cast to the event type; pass
     * that, not the original callback, to unsubscribe, because only the filtering wrapper was
     * subscribed.
     */
    @Suppress("UNCHECKED_CAST")
    fun listenMove(callback: (MapMoveEvent) -> Unit): (MapMoveEvent) -> Unit =
        mapEvents.subscribe { if (it is MapMoveEvent) callback.invoke(it) } as (MapMoveEvent) -> Unit

    @Suppress("UNCHECKED_CAST")
    fun listenMarker(callback: (MapAttachmentEvent) -> Unit): (MapAttachmentEvent) -> Unit =
        mapEvents.subscribe { if (it is MapAttachmentEvent) callback.invoke(it) } as (MapAttachmentEvent) -> Unit

    fun <T : MapEvent> unsubscribe(mapBinding: (T) -> Unit) {
        mapEvents.unsubscribe(mapBinding)
    }

    open fun onMapMovePause(reason: ApiType, projectionHandler: ProjectionHandler) {
        mapEvents.send(
            MapMoveEvent(
                MapMoveEventType.PAUSE, lastCameraTarget?.toLocation(),
                lastZoom, reason, projectionHandler
            )
        )
    }

    open fun onMapMoveFinish(reason: ApiType, projectionHandler: ProjectionHandler) {
        mapEvents.send(
            MapMoveEvent(
                MapMoveEventType.FINISH, lastCameraTarget?.toLocation(),
                lastZoom, reason, projectionHandler
            )
        )
    }

    open fun onMapMoveStart(reason: ApiType, projectionHandler: ProjectionHandler) {
        mapEvents.send(
            MapMoveEvent(
                MapMoveEventType.START, lastCameraTarget?.toLocation(),
                lastZoom, reason, projectionHandler
            )
        )
    }

    /**
     * Trace: idle at t=0 sends PAUSE at once and posts FINISH for t=300 ms; a move start at t=200
     * clears the handler, so FINISH is never sent.
     */
    open fun onCameraIdle(reason: ApiType, projectionHandler: ProjectionHandler) {
        if (!cameraMoving or (lastCameraTarget == null)) {
            return
        }
        onMapMovePause(reason, projectionHandler)
        // The finish event is sent only if no new movement starts within the delay
        mainThreadHandler.postDelayed(300L) {
            // Clears any other runnables still queued on the handler so that only this FINISH
            // fires.
            mainThreadHandler.removeCallbacksAndMessages(null)
            onMapMoveFinish(reason, projectionHandler)
        }
        cameraMoving = false
    }

    /**
     * START goes out first, and then any FINISH still waiting from the last idle is dropped.
     */
    open fun onCameraMoveStarted(reason: ApiType, projectionHandler: ProjectionHandler) {
        cameraMoving = true
        onMapMoveStart(reason, projectionHandler)
        mainThreadHandler.removeCallbacksAndMessages(null)
    }

    /**
     * Reads the target and zoom from the view's camera rather than the cameraPosition argument;
     * the !! throws if no map has been resolved yet.
     */
    open fun onCameraMove(cameraPosition: CameraPosition, reason: ApiType) {
        lastCameraTarget = getView()!!.camera.cameraPosition.target
        lastZoom = getView()!!.camera.cameraPosition.zoom
        cameraMoving = true
    }

    open fun onMapMarkerClicked(attachment: DelegatingOverlay<*>) {
        mapEvents.send(MapAttachmentEvent(attachment))
    }

    fun toScreenLocation(latLng: LatLng): Point? = getView()?.projectionHandler?.toScreenLocation(latLng)

    /**
     * Throws when there is no view or no projection handler; toScreenLocation returns null in
     * those cases instead.
     */
    fun pointToCoor(point: Point): LatLng = getView()!!.projectionHandler!!.fromScreenLocation(point)

    /**
     * Scale 1 returns the decoded bitmap itself. Otherwise the sizes are truncated, e.g. 101×40 at
     * 0.5 gives 50×20, with filtering off.
     */
    fun createBitmap(resources: Resources, resId: Int, scale: Float = 1f): Bitmap {
        val bitmap = BitmapFactory.decodeResource(resources, resId)
        return if (scale != 1f)
            Bitmap.createScaledBitmap(
                bitmap,
                (bitmap.width * scale).toInt(),
                (bitmap.height * scale).toInt(),
                false
            )
        else bitmap
    }

    /**
     * Stretches to exactly width×height, ignoring the source aspect ratio.
     */
    fun createBitmap(
        resources: Resources,
        resId: Int,
        width: Int,
        height: Int
    ): Bitmap {
        val bitmap = BitmapFactory.decodeResource(resources, resId)
        return Bitmap.createScaledBitmap(bitmap, width, height, false)
    }

    fun Resources.createBitmapFromDrawable(
        resId: Int,
        width: Int,
        height: Int
    ): Bitmap {
        // The !! throws if getDrawable yields null; the drawable is stretched to fill the
        // ARGB_8888 bitmap.
        val vectorDrawable = ResourcesCompat.getDrawable(this, resId, null)!!
        val canvas = Canvas()
        val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
        canvas.setBitmap(bitmap)
        vectorDrawable.setBounds(0, 0, width, height)
        vectorDrawable.draw(canvas)
        return bitmap
    }

    fun tripRouteToPoints(tripRoute: TripRoute): List<Point> {
        val polyline = mutableListOf<Point>()
        // If the origin cannot be projected, the list stays empty even when destinations could be
        // projected.
        toScreenLocation(tripRoute.origin.location.toLatLng())?.let {
            polyline.add(it)
            // Unprojectable destinations are dropped: an origin plus 3 destinations with one null
            // gives 3 points.
            polyline.addAll(tripRoute.destinations.map {
                toScreenLocation(it.location.toLatLng())
            }.filterNotNull())
        }
        return polyline
    }

    /**
     * Waits 200 ms before animating. A second call within that window disposes the first timer,
     * which fires the first call's onCancel, restoring events and touch and telling its callback.
     */
    fun animateTo(
        latLng: LatLng,
        zoom: Float? = null,
        callback: CancelFinishListener? = null,
        propagate: Boolean = true,
        disableTouch: Boolean = false,
        duration: Int? = 400
    ) = deferred { map ->
        val controller = this
        val cameraRequest =
            if (zoom != null) CameraRequest.newLatLngZoom(
                latLng,
                zoom
            ) else CameraRequest.newLatLng(latLng)
        controller.disposable?.dispose()
        controller.disposable = null
        // Events stay off until cancelListener runs on finish or cancel.
        if (!propagate) controller.disableMapEvents()
        if (disableTouch) controller.disableMapTouch()
        // Listeners are chained with +=, so one finish or cancel reaches every added part.
        var cancelFinishListener: CancelFinishListener = emptyCallback()
        if (!propagate) cancelFinishListener += controller.cancelListener
        if (callback != null) cancelFinishListener += callback
        if (disableTouch) cancelFinishListener += object : FinishCallback() {

            // Captures the view at call time so touch is restored on that same view in finally_.
            val cachedView: BaseMap = getView()!!

            override fun finally_() = controller.enableMapTouch(cachedView)

        }
        // The timer output is switched to the main thread before camera.animate is called; errors
        // are only printed.
        controller.disposable = Observable.timer(200, TimeUnit.MILLISECONDS)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.io())
            .doOnDispose { cancelFinishListener.onCancel() }
            .subscribe({
                map.camera.animate(
                    cameraRequest,
                    duration,
                    cancelFinishListener
                )
            }, Throwable::printStackTrace)
    }

    /**
     * Runs the move at once with no timer. With propagate false, events are off only around the
     * move call and are then switched on whatever their earlier state was.
     */
    fun moveTo(latLng: LatLng, zoom: Float? = null, propagate: Boolean = true) =
        deferred { map ->
            val controller = this
            val cameraRequest =
                if (zoom != null) CameraRequest.newLatLngZoom(
                    latLng,
                    zoom
                ) else CameraRequest.newLatLng(latLng)
            if (!propagate) controller.disableMapEvents()
            map.camera.move(cameraRequest)
            if (!propagate) controller.enableMapEvents()
        }

    private fun reset() {
        // Disposing a pending animateTo timer can run its cancel listener, which turns events on;
        // the disableMapEvents after it leaves them off.
        disposable?.dispose()
        disposable = null
        mainThreadHandler.removeCallbacksAndMessages(null)
        disableMapEvents()
        mapPromise = Promise()
        initializedPromise = Promise()
        mapViewPromise = Promise()
        disposables.dispose()
    }

    /**
     * Switches event delivery on; onMapReady calls it before resolving mapPromise.
     */
    fun onMapReady2(map: BaseMap) = enableMapEvents()

    /**
     * Always reports true once clearAll returns.
     */
    fun clearMap(onMapClear: (Boolean) -> Unit) = deferred { map ->
        map.clearAll()
        onMapClear.invoke(true)
    }

    fun enableMapEvents() {
        listenMapEvents = true
    }

    fun disableMapEvents() {
        listenMapEvents = false
    }

    fun enableMapTouch() = deferred { map -> enableMapTouch(map) }

    fun enableMapTouch(tap30Map: BaseMap) {}

    fun disableMapTouch() {}

    /**
     * Resolves mapPromise directly; it does not resolve initializedPromise or mapViewPromise and
     * does not call onMapReady2.
     */
    fun createMap(tap30Map: BaseMap) {
        mapPromise.resolve(tap30Map)
    }

    /**
     * Hands the block to mapPromise.then and casts the resolved value to BaseMap.
     */
    fun deferred(block: (BaseMap) -> Unit) {
        mapPromise.then { block.invoke(it as BaseMap) }
    }

    fun deferredApply(block: BaseMap.() -> Unit) =
        deferred { map -> block.invoke(map) }

    /**
     * Waits on initializedPromise, which only onMapInitialized resolves.
     */
    fun deferredOnInitialized(block: (BaseMap) -> Unit) {
        initializedPromise.then { block.invoke(it as BaseMap) }
    }

    fun deferredApplyOnInitialize(block: BaseMap.() -> Unit) =
        deferredOnInitialized { map -> block.invoke(map) }

    fun mapConfigUpdated(mapConfig: MapConfig) {
        deferred { map ->
            map.setTrafficEnabled(mapConfig.isTrafficEnabled)
        }
    }

    open fun resetPadding() {
        deferred { map ->
            map.setPadding(0, 0, 0, 0)
        }
    }

    /**
     * Cast to BaseMap?; mapCenter is null whenever this is null.
     */
    fun getView(): BaseMap? = mapPromise.result?.get() as BaseMap?
    val mapCenter: LatLng? get() = getView()?.camera?.cameraPosition?.target

    private val lifecycleListener = object : MapEventListener {

        // Set by onMapReady or onMapInitialized; camera callbacks before either throw because this
        // is lateinit, and the projectionHandler!! below throws if the handler is null.
        private lateinit var tap30Map: BaseMap

        override fun name(): String = RxExtensions.getTypeName(this@BaseMapController)

        override fun isListeningMapEvents(): Boolean = listenMapEvents

        // Events are enabled before mapPromise resolves, so deferred blocks run with delivery
        // already on.
        @SuppressLint("MissingPermission")
        override fun onMapReady(map: BaseMap) {
            this.tap30Map = map
            this@BaseMapController.onMapReady2(map)
            mapPromise.resolve(map)
            mapViewPromise.resolve(map)
        }

        override fun onMapInitialized(map: BaseMap) {
            this.tap30Map = map
            // Bounds are set before initializedPromise resolves.
            map.setLatLngBoundsForCameraTarget(cameraBounds)
            initializedPromise.resolve(map)
        }

        override fun onCameraMoveStarted(reason: ApiType) {
            this@BaseMapController.onCameraMoveStarted(reason, tap30Map.projectionHandler!!)
        }

        override fun onCameraMove(cameraPosition: CameraPosition, reason: ApiType) {
            this@BaseMapController.onCameraMove(cameraPosition, reason)
        }

        override fun onCameraIdle(reason: ApiType) {
            this@BaseMapController.onCameraIdle(reason, tap30Map.projectionHandler!!)
        }
    }

    /**
     * Turns events back on whether the animation finishes or is cancelled; animateTo adds it only
     * when propagate is false.
     */
    val cancelListener = object : CancelFinishListener {
        override fun onFinish() = enableMapEvents()
        override fun onCancel() = enableMapEvents()
    }

    val tap30MapLifecycleListener: MapEventListener
        get() = lifecycleListener

    /**
     * True once mapPromise is resolved.
     */
    open val isViewAttached: Boolean get() = mapPromise.resolved
}
