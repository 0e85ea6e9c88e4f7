/*
 * Draws a nearby venue on the map as a filled outline plus one labelled pin per entrance, and
 * works out which entrance sits under the camera. As a LifecycleObserver it connects shared
 * view-model state to the map on start, and it removes the pins and outline on stop. Venue state
 * from the nearby view model flows through drawVenuePolygon and updateEntrances into the overlays
 * and entranceMarkers. Map moves feed currentLocation back to that view model and call
 * refreshState, which recomputes visibility and nearbyTitle. Callers read the results through
 * getNearByFlow and nearbyFlow, and can gate the pins with setEnableController.
 */
package taxi.tap30.passenger.ride.request.map.container

import android.graphics.Bitmap
import android.graphics.Color
import androidx.core.graphics.drawable.toBitmap
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.OnLifecycleEvent
import androidx.lifecycle.lifecycleScope
import com.zalrerex.cartographer.LatLng
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import app.map.Anchor
import app.map.CameraRequest
import app.map.HexColor
import app.map.model.Marker
import app.map.model.MultiPolygon
import app.map.model.Polyline
import app.analytics.EventLoggerKt.log
import app.util.LocationKt
import app.core.passenger.home.map.R.attr as ColorRes
import app.core.passenger.home.map.R.drawable as DrawableRes
import app.home.map.HomeMapState
import app.mapper.toCoordinates
import u.a.p.h1.a.suggestion.analytics.SuggestionAnalyticsEvents.clickOriginSuggested
import app.ride.feedback.FeedbackViewModel
import app.map.location.camera.MapNearbyViewModel
import ride.map.marker.LabelBubbleDrawable
import app.ride.request.map.marker.AnimatedMarker
import app.ride.request.map.marker.AnimatedMarker.Companion.asAnimatedMarker
import app.ride.request.map.marker.AnimatedMarker.Companion.attach
import app.ride.request.map.marker.AnimatedMarker.Companion.detach
import app.map.pin.title.updateVisibility
import app.ui.helpers.getColorFromTheme
import app.ui.helpers.getDp
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import taxi.tap30.api.SuggestionFeedback
import taxi.tap30.passenger.domain.entity.toLatLng
import taxi.tap30.passenger.ride.request.map.repository.NearbyEntrance
import taxi.tap30.passenger.ride.request.map.repository.NearbyVenue

class NearbyEntranceContainer(
    private val fragment: Fragment
) : LifecycleObserver {

    /**
     * Koin's sharedViewModel resolves these from the host activity, so they share state with other
     * fragments of that activity.
     */
    private val containerViewModel: MapNearbyViewModel by fragment.sharedViewModel()
    private val mapViewModel: HomeMapState by fragment.sharedViewModel()
    private val feedbackViewModel: FeedbackViewModel by fragment.sharedViewModel()

    private var polygonOverlay: MultiPolygon? = null

    private var borderOverlay: Polyline? = null

    /**
     * The last polygon drawn, used to skip redrawing an identical outline; null whenever no
     * outline is on the map.
     */
    private var venuePolygon: List<LatLng>? = null

    private val enabledState = MutableStateFlow(true)

    /**
     * Each drawn marker paired with the entrance it shows; updateEntrances diffs against the
     * second elements, and click handling matches on the first.
     */
    private val entranceMarkers = mutableListOf<Pair<AnimatedMarker, NearbyEntrance>>()

    private val entrances = MutableStateFlow<List<NearbyEntrance>>(emptyList())
    private val currentLocation = MutableStateFlow<LatLng?>(null)
    private val nearbyTitle = MutableStateFlow<String?>(null)
    /**
     * The view owner whose observers are already registered, compared by identity to tell a new
     * view from a restart of the same one.
     */
    private var observedViewOwner: LifecycleOwner? = null
    private var enabledJob: Job? = null
    private var locationJob: Job? = null

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    private fun created() {
        // True for a fresh view, so the observers below are registered only once per view and
        // restarts do not stack duplicates.
        val observeView = fragment.viewLifecycleOwner !== observedViewOwner
        observedViewOwner = fragment.viewLifecycleOwner
        // The observer below does not redeliver on a restart of the same view, so what stopped()
        // cleared is redrawn from the current state here.
        if (!observeView) containerViewModel.currentState.venue.let {
            drawVenuePolygon(it)
            updateVenueEntrances(it)
        }
        // enabledJob and locationJob are relaunched on every start because stopped() cancels them;
        // StateFlow replays its current value, so refreshState runs once right away.
        enabledJob = fragment.lifecycleScope.launchWhenCreated {
            enabledState.collect {
                refreshState()
            }
        }
        if (observeView) containerViewModel.observe(fragment.viewLifecycleOwner) { state ->
            drawVenuePolygon(state.venue)
            updateVenueEntrances(state.venue)
            entrances.value = state.venue?.entrances ?: emptyList()
        }

        // A click counts only if the clicked marker is one of the entrance pins; the camera then
        // pans to that entrance over 200.
        if (observeView) mapViewModel.onAttachmentClicked.observe(fragment.viewLifecycleOwner) {
            val found = entranceMarkers.firstOrNull { o ->
                o.first.marker() == it
            }
            if (found != null) {
                sendEntranceFeedback(found.second)
                log(clickOriginSuggested)
                mapViewModel.applyOnMap {
                    it.camera.animate(
                        CameraRequest.newLatLng(found.second.location.toCoordinates().toLatLng()), 200
                    )
                }
            }
        }

        // collectLatest drops an unfinished mapMovedTo call when a newer non-null location
        // arrives.
        locationJob = fragment.lifecycleScope.launch {
            currentLocation
                .filterNotNull()
                .collectLatest { containerViewModel.mapMovedTo(it) }
        }

        if (observeView) mapViewModel.onMapMoved.observe(fragment.viewLifecycleOwner) {
            // Writing the location here is what drives locationJob above.
            setCurrentLocation(mapViewModel.currentLocation())
            refreshState()
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    private fun stopped() {
        enabledJob?.cancel()
        locationJob?.cancel()
        // Passing an empty list makes the diff detach every entrance marker.
        updateEntrances(emptyList())
        clearOverlays()
    }

    private fun isEnabled(): Boolean {
        return enabledState.value
    }

    private val bitmapCache = mutableMapOf<String, Bitmap>()

    /**
     * Bitmaps are cached by title, so entrances with equal titles share one rendered pin.
     */
    fun getPinBitmap(title: String): Bitmap {
        return bitmapCache.getOrPut(title) {
            val payload = LabelBubbleDrawable(
                fragment.requireContext(),
                title,
                DrawableRes.ic_pin_entrance
            )
            payload.isCenterAnchored = true
            payload.toBitmap(payload.bounds.width(), payload.bounds.height())
        }
    }

    /**
     * Diffs by NearbyEntrance equality: with existing [A, B] and new [B, C], A's marker is
     * detached, C gets a new one and B's is kept untouched.
     */
    private fun updateEntrances(entrances: List<NearbyEntrance>) {
        mapViewModel.applyOnMap { map -> map.run {
            val existingEntrances = entranceMarkers.map { it.second }
            val entrancesToRemove = existingEntrances - entrances
            val entrancesToAdd = entrances - existingEntrances

            entranceMarkers.filter { entrancesToRemove.contains(it.second) }
                .also { entranceMarkers.removeAll(it) }
                .map { it.first }
                .forEach { it.detach(this) }

            val newMarkers = entrancesToAdd
                .map {
                    val newMarker = Marker(
                        getPinBitmap(it.title), it.location.toCoordinates().toLatLng()
                    )
                    newMarker.anchor = Anchor.ANCHOR_CENTER
                    // Above the venue outline and fill, which use zIndex 2.
                    newMarker.zIndex = 5f
                    // The enabled flag is read once here; later changes reach the marker through
                    // refreshState.
                    newMarker.updateVisibility(mapViewModel, ZOOM_THRESHOLD, 20, isEnabled())

                    Pair(newMarker.asAnimatedMarker(title = it.title), it)
                }

            entranceMarkers.addAll(newMarkers)
            newMarkers.forEach { it.first.attach(this) }

            refreshState()
        }}
    }

    fun setCurrentLocation(position: LatLng) {
        currentLocation.value = position
    }

    /**
     * Called after every overlay or marker change and on each map move or enabled change, so
     * visibility follows the current zoom and enabled state.
     */
    private fun refreshState() {
        polygonOverlay?.updateVisibility(mapViewModel, ZOOM_THRESHOLD, 20)
        borderOverlay?.updateVisibility(mapViewModel, ZOOM_THRESHOLD, 20)
        entranceMarkers.toList().map {
            it.first.marker().updateVisibility(mapViewModel, ZOOM_THRESHOLD, 20, isEnabled()) to it
        }

        // The first entrance closer than 20 to the camera target gives the nearby title
        val near = entranceMarkers.firstOrNull {
            val cameraPosition = mapViewModel.currentPosition()
            LocationKt.distanceTo(cameraPosition.target, it.second.location.toCoordinates().toLatLng()) < 20
        }

        // Null when no entrance is within that distance, or when there are no markers.
        nearbyTitle.value = near?.second?.title
    }

    /**
     * The collection runs in the fragment's lifecycleScope, so it ends with the fragment rather
     * than with the view or with stop.
     */
    fun setEnableController(
        entranceSuggestion: Flow<Boolean>,
    ) {
        fragment.lifecycleScope.launch {
            // isEnabled keeps reading the previous state (true at first) until entranceSuggestion
            // emits once.
            entranceSuggestion.collect { enabledState.value = it }
        }
    }

    /**
     * A null venue removes the outline. An empty polygon, or one equal to the polygon already
     * drawn, leaves the current overlays as they are.
     */
    fun drawVenuePolygon(venue: NearbyVenue?) {
        if (venue == null) {
            clearOverlays()
            return
        }
        venue.polygon().takeUnless { it.isEmpty() || it == venuePolygon }
            ?.let {
                clearOverlays()
                // Recorded before the map callback so that a repeat call with the same polygon is
                // skipped.
                venuePolygon = it
                mapViewModel.applyOnMap { map -> map.run {
                    val drawColor = fragment.requireContext().getColorFromTheme(ColorRes.mapHighlightColor)
                    val color = drawColor.toColor()

                    val newOverlay = MultiPolygon(
                        color to listOf(it),
                    )
                    newOverlay.zIndex = 2f
                    val width = getDp(2.5f)

                    // The border line traces the same nodes as the fill, 2.5 dp wide, at the same
                    // zIndex.
                    val newBorderOverlay = Polyline(width)
                    newBorderOverlay.nodes = it
                    newBorderOverlay.color = fragment.requireContext()
                        .getColorFromTheme(ColorRes.mapHighlightBorderColor)
                    newBorderOverlay.zIndex = 2f

                    polygonOverlay = newOverlay
                    borderOverlay = newBorderOverlay
                    attach(newOverlay)
                    attach(newBorderOverlay)

                    refreshState()
                }}
            }
    }

    private fun updateVenueEntrances(venue: NearbyVenue?) {
        updateEntrances(venue?.entrances ?: emptyList())
    }


    fun clearOverlays() {
        // Reset here so that drawVenuePolygon redraws even an unchanged polygon after the overlays
        // were cleared, as happens on restart.
        venuePolygon = null
        mapViewModel.applyOnMap { map -> map.run {
            polygonOverlay?.let {
                detach(it)
                polygonOverlay = null
            }
            borderOverlay?.let {
                detach(it)
                borderOverlay = null
            }
        }}
    }

    companion object {
        private const val ZOOM_THRESHOLD = 15f
    }

    /**
     * Entrances without an id send no feedback; otherwise a YES answer for an entrance suggestion
     * is recorded.
     */
    private fun sendEntranceFeedback(entrance: NearbyEntrance) {
        entrance.id?.let {
            feedbackViewModel.feedbackOccurs(
                SuggestionFeedback(
                    it,
                    SuggestionFeedback.UserFeedback.YES,
                    SuggestionFeedback.FeedbackType.ENTRANCE_SUGGESTION
                )
            )
        }
    }

    /**
     * Emits true while the current venue has entrances. The list is set only by the state observer
     * in created(), so stopped() does not reset it.
     */
    fun getNearByFlow(): Flow<Boolean> =
        entrances.map { it.isNotEmpty() }

    /**
     * Emits the title of the entrance near the camera target, or null.
     */
    fun nearbyFlow(): Flow<String?> =
        nearbyTitle

    // Formats the color int as an "#AARRGGBB" hex color
    private fun Int.toColor(): HexColor {
        val a = Color.alpha(this)
        val r = Color.red(this)
        val g = Color.green(this)
        val b = Color.blue(this)
        // Masking the Long with 0xFFFFFFFF drops sign extension: opaque red is Int -65536, toLong
        // gives 0xFFFFFFFFFFFF0000, and the mask leaves 0xFFFF0000, which formats as "#FFFF0000".
        return HexColor("#%08X".format(0xFFFFFFFF and Color.argb(a, r, g, b).toLong()))
    }
}
