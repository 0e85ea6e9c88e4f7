/*
 * Shows carpool station markers and one floating tip label on the shared home map, driven by the
 * fragment's start and stop events. On start it registers observers: nearby stations are mapped to
 * CarpoolStation lists and pushed into a state flow, whose collector diffs them against the
 * markers on the map. Each inside-chip-radius update hides any tip and shows the tip for that
 * station, while map moves reposition the tip and toggle marker visibility by zoom. On stop the
 * collectors are cancelled and every marker and the tip are detached, so the next start rebuilds
 * them from the flows' latest values.
 */
package taxi.tap30.passenger.ride.request.map.container

import android.os.Build
import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.OnLifecycleEvent
import androidx.lifecycle.lifecycleScope
import taxi.tap30.shared.ui.view.gone
import app.resource.ids.CarpoolStation
import app.carpool.poi.CarpoolStationViewModel
import app.home.viewmodel.CarpoolStationMarker
import app.home.viewmodel.DrawableRes
import app.home.origin.MarkerPool
import app.home.map.HomeMapState
import app.search.nav.SearchNavigator.getCarpoolBitmap
import app.map.location.camera.MapNearbyViewModel
import app.ui.helpers.getDp
import com.zalrerex.cartographer.LatLng
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import app.map.BaseMap
import app.map.CameraRequest
import app.map.model.CustomView
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import taxi.tap30.passenger.feature.home.map.MapLocationLabelView
import java.util.UUID

/**
 * Must be added as an observer of the fragment's lifecycle, since all setup runs from the ON_START
 * and ON_STOP callbacks.
 */
class CarpoolMarkerContainer(private val fragment: Fragment) : LifecycleObserver {
    private val isModernSdk = Build.VERSION.SDK_INT > Build.VERSION_CODES.KITKAT

    private val carpoolBitmap by lazy {
        getCarpoolBitmap(fragment.requireContext(), isModernSdk)
    }
    private val mapViewModel by fragment.sharedViewModel<HomeMapState>()
    private val nearbyViewModel by fragment.sharedViewModel<MapNearbyViewModel>()


    private var stationTip: CustomView? = null
    private val markers: MutableList<CarpoolStationMarker> = mutableListOf()

    private val markerManager = MarkerPool()

    private val markerKey = MutableStateFlow<String?>(null)

    private val stations = MutableStateFlow<List<CarpoolStation>?>(null)
    private val originViewModel: CarpoolStationViewModel by fragment.viewModel()
    private var observedViewOwner: LifecycleOwner? = null
    private var stationsJob: Job? = null
    private var markerKeyJob: Job? = null

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    private fun created() {
        // Observers bound to viewLifecycleOwner stay registered across a stop and start of the
        // same view, so they are added only when the view owner has changed, avoiding duplicate
        // callbacks.
        val observeView = fragment.viewLifecycleOwner !== observedViewOwner
        observedViewOwner = fragment.viewLifecycleOwner
        if (observeView) originViewModel.observe(fragment.viewLifecycleOwner) {
            // nothing to do
        }
        // filterNotNull skips the initial null, and because a StateFlow replays its last value, a
        // restart resyncs the last station list after destroyed() cleared the markers;
        // collectLatest abandons a sync still running when a newer list arrives.
        stationsJob = fragment.lifecycleScope.launch {
            stations.filterNotNull().collectLatest {
                mapViewModel.applyOnMap { map -> map.run {
                    syncMarkers(
                        this,
                        it
                    )
                } }
            }
        }
        markerKeyJob = fragment.lifecycleScope.launch {
            markerKey.filterNotNull().collect {
                mapViewModel.applyOnMap { map -> map.run {
                    hideStationTip(
                        this
                    )
                } }
            }
        }
        if (observeView) nearbyViewModel.observe(fragment.viewLifecycleOwner) { state ->
            publishStations(state.stations.map {
                CarpoolStation(
                    radius = it.circleRadius,
                    title = it.title,
                    latitude = it.location.latitude,
                    longitude = it.location.longitude
                )
            })
        }
        // A fresh UUID makes every emission distinct, so the key collector, which hides tips,
        // reacts each time; a StateFlow would otherwise drop a value equal to the current one.
        if (observeView) originViewModel.insideChipRadius.observe(fragment.viewLifecycleOwner) {
            markerKey.value = UUID.randomUUID().toString()
            if (it != null) {
                mapViewModel.applyOnMap { map -> showStationTip(map, it) }
            }
        }
        // A new hidden tip view is attached on each start, because destroyed() detaches the
        // previous one.
        stationTip = CustomView(
            MapLocationLabelView(fragment.requireContext())
        ).also {
            it.customView.gone()
            mapViewModel.applyOnMap { map -> map.attach(it) }
        }
        // The tip observer does not redeliver on a restart of the same view, so the tip that
        // destroyed() took away is shown again here.
        if (!observeView) originViewModel.insideChipRadius.value?.let { mapViewModel.applyOnMap { map -> showStationTip(map, it) } }

        if (observeView) mapViewModel.onMapMoved.observe(fragment.viewLifecycleOwner) {
            refreshMarkers()
        }
        // Clicks are matched to stations by marker identity; zoom 17 is above the 15 threshold in
        // isZoomEnough(), so markers stay visible after the camera moves.
        if (observeView) mapViewModel.onAttachmentClicked.observe(fragment.viewLifecycleOwner) { marker ->
            val station = markers.firstOrNull { it.marker == marker }
            if (station != null)
                mapViewModel.applyOnMap { map -> map.run {
                    camera.animate(
                        CameraRequest.newLatLngZoom(
                            station.marker.markers.first(),
                            17f
                        )
                    )
                } }
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    private fun destroyed() {
        stationsJob?.cancel()
        markerKeyJob?.cancel()
        // The pooled markers are copied first so that detaching them does not depend on the pool
        // after clear().
        val currentMarkers = markerManager.all()
            .toList()

        markerManager.clear()
        mapViewModel.applyOnMap { map -> map.run {
            stationTip?.let {
                detach(it)
            }
            currentMarkers.forEach {
                detach(it)
            }
            // Iterates over a copy because markers is cleared in the same map block.
            markers.toList().forEach {
                detach(it.marker)
            }
            markers.clear()
        } }
    }

    /**
     * Diffs by CarpoolStation equality: with current [A, B] and data [B, C], A is detached and
     * released to the pool, C gets a new marker, and B is left untouched.
     */
    private fun syncMarkers(baseMap: BaseMap, data: List<CarpoolStation>) {
        // Skipped when the fragment is not added, because the lazy bitmap calls requireContext(),
        // which would throw.
        if (fragment.isAdded.not()) return

        val currentPois = markers.map { it.carpoolStation }
        val removePois = currentPois - data
        val newPois = data - currentPois
        // Every removed station came from markers, so first() here always finds a match.
        markerManager.noNeed(
            removePois.map { station -> markers.first { it.carpoolStation == station } }
                .map { it.marker }
        )
        removePois.forEach { station ->
            markers.firstOrNull { it.carpoolStation == station }?.let {
                baseMap.detach(it.marker)
                markers.remove(it)
            }
        }
        newPois.forEach { station ->
            val marker = markerManager.getAMarker(
                carpoolBitmap,
                LatLng(station.latitude, station.longitude),
                isZoomEnough()
            )
            CarpoolStationMarker(marker, station).also {
                markers.add(it)
                baseMap.attach(it.marker)
            }
        }
    }

    /**
     * Only acts when the station equals one already on the map; the station's pin is detached so
     * the label stands in its place, and hideStationTip() attaches it again.
     */
    private fun showStationTip(baseMap: BaseMap, station: CarpoolStation) {
        markers.firstOrNull { it.carpoolStation == station }?.let {
            it.showTip = true
            (stationTip?.customView as? MapLocationLabelView)?.setLabel(
                it.carpoolStation.title,
                DrawableRes.ic_ecoline_mini,
                false,
                true,
                null,
                null,
                null,
                getDp(6),
                false,
                false
            )
            stationTip?.customView?.visibility = View.VISIBLE
            updateTipPositions(baseMap)
            baseMap.detach(it.marker)
        }
    }

    /**
     * Reattaches every pin hidden behind a tip and clears its flag before hiding the single shared
     * label.
     */
    private fun hideStationTip(baseMap: BaseMap) {
        markers.filter { it.showTip }.forEach {
            baseMap.attach(it.marker)
            it.showTip = false
        }
        stationTip?.customView?.visibility = View.GONE
    }

    /**
     * Zoom 14.9 hides station markers, and 15 or more shows them.
     */
    private fun isZoomEnough() = mapViewModel.currentPosition().zoom >= 15f
    private fun publishStations(data: List<CarpoolStation>?) {
        stations.value = data
    }

    /**
     * If no projection is available, nothing moves; because all flagged markers share one label,
     * the last projected point wins.
     */
    private fun updateTipPositions(baseMap: BaseMap) {
        markers.filter { it.showTip }.mapNotNull {
            baseMap.projectionHandler?.toScreenLocation(
                LatLng(
                    it.carpoolStation.latitude,
                    it.carpoolStation.longitude
                )
            )
        }.forEach {
            (stationTip?.customView as? MapLocationLabelView)?.updatePosition(it)
        }
    }

    /**
     * Runs on every map move, so it updates visibility only for markers whose flag differs from
     * the zoom rule.
     */
    private fun refreshMarkers() {
        updateLocation(
            mapViewModel.currentLocation(),
            mapViewModel.currentPosition().zoom
        )
        markers.toList().forEach {
            if (it.marker.visible != isZoomEnough()) {
                it.marker.visible = isZoomEnough()
            }
        }
    }

    /**
     * Forwards the map centre and zoom to the origin view model, then keeps the tip pinned to its
     * station's screen point.
     */
    fun updateLocation(location: LatLng, zoom: Float) {
        originViewModel.updateOriginLocation(location, zoom)
        mapViewModel.applyOnMap { map -> map.run {
            updateTipPositions(this)
        } }
    }
}
