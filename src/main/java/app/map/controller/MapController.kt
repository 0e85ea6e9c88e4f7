/*
 * Connects one map fragment to a set of map event listeners. A LoggedInController is hooked up
 * through decorate(), and updateMapLocation or updateMapStyle then runs initMap. initMap finds the
 * MapFragment by R.id.map, sets it up, and resolves two promises when the map is initialized and
 * when it is ready. addMapPresenter registers a presenter's listener and queues its callbacks on
 * those promises. Camera events go only to listeners that report they are listening.
 * preDestroyView clears the pending handler work, the disposables, the stored context and every
 * registered listener.
 */
package app.map.controller

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.view.View
import app.common.base.UseCaseExecutorProvider
import app.credit.repository.AppConfigRepository
import app.locale.AppMapStore
import app.locale.preference.booleanPref
import app.map.ApiType
import app.map.BaseMap
import app.map.CameraRequest
import app.map.model.DelegatingOverlay
import app.map.BaseMapController
import app.map.MapEventListener
import app.map.MapViewWrapper
import app.navigation.findFragmentById
import app.promise.Promise
import com.bluelinelabs.conductor.Controller
import com.zalrerex.cartographer.LatLng
import com.zalrerex.cartographer.MapFragment
import io.reactivex.disposables.Disposable
import taxi.tap30.passenger.domain.entity.Coordinates
import taxi.tap30.passenger.domain.entity.MapStyle
import taxi.tap30.passenger.domain.entity.setupPassengerMap
import taxi.tap30.passenger.play.R
import taxi.tap30.passenger.ui.controller.LoggedInController

class MapController(private val appRepository: AppConfigRepository) {

    // region fields
    private var map: BaseMap? = null
    /**
     * Set once initMap passes the style check; after that, calls with isFirstTime false return
     * before setting up the fragment.
     */
    private var mapRequested = false
    private var registerDisposable: Disposable? = null
    private var unregisterDisposable: Disposable? = null
    private var context: Context? = null
    /**
     * Holds each presenter's tap30MapLifecycleListener, not the presenter, and is the list that
     * the promise callbacks check membership against.
     */
    private val mapPresenters = mutableListOf<MapEventListener>()
    lateinit var useCaseExecutor: UseCaseExecutorProvider
    private var mapReadyPromise = Promise()
    private var initializedPromise = Promise()
    private var mainThreadHandler = Handler(Looper.getMainLooper())
    /**
     * Backed by the boolean preference "show_traffic" (default false) and passed into
     * setupPassengerMap on every setup.
     */
    private var trafficEnabled by booleanPref("show_traffic", false)

    private val cameraMoveListener = { reason: ApiType ->
        mapPresenters.filter { it.isListeningMapEvents() }.forEach {
            // map is non-null here because onReady assigns it before registering this listener.
            it.onCameraMove(map!!.cameraPosition, reason)
        }
    }

    private val cameraMoveStartedListener = { reason: ApiType ->
        mapPresenters.filter { it.isListeningMapEvents() }.forEach {
            it.onCameraMoveStarted(reason)
        }
    }

    private val cameraIdleListener = { reason: ApiType ->
        mapPresenters.filter { it.isListeningMapEvents() }.forEach {
            it.onCameraIdle(reason)
        }
    }

    private val attachmentClickedListener = { _: DelegatingOverlay<*> ->

    }
    // endregion

    fun decorate(view: LoggedInController) {
        view.addLifecycleListener(lifecycleListener)
    }

    /**
     * The membership checks stop the queued callbacks from reaching a presenter removed, or
     * cleared by preDestroyView, before the promise resolves.
     */
    fun addMapPresenter(mapPresenter: BaseMapController) {
        mapPresenters.add(mapPresenter.tap30MapLifecycleListener)
        mapReadyPromise.then {
            if (mapPresenter.tap30MapLifecycleListener in mapPresenters) {
                mapPresenter.tap30MapLifecycleListener.onMapReady(it as BaseMap)
            }
        }
        initializedPromise.then {
            if (mapPresenter.tap30MapLifecycleListener in mapPresenters) {
                mapPresenter.tap30MapLifecycleListener.onMapInitialized(it as BaseMap)
            }
        }
    }

    fun removeMapPresenter(mapPresenter: BaseMapController) {
        mapPresenters.remove(mapPresenter.tap30MapLifecycleListener)
    }

    private fun showMap(
        controller: LoggedInController,
        mapCenter: Coordinates? = null,
        isFirstTime: Boolean = true
    ) {
        initMap(controller, R.id.map, mapCenter, isFirstTime)
    }

    /**
     * isFirstTime keeps its default of true, so the early return in initMap never fires and each
     * call repeats the fragment setup when the fragment is found.
     */
    fun updateMapLocation(
        view: LoggedInController,
        mapCenter: Coordinates
    ) {
        showMap(
            view,
            mapCenter
        )
    }

    /**
     * With isFirstTime false, the fragment is only set up if no earlier initMap call got past the
     * style check.
     */
    fun updateMapStyle(view: LoggedInController, mapStyle: MapStyle) {
        if (AppMapStore.appMapStyle != mapStyle) {
            AppMapStore.appMapStyle = mapStyle
        }
        showMap(view, isFirstTime = false)
    }

    private fun initMap(
        controller: Controller,
        mapId: Int,
        mapCenter: Coordinates?,
        isFirstTime: Boolean
    ) {
        // With no stored map style, nothing happens, not even the camera move.
        AppMapStore.appMapStyle ?: return

        // The move is queued on mapReadyPromise and targets zoom 14; for example, coordinates
        // (35.7, 51.4) center the camera there once the map is ready.
        mapCenter?.let {
            mapReadyPromise
                .then {
                    (it as BaseMap).camera.move(
                        CameraRequest.newLatLngZoom(
                            LatLng(
                                mapCenter.latitude,
                                mapCenter.longitude
                            ), 14.0f
                        )
                    )
                }
        }

        // The map fragment is only set up once unless a re-initialization is requested
        if (!isFirstTime && mapRequested) return

        // Set before the fragment lookup, so a missing fragment still counts as requested for
        // later isFirstTime false calls.
        mapRequested = true

        val mapFragment =
            controller.findFragmentById(id = mapId) as? MapFragment

        mapFragment ?: return

        mapFragment.setupPassengerMap(
            controller.applicationContext!!,
            appRepository.getMapStyle(),
            trafficEnabled = trafficEnabled
        )

        MapViewWrapper(mapFragment)

        // Stored for enableMyLocationButton; after preDestroyView nulls it, a later onReady skips
        // enabling the button.
        context = mapFragment.requireContext()

        mapFragment.onInitialized {
            initializedPromise.resolve(it)
            it.setMyLocationButtonEnabled(controller.applicationContext!!, true)
        }

        mapFragment.onReady {
            // Assigned before the camera listeners are added, which the cameraMoveListener relies
            // on.
            map = it
            enableMyLocationButton(it)
            // Resolving here runs the onMapReady callbacks queued by addMapPresenter and the
            // camera move queued above.
            mapReadyPromise.resolve(it)
            it.addOnMoveChangedListener(cameraMoveListener)
            it.addOnCameraMoveStartedListener(cameraMoveStartedListener)
            it.addOnIdleListener(cameraIdleListener)
            it.addOnAttachmentClickedListener(attachmentClickedListener)
        }
    }

    private fun enableMyLocationButton(baseMap: BaseMap) {
        context?.let { baseMap.setMyLocationButtonEnabled(it, true) }
    }

    private val lifecycleListener = object : Controller.LifecycleListener() {
        override fun preAttach(controller: Controller, view: View) {
            val readyPromise = mapReadyPromise
        }

        // Clearing mapPresenters makes any promise callbacks that are still pending skip their
        // presenters.
        override fun preDestroyView(controller: Controller, view: View) {
            super.preDestroyView(controller, view)
            mainThreadHandler.removeCallbacksAndMessages(null)
            registerDisposable?.dispose()
            unregisterDisposable?.dispose()
            context = null
            mapPresenters.clear()
        }

        override fun preDetach(controller: Controller, view: View) {
        }
    }
}
