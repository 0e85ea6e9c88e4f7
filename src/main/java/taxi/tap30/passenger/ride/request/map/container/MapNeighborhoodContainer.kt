/*
 * Watches taps on the shared map, finds a neighborhood label rendered at the tapped spot and
 * animates the camera to it. The tap observer is registered on ON_START and removed on ON_STOP, so
 * repeated start and stop cycles do not stack observers on the same view lifecycle.
 */
package taxi.tap30.passenger.ride.request.map.container

import android.graphics.PointF
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.Observer
import androidx.lifecycle.OnLifecycleEvent
import app.analytics.EventLoggerKt.log
import app.ui.ensureBattery
import app.home.map.HomeMapState
import u.a.p.h1.a.suggestion.analytics.SuggestionAnalyticsEvents.clickOriginSuggested
import com.mapbox.geojson.Point
import com.mapbox.mapboxsdk.maps.MapboxMap
import com.zalrerex.cartographer.LatLng
import app.map.CameraRequest
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

class MapNeighborhoodContainer(private val fragment: Fragment) : LifecycleObserver {

    private val mapStateDelegate = fragment.sharedViewModel<HomeMapState>()

    private val mapState: HomeMapState
        get() = mapStateDelegate.value

    private var tapObserver: Observer<LatLng>? = null

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    fun created() {
        // When ensureBattery returns false, no observer is registered and tapObserver stays null,
        // so destroyed then does nothing.
        if (!fragment.requireContext().ensureBattery()) {
            return
        }

        mapState.mapTappedEvents
            .observe(
                fragment.viewLifecycleOwner,
                Observer<LatLng> {
                    mapState.applyOnMap { taxiMap ->
                        taxiMap.onMapBox { mapboxMap ->
                            log(clickOriginSuggested)
                            // The tapped LatLng is projected back to screen pixels because
                            // queryRenderedFeatures searches by screen point. The !! requires the
                            // projection handler to be present whenever the map is applied.
                            val point = PointF(taxiMap.projectionHandler!!.toScreenLocation(it))
                            findNeighborhoodCamera(mapboxMap, point)
                                ?.also { cameraRequest ->
                                    taxiMap.camera.animate(cameraRequest)
                                }
                        }
                    }
                }.also { tapObserver = it }
            )
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    fun destroyed() {
        tapObserver?.let { mapState.mapTappedEvents.removeObserver(it) }
        tapObserver = null
    }

    /**
     * Searches only the place_label_neighbourhood layer and uses the first feature hit. A Point
     * geometry yields a zoom-14 request at that label's coordinates; any other geometry, or no
     * hit, returns null and the camera does not move.
     */
    private fun findNeighborhoodCamera(mapboxMap: MapboxMap, point: PointF): CameraRequest? {
        return mapboxMap
            .queryRenderedFeatures(point, "place_label_neighbourhood")
            .firstOrNull()?.let {
                when (val g = it.geometry()) {
                    is Point -> CameraRequest.newLatLngZoom(
                        LatLng(latitude = g.latitude(), longitude = g.longitude()),
                        14.0f,
                        0.0f
                    )
                    else -> null
                }
            }
    }
}
