/*
 * Draws a labeled pin on the shared home map for each suggested location, publishes the title of
 * the suggestion near the current view, and handles taps on those pins. Subclasses supply
 * onLocationSelected and onCreated. On ON_START the container subscribes to map attachment clicks
 * and map moves, and on ON_STOP it detaches every marker. markers and locationsByMarker are kept
 * in step: each add puts an entry into both, and each removal clears both.
 */
package taxi.tap30.passenger.ride.request.map.container

import android.graphics.Bitmap
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import androidx.lifecycle.OnLifecycleEvent
import app.core.passenger.home.map.R
import app.home.map.HomeMapState
import ride.map.marker.LabelBubbleDrawable
import app.ride.request.map.marker.AnimatedMarker
import app.ride.request.map.marker.AnimatedMarker.Companion.asAnimatedMarker
import app.ride.request.map.marker.AnimatedMarker.Companion.attach
import app.ride.request.map.marker.AnimatedMarker.Companion.detach
import app.map.pin.title.updateVisibility
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import app.map.Anchor
import app.map.BaseMap
import app.map.Camera
import app.map.CameraRequest
import app.map.model.Marker
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import taxi.tap30.SuggestedLocation
import taxi.tap30.passenger.domain.entity.toLatLng
import androidx.core.graphics.drawable.toBitmap

abstract class LocationSuggestionMapContainer(private val fragment: Fragment) :
    LifecycleObserver {

    /**
     * Lazy delegate: the HomeMapState is resolved on the first read of mapState, not when the
     * container is constructed.
     */
    private val mapStateDelegate = fragment.sharedViewModel<HomeMapState>()

    val mapState: HomeMapState
        get() = mapStateDelegate.value

    private val markers = mutableSetOf<AnimatedMarker>()
    private val nearbyTitleFlow = MutableStateFlow<String?>(null)
    /**
     * Maps each drawn Marker back to its suggestion, so a click on a marker can be turned into a
     * call to onLocationSelected.
     */
    private val locationsByMarker = mutableMapOf<Marker, SuggestedLocation>()
    /**
     * Keyed by title, so suggestions that share a title reuse one bitmap. It is never cleared, so
     * it lives as long as this container.
     */
    private val bitmapCache = mutableMapOf<String, Bitmap>()
    /**
     * Remembers which view lifecycle owner already has observers, so repeated ON_START calls on
     * the same view do not register them twice.
     */
    private var observedOwner: LifecycleOwner? = null

    /**
     * Replaces rather than merges: all previous suggestion markers are detached first, so an empty
     * list leaves no suggestion markers on the map.
     */
    fun BaseMap.updateOriginSuggestionsOnMap(
        suggestions: List<SuggestedLocation>
    ) {
        removeMarkers(this)
        suggestions.forEach {
            addSuggestionMarker(this, it)
        }
    }

    private fun addSuggestionMarker(map: BaseMap, suggestion: SuggestedLocation) {
        val location = suggestion.location.toLatLng()
        val marker = Marker(getPinBitmap(suggestion.title), location).also {
            it.anchor = Anchor.ANCHOR_CENTER
            // Visibility is set once here from the current map state; later, every map move
            // re-runs updateVisibility through updateNearbyTitle.
            it.updateVisibility(mapState, MARKER_SHOW_ZOOM_LEVEL, 15)
            it.zIndex = 5.0f
        }

        locationsByMarker[marker] = suggestion
        val animatedMarker = marker.asAnimatedMarker(suggestion.title)
        animatedMarker.attach(map)
        markers.add(animatedMarker)
    }

    private fun removeMarkers(map: BaseMap) {
        markers.forEach {
            it.detach(map)
        }
        locationsByMarker.clear()
        markers.clear()
    }

    private fun getPinBitmap(title: String): Bitmap {
        // Only the first request for a title builds the bubble drawable and renders it to a bitmap
        // at its own bounds size; later requests return the cached bitmap.
        return bitmapCache.getOrPut(title) {
            val drawable = LabelBubbleDrawable(
                fragment.requireContext(),
                title,
                R.drawable.ic_pin_static_origin
            )
            drawable.isCenterAnchored = true
            drawable.toBitmap(drawable.bounds.width(), drawable.bounds.height())
        }
    }

    fun nearbyFlow(): Flow<String?> {
        return nearbyTitleFlow
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    open fun created() {
        // Identity check on the view lifecycle owner: observers are added once per fragment view,
        // and a recreated view with a new owner gets fresh observers.
        if (observedOwner !== fragment.viewLifecycleOwner) {
        observedOwner = fragment.viewLifecycleOwner
        mapState.onAttachmentClicked.observe(
            fragment.viewLifecycleOwner,
            Observer {
                // Finds which of these markers was clicked and ignores clicks on any other marker.
                // The selection callback runs before the camera animates to zoom 17 on the
                // marker's first position.
                markers.firstOrNull { animatedMarker -> animatedMarker.marker() == it }?.let { animatedMarker ->
                    mapState.applyOnMap { map ->
                        locationsByMarker[animatedMarker.marker()]?.let { location ->
                            onLocationSelected(location)
                        }
                        map.camera.animate(
                            CameraRequest.newLatLngZoom(
                                latLng = animatedMarker.marker().markers.first(),
                                zoom = ZOOM_LEVEL_SET_DESTINATION_VIA_PIN
                            )
                        )
                    }
                }
            }
        )
        mapState.onMapMoved.observe(
            fragment.viewLifecycleOwner,
            Observer {
                updateNearbyTitle()
            }
        )
        }
        // Runs on every ON_START, even when the observers were already registered.
        onCreated()
    }

    /**
     * Runs updateVisibility on every marker, because map is eager, and then picks the first marker
     * in set order whose call returned true. If no marker qualifies, the flow receives null.
     */
    private fun updateNearbyTitle() {
        val markerInRangeMarker = markers
            .toList()
            .map { it.marker().updateVisibility(mapState, MAX_DISPLAY_PIN_ZOOM_LEVEL, 15) to it }
            .firstOrNull { it.first }
            ?.second

        nearbyTitleFlow.value = markerInRangeMarker?.title
    }

    /**
     * Detaches all markers when the fragment stops; the bitmap cache and observedOwner are kept.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    open fun destroyed() {
        mapState.applyOnMap {
            removeMarkers(it)
        }
    }

    abstract fun onLocationSelected(suggestion: SuggestedLocation)

    abstract fun onCreated()

    companion object {

        private const val MAX_DISPLAY_PIN_ZOOM_LEVEL = 16.0f
        private const val MARKER_SHOW_ZOOM_LEVEL = 16.0f

        /**
         * Zoom level passed to [Camera.animate] when a suggestion marker is clicked.
         */
        private const val ZOOM_LEVEL_SET_DESTINATION_VIA_PIN = 17f
    }
}
