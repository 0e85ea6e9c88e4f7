/*
 * Shows a marker for the suggested origin and markers for extra suggested origins while the home
 * map is in SelectOrigin, and removes its observers in any other state. create() sets up that
 * switch: show() subscribes to the suggestion LiveData (each emission rebuilds the markers), to
 * marker clicks, to gesture-driven idle events and to map moves, and hide() drops those
 * subscriptions. Idle events pull the camera onto a nearby marker, and moves work out which marker
 * sits under the camera target, which drives hintLiveData and marker visibility. originMarker,
 * otherMarkers, activeMarker and focusedMarker are shared by all of these callbacks.
 */
package app.home.origin.map

import android.graphics.Bitmap
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.Transformations
import app.analytics.EventLoggerKt.log
import app.home.map.HomeMapState
import app.home.viewmodel.DrawableRes
import app.home.viewmodel.HomeAnalyticsEvents
import app.home.viewmodel.HomeViewModel
import app.map.Anchor
import app.map.ApiType
import app.map.CameraRequest
import app.map.CancelFinishListener
import app.map.model.DelegatingOverlay
import app.map.model.Marker
import app.util.LocationKt
import com.zalrerex.cartographer.LatLng
import taxi.tap30.OldOriginSuggestion
import taxi.tap30.core.ui.view.MapPinView.HintState
import taxi.tap30.passenger.domain.entity.toLatLng

/**
 * Manages the origin suggestion markers on the map, from their creation to their teardown.
 */
class OriginSuggestionMapController(
    private val yourLocationHint: String,
    private val otherLocationHint: String,
    private val yourLocationIcon: Bitmap,
    private val otherLocationIcon: Bitmap,
    private val homeMapState: HomeMapState,
    private val homeViewModel: HomeViewModel
) {

    /**
     * These thresholds are compared with distanceTo results. The origin marker pulls the camera
     * from farther away (160) than other markers (70), and unfocusDistance (190) is larger than
     * both, so a marker that has just been focused is not released by the next idle event.
     */
    private val mineHitDistance = 160
    private val tapDistance = 10
    /**
     * minZoom gates the magnet, the hint text and marker visibility.
     */
    private val minZoom = 14.5f
    private val otherHitDistance = 70
    private val unfocusDistance = 190
    private var magnetEnabled = true

    /**
     * mapMovementUpdated sets a value on every move, so distinctUntilChanged makes hintLiveData
     * emit only real changes.
     */
    private val hintState = MutableLiveData<HintState>(HintState.Hidden)
    val hintLiveData = Transformations.distinctUntilChanged(hintState)

    /**
     * map idle events, passed on only when caused by an API gesture
     */
    private val mapIdledLiveData: LiveData<ApiType> by lazy {
        val mapIdled = homeMapState.mapIdled
        MediatorLiveData<ApiType>().apply {
            // Only API_GESTURE idle events are forwarded, so camera animations started here do not
            // trigger the magnet again.
            addSource(mapIdled) {
                if (it == ApiType.API_GESTURE) value = it
            }
        }
    }

    private var originSuggestionObserver: Observer<OldOriginSuggestion?>? = null
    private var attachmentObserver: Observer<DelegatingOverlay<*>>? = null
    private var originMarker: Marker? = null
    private var activeMarker: Marker? = null
    private var focusedMarker: Marker? = null
    private var initialFocusDone = false
    private var shown = false
    private val otherMarkers = mutableListOf<Marker>()

    /**
     * The origin marker is checked before the others. A magnet focus happens only when nothing is
     * focused and zoom is at least 14.5. Otherwise the focus is released once the camera is 190 or
     * more from the focused marker's first point. For example, at 200 the focus clears, so a later
     * idle event can pull the camera again.
     */
    val mapIdledObserver = Observer<ApiType> {
        if (magnetEnabled.not()) return@Observer

        val camLatLng = homeMapState.currentLocation()

        val magnetMarker = originMarker?.takeIf {
            it.markers.any { it.distanceTo(camLatLng) <= mineHitDistance }
        } ?: otherMarkers.firstOrNull {
            it.markers.any { marker -> marker.distanceTo(camLatLng) <= otherHitDistance }
        }

        if (magnetMarker != null && focusedMarker == null && homeMapState.currentPosition().zoom >= minZoom) {
            focusMarker(magnetMarker)
        } else {
            // With no focused marker this becomes Float.MAX_VALUE, so focusedMarker stays null.
            val currentFocusedDistance = focusedMarker?.markers?.first()
                ?.let { it.distanceTo(camLatLng) } ?: Float.MAX_VALUE

            if (currentFocusedDistance >= unfocusDistance)
                focusedMarker = null
        }
    }

    val mapMovedObserver = Observer<ApiType> {
        mapMovementUpdated()
    }

    /**
     * zoomLevelShowMarker requires activeMarker to be null, so while any marker sits under the
     * camera target every suggestion marker is hidden. For example, at zoom 15, shown, with no
     * active marker, all markers are visible; at zoom 14 all are hidden.
     */
    private fun updateMarkerVisibility() {
        val zoomLevelShowMarker = homeMapState.currentPosition().zoom >= minZoom
                && activeMarker == null
                && shown

        val myMarkerShouldBeVisible = zoomLevelShowMarker && activeMarker != originMarker

        if (originMarker?.visible != myMarkerShouldBeVisible) {
            originMarker?.let { c -> c.visible = myMarkerShouldBeVisible }
        }

        otherMarkers.forEach {
            val otherMarkerShouldBeVisible = zoomLevelShowMarker && activeMarker != it

            if (it.visible != otherMarkerShouldBeVisible) {
                it.visible = otherMarkerShouldBeVisible
            }

            // Alpha follows visibility: 1 when visible, 0 when hidden.
            it.alpha = if (it.visible) 1f else 0f
        }

        activeMarker?.visible = false
    }

    /**
     * hides any previous state, then starts observing the suggestions and the map events
     */
    fun show(lifecycleOwner: LifecycleOwner) {
        // Calling hide() first removes the observers from an earlier show(), so they are not
        // registered twice.
        hide()

        shown = true

        originSuggestionObserver = Observer {

            // Each suggestion emission detaches and replaces every marker.
            clear()

            it?.suggestedOrigin?.let { homeLatLng ->
                val marker =
                    Marker(
                        yourLocationIcon,
                        homeLatLng.toLatLng()
                    )
                        .apply {
                            anchor = Anchor.ANCHOR_CENTER
                        }

                // originMarker is assigned only when applyOnMap runs this block, together with
                // attaching the marker.
                homeMapState.applyOnMap { map ->
                    originMarker = marker
                    map.attach(marker)

                    // The automatic first focus happens at most once per controller. create() may
                    // already have set the flag to skip it.
                    if (!initialFocusDone) {
                        focusMarker(marker)
                        initialFocusDone = true
                    }
                }
            }

            it?.additionalSuggestedOrigins?.map { location ->
                Marker(
                    otherLocationIcon,
                    location.toLatLng()
                )
                    .apply {
                        anchor = Anchor.ANCHOR_CENTER
                    }
            }?.let { markers ->
                otherMarkers.addAll(markers)
                homeMapState.applyOnMap { map ->
                    markers.forEach { map.attach(it) }
                }
            }

            // This recomputes the active marker, hint and visibility against the new markers.
            mapMovementUpdated()
        }

        homeViewModel.originSuggestionLiveData
            .observe(lifecycleOwner, originSuggestionObserver!!)

        attachmentObserver = Observer<DelegatingOverlay<*>> {

            if (it !is Marker) return@Observer

            focusedMarker = it

            // A click on the origin marker logs an analytics event. A clicked marker that is not
            // in otherMarkers gives null, so the camera does not move even though focusedMarker
            // was set.
            val focused = if (originMarker != it) {
                otherMarkers.firstOrNull { m -> m == it }?.markers?.firstOrNull()
            } else {
                it.markers.first().also {
                    log(HomeAnalyticsEvents.pickupSuggestionMarkerClickedEvent)
                }
            }

            if (focused != null) {
                homeMapState.applyOnMap { map ->
                    map.setMapTouchEnabled(false)
                    // Touch stays disabled during the 600 ms animation and is re-enabled whether
                    // it finishes or is cancelled. Zoom never drops: from 12 it goes to 14, while
                    // 16 stays at 16.
                    map.camera.animate(
                        CameraRequest.newLatLngZoom(
                            focused,
                            Math.max(map.cameraPosition.zoom, 14f),
                            0f
                        ), 600, object : CancelFinishListener {
                            override fun onFinish() {
                                map.setMapTouchEnabled(true)
                            }

                            override fun onCancel() {
                                map.setMapTouchEnabled(true)
                            }

                        }
                    )
                }
            }
        }

        homeMapState.onAttachmentClicked.observe(lifecycleOwner, attachmentObserver!!)
        mapIdledLiveData.observe(lifecycleOwner, mapIdledObserver)
        homeMapState.onMapMoved.observe(lifecycleOwner, mapMovedObserver)

        // This applies shown = true right away, before any suggestion arrives.
        updateMarkerVisibility()
    }

    /**
     * this won't reset the marker states (if there is a focused marker while calling [clear],
     * it won't reset the map to its not focused (default) state)
     */
    fun clear() {

        // Detaching walks over a copy of the list. The list itself is emptied inside the same
        // applyOnMap block.
        homeMapState.applyOnMap { map ->
            otherMarkers.toList().forEach {
                map.detach(it)
            }
            otherMarkers.clear()
        }

        originMarker?.let { m ->
            homeMapState.applyOnMap { map ->
                map.detach(m)
            }
            originMarker = null
        }
    }

    /**
     * isInitialFocusPending set to false turns off the automatic focus on the first origin marker.
     * The magnet LiveData toggles magnetEnabled for as long as lifecycleOwner lives.
     */
    fun create(
        lifecycleOwner: LifecycleOwner,
        isInitialFocusPending: Boolean,
        originSuggestionMagnetEnabled: LiveData<Boolean>
    ) {
        if (isInitialFocusPending.not()) {
            initialFocusDone = true
        }

        originSuggestionMagnetEnabled.observe(lifecycleOwner, Observer {
            magnetEnabled = it
        })

        // Each state change into SelectOrigin calls show() again, and show() first resets through
        // hide().
        homeMapState.observe(lifecycleOwner) {
            when (it) {
                HomeMapState.State.SelectOrigin -> show(lifecycleOwner)
                else -> hide()
            }
        }
    }

    /**
     * Pans to the marker's first point over 200 ms without changing zoom, and blocks touch until
     * the animation ends or is cancelled.
     */
    private fun focusMarker(marker: Marker) {
        focusedMarker = marker

        homeMapState.applyOnMap { map ->
            map.setMapTouchEnabled(false)
            map.camera.animate(
                CameraRequest.newLatLng(marker.markers.first()), 200,
                object : CancelFinishListener {
                    override fun onCancel() {
                        map.setMapTouchEnabled(true)
                    }

                    override fun onFinish() {
                        map.setMapTouchEnabled(true)
                    }

                }
            )
        }
    }

    /**
     * Markers stay attached; with shown false, updateMarkerVisibility only hides them. The
     * observers are removed here, and a later show() adds them again.
     */
    fun hide() {

        shown = false
        updateMarkerVisibility()

        originSuggestionObserver?.let {
            homeViewModel.originSuggestionLiveData.removeObserver(it)
        }

        mapIdledLiveData.removeObserver(mapIdledObserver)
        homeMapState.onMapMoved.removeObserver(mapMovedObserver)
        attachmentObserver?.let {
            homeMapState.onAttachmentClicked.removeObserver(it)
        }
    }

    /**
     * A marker counts as active only when it is strictly closer than tapDistance to the camera
     * target, and the origin marker wins over the others. activeMarker is set at any zoom, but
     * hint text appears only at zoom 14.5 or more.
     */
    fun mapMovementUpdated() {
        val cameraPos = homeMapState.currentPosition()

        val activeMineMarker = originMarker?.takeIf {
            it.markers.any { marker -> marker.distanceTo(cameraPos.target) < tapDistance }
        }

        val activeOtherMarker = otherMarkers.firstOrNull {
            it.markers.any { marker -> marker.distanceTo(cameraPos.target) < tapDistance }
        }

        activeMarker = activeMineMarker ?: activeOtherMarker

        when {
            activeMineMarker != null && cameraPos.zoom >= minZoom -> {
                hintState.value = HintState.HintText(
                    yourLocationHint,
                    DrawableRes.ic_origin_suggestion_mine_tooltip
                )
            }

            activeOtherMarker != null && cameraPos.zoom >= minZoom -> {
                hintState.value = HintState.HintText(
                    otherLocationHint,
                    DrawableRes.ic_origin_suggestion_others_tooltip
                )
            }

            else -> {
                hintState.value = HintState.Hidden
            }
        }

        updateMarkerVisibility()
    }

    /**
     * Returns false when there is no origin marker. Otherwise it marks that marker active and
     * focused, animates to zoom 17 over 500 ms without disabling touch, and returns true.
     */
    fun moveToMyOrigin(): Boolean =
        originMarker?.let { m ->
            activeMarker = m
            focusedMarker = m

            homeMapState.applyOnMap { map ->
                map.camera.animate(
                    CameraRequest.newLatLngZoom(m.markers.first(), 17f, 0f),
                    500
                )
            }
            true
        } ?: false
}

/**
 * Gives LatLng a method form of LocationKt.distanceTo, which the thresholds above are measured
 * against.
 */
private fun LatLng.distanceTo(other: LatLng) = LocationKt.distanceTo(this, other)
