/*
 * Draws one marker for each favorite place from the shared destination view model onto the shared
 * map, and zooms the camera to a marker when it is tapped. On start it registers its observers
 * once per view lifecycle owner, and later starts for the same owner only redraw the cached
 * favorites. On stop every marker is detached and the set is cleared, so favoriteMarkers holds
 * only what is on the map. After each map move, the title of the first visible favorite is
 * published through nearbyFlow.
 */
package taxi.tap30.passenger.ride.request.map.container

import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Build
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.DrawableCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.OnLifecycleEvent
import app.analytics.EventLoggerKt.log
import app.core.passenger.map.common.R
import app.home.map.HomeMapState
import app.mapper.toCoordinates
import u.a.p.h1.a.suggestion.analytics.SuggestionAnalyticsEvents.selectStaredLocation
import app.ride.preview.DestinationBottomSheetViewModel
import app.ride.request.map.marker.AnimatedMarker
import app.ride.request.map.marker.AnimatedMarker.Companion.asAnimatedMarker
import app.ride.request.map.marker.AnimatedMarker.Companion.attach
import app.ride.request.map.marker.AnimatedMarker.Companion.detach
import app.map.pin.title.updateVisibility
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import app.map.Anchor
import app.map.BaseMap
import app.map.CameraRequest
import app.map.model.Marker
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import taxi.tap30.api.EvvoMexFavorite
import taxi.tap30.passenger.domain.entity.toLatLng

class FavoriteMarkerMapContainer(private val fragment: Fragment) : LifecycleObserver {

    private val requestViewModelLazy = fragment.sharedViewModel<DestinationBottomSheetViewModel>()

    private val mapViewModelLazy = fragment.sharedViewModel<HomeMapState>()

    private val favoriteMarkers = mutableSetOf<AnimatedMarker>()

    private val nearbyTitleFlow = MutableStateFlow<String?>(null)

    private var observedOwner: LifecycleOwner? = null

    private var lastFavorites: List<EvvoMexFavorite>? = null

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    private fun created() {
        // Comparing owners by identity tells a restart of the same view from a new view, so the
        // observers below are registered once per view owner and a plain restart only redraws the
        // cached list.
        if (observedOwner === fragment.viewLifecycleOwner) {
            lastFavorites?.let { favorites ->
                mapViewModel.applyOnMap {
                    attachFavorites(it, favorites)
                }
            }
            return
        }
        observedOwner = fragment.viewLifecycleOwner
        requestViewModel.observe(fragment.viewLifecycleOwner) { state ->
            lastFavorites = state.favorites
            mapViewModel.applyOnMap {
                attachFavorites(it, state.favorites)
            }
        }
        mapViewModel.onAttachmentClicked.observe(fragment.viewLifecycleOwner) { delegatingOverlay ->
            favoriteMarkers.firstOrNull { it.marker() == delegatingOverlay }?.let { marker ->
                log(selectStaredLocation)
                mapViewModel.applyOnMap {
                    // Zooms to level 17 on the first coordinate of the tapped marker.
                    it.camera.animate(CameraRequest.newLatLngZoom(marker.marker().markers.first(), 17.0f))
                }
            }
        }

        mapViewModel.onMapMoved.observe(fragment.viewLifecycleOwner) {
            updateNearbySelection()
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    private fun destroyed() {
        mapViewModel.applyOnMap {
            detachMarkers(it)
        }
    }

    private fun detachMarkers(map: BaseMap) {
        for (marker in favoriteMarkers) {
            marker.detach(map)
        }
        favoriteMarkers.clear()
    }

    private fun attachFavorites(map: BaseMap, favorites: List<EvvoMexFavorite>) {
        // Clearing first makes each state replace the markers instead of adding to them; an empty
        // list leaves no favorite markers on the map.
        detachMarkers(map)

        for (favorite in favorites) {
            // The `!!` throws if the drawable cannot be loaded, and below API 21 a wrapped,
            // mutated copy is used.
            val pinDrawable = ContextCompat.getDrawable(fragment.requireContext(), R.drawable.ic_map_favorites)!!.run {
                if (Build.VERSION.SDK_INT < 21) {
                    DrawableCompat.wrap(this).mutate()
                } else {
                    this
                }
            }

            // The bitmap takes the drawable's intrinsic size, and the drawable is drawn to fill
            // it.
            val bitmap = Bitmap.createBitmap(
                pinDrawable.intrinsicWidth, pinDrawable.intrinsicHeight,
                Bitmap.Config.ARGB_8888
            )
            val canvas = Canvas(bitmap)
            pinDrawable.setBounds(0, 0, canvas.width, canvas.height)
            pinDrawable.draw(canvas)

            val marker = Marker(bitmap, favorite.location.toCoordinates().toLatLng()).apply {
                // Bottom anchoring puts the base of the pin image on the favorite's location.
                anchor = Anchor.ANCHOR_BOTTOM
                zIndex = 3f
            }

            with(marker) {
                updateVisibility(mapViewModel, 9f)
            }

            // The favorite's title travels with the animated marker, so updateNearbySelection can
            // read it back.
            marker.asAnimatedMarker(favorite.title)
                .also {
                    it.attach(map)
                    favoriteMarkers += it
                }
        }
    }

    // Publishes the title of the first favorite marker that is visible after the map moved.
    private fun updateNearbySelection() {
        // The set is copied to a list before mapping, and the title is null when no marker reports
        // visible or the set is empty.
        val nearbyTitle = favoriteMarkers.toList()
            .map { it.marker().updateVisibility(mapViewModel, 9f) to it }
            .firstOrNull { it.first }?.second?.title
        nearbyTitleFlow.value = nearbyTitle
    }

    fun nearbyFlow(): Flow<String?> {
        return nearbyTitleFlow
    }

    /**
     * These delegates resolve the view models on first access, which happens inside the lifecycle
     * callbacks.
     */
    private val requestViewModel by requestViewModelLazy
    private val mapViewModel by mapViewModelLazy
}
