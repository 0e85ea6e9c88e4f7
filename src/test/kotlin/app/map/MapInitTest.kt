/*
 * Sets up both map engines as the app does and checks what lands in the shared attachment
 * registry. It then brings up a Google or Mapbox map inside a Robolectric FragmentActivity to
 * check how markers, circles, polygons, camera moves and queued callbacks reach each engine.
 * AttachmentRegistry.INSTANCE is a singleton, so each helper calls initialize() before registering
 * its engine's handlers. The helpers idle the main looper before returning the map, since the map
 * callbacks are posted there.
 */
package app.map

import app.cartographer.mapbox.MapboxCartographer
import app.cartographer.mapbox.initializeMapbox
import android.graphics.Bitmap
import android.os.Looper
import androidx.fragment.app.FragmentActivity
import app.cartographer.mapbox.MapboxMapController
import app.map.google.GoogleMapController
import com.mapbox.mapboxsdk.maps.Style
import taxi.tap30.passenger.domain.entity.MapStyle
import taxi.tap30.passenger.domain.entity.setupPassengerMap
import com.zalrerex.cartographer.MapFragment
import org.junit.Assert.assertNotNull
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import app.map.google.MapConvertersKt.initializeGoogleMap
import app.map.marker.MarkerFactory
import app.map.model.Circle
import app.map.model.Marker
import app.map.model.ProxyMarker
import com.mapbox.mapboxsdk.Mapbox
import com.zalrerex.cartographer.LatLng
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import app.map.google.overlay.CircleOverlay
import app.map.google.overlay.MultiPolygonOverlay
import app.map.google.overlay.PolygonOverlay
import app.map.model.DelegatingOverlay
import app.map.model.MultiPolygon
import app.map.model.Polygon
import app.map.shape.PolygonShape
import com.google.android.gms.maps.GoogleMap
import org.junit.Assert.assertFalse
import org.robolectric.util.ReflectionHelpers
import app.map.google.GoogleMapHost
import com.zalrerex.cartographer.CartographerOverlayView

/** The map set-up PassengerApplication.initMaps() runs (both engines' handlers land in one registry), and the models drawn on each engine. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class MapInitTest {
    @Test
    fun initMapsRegistersBothEngines() {
        // Mapbox needs its instance before its handlers are registered; the token is null.
        Mapbox.getInstance(RuntimeEnvironment.getApplication(), null)
        val registry = AttachmentRegistry.INSTANCE.also { it.initialize() }
        registry.initializeMapbox()
        initializeGoogleMap(registry)
        val handlers = AttachmentRegistry.mapViewAttachmentHandlers
        // Across both engines, handlers cover six model types, keyed first by model class and then
        // by engine class.
        assertEquals(6, handlers.size)
        assertTrue(handlers[Marker::class.java]!![MapboxCartographer::class.java] is MarkerFactory)
        // Circle has handlers for both engines.
        assertEquals(setOf(MapboxCartographer::class.java, GoogleMapController::class.java), handlers[Circle::class.java]!!.keys)
        assertEquals(2, handlers[ProxyMarker::class.java]!!.size)
    }

    @Test
    fun cameraRequestsSetOnlyTheirFields() {
        val at = LatLng(35.7, 51.4)
        // Only latLng and zoom are set; tilt and bounds stay null.
        val zoom = CameraRequest.newLatLngZoom(at, 17f)
        assertEquals(at, zoom.latLng)
        assertEquals(17f, zoom.zoom)
        assertNull(zoom.tilt)
        assertNull(zoom.bounds)
        val scroll = CameraRequest.scrollBy(2f, 3f)
        // scrollBy puts its second argument in scrollByY and leaves latLng unset.
        assertEquals(3f, scroll.scrollByY)
        assertNull(scroll.latLng)
    }

    @Test
    fun googleMapComesUpTakesMarkersAndMoves() {
        val google = googleMap()
        // The app's set-up starts the Google camera at zoom 14.
        assertEquals(14f, google.cameraPosition.zoom)
        val marker = Marker(Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888), arrayOf(LatLng(35.7, 51.4)), "pin", false)
        google.attach(marker)
        assertNotNull(marker.delegate)
        val idles = mutableListOf<ApiType>()
        google.addOnIdleListener { idles += it }
        google.camera.move(CameraRequest.newLatLngZoom(LatLng(35.7, 51.4), 15f))
        // Runs the move and its idle callback, which are posted to the main looper.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(LatLng(35.7, 51.4), google.cameraPosition.target)
        assertEquals(15f, google.cameraPosition.zoom)
        // Exactly one idle, reported as DEVELOPER for a move made from code.
        assertEquals(listOf(ApiType.DEVELOPER), idles)
    }

    @Test
    fun mapboxMapComesUpWithItsStyleAndTakesMarkers() {
        val mapbox = mapboxMap()
        val marker = Marker(Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888), arrayOf(LatLng(35.7, 51.4)), "pin", false)
        mapbox.attach(marker)
        assertNotNull(marker.delegate)
        // The attached marker adds one style layer and an image under its id "pin"; detaching
        // removes the layer.
        assertEquals(1, mapbox.style.layers.size)
        assertNotNull(mapbox.style.getImage("pin"))
        mapbox.detach(marker)
        assertEquals(0, mapbox.style.layers.size)
    }

    @Test
    fun tappedCircleIsTheOnlyOneReported() {
        val google = googleMap()
        val first = Circle(50.0, LatLng(35.7, 51.4), null, null, true)
        val second = Circle(50.0, LatLng(35.8, 51.5), null, null, true)
        google.attach(first)
        google.attach(second)
        val clicked = mutableListOf<DelegatingOverlay<*>>()
        google.addOnAttachmentClickedListener { clicked += it }
        // The SDK hands the tapped map circle to the listener the controller registered.
        ReflectionHelpers.getField<GoogleMap.OnCircleClickListener>(google.googleMap, "circleClick")
            .onCircleClick((second.delegate as CircleOverlay).circle)
        // Only the second circle is reported, not the first.
        assertEquals(listOf<DelegatingOverlay<*>>(second), clicked)
    }

    @Test
    fun multiPolygonHiddenBeforeAttachStaysHidden() {
        val ring = listOf(LatLng(35.70, 51.40), LatLng(35.71, 51.40), LatLng(35.71, 51.41))
        val multiPolygon = MultiPolygon(HexColor("#ff0000") to listOf(ring))
        // Hidden before attach; the overlay's single added polygon must not be visible.
        multiPolygon.visible = false
        googleMap().attach(multiPolygon)
        assertFalse((multiPolygon.delegate as MultiPolygonOverlay).addedPolygons.single().isVisible)
    }

    @Test
    fun googlePolygonAlphaFadesItsColours() {
        val polygon = Polygon()
        polygon.nodes = listOf(LatLng(35.70, 51.40), LatLng(35.71, 51.40), LatLng(35.71, 51.41))
        // Opaque red; with alpha 0.5 the alpha byte is 0.5 × 255 = 127.5, stored as 0x80.
        polygon.fillColor = 0xffff0000.toInt()
        polygon.alpha = 0.5f
        googleMap().attach(polygon)
        assertEquals(0x80ff0000.toInt(), (polygon.delegate as PolygonOverlay).polygon.fillColor)
        // Setting alpha back on the attached polygon restores 0xff without attaching again.
        polygon.alpha = 1f
        assertEquals(0xffff0000.toInt(), (polygon.delegate as PolygonOverlay).polygon.fillColor)
    }

    @Test
    fun newPolygonNodesRedrawTheOutline() {
        val polygon = Polygon()
        // A closed ring whose first node is repeated at the end.
        polygon.nodes = listOf(LatLng(35.70, 51.40), LatLng(35.71, 51.40), LatLng(35.71, 51.41), LatLng(35.70, 51.40))
        mapboxMap().attach(polygon)
        val moved = listOf(LatLng(36.00, 52.00), LatLng(36.01, 52.00), LatLng(36.01, 52.01), LatLng(36.00, 52.00))
        polygon.nodes = moved
        // Reads back the source's single feature; the new nodes have to replace the drawn outline
        // without attaching again.
        val drawn = (polygon.delegate as PolygonShape).source.querySourceFeatures().single().geometry() as com.mapbox.geojson.Polygon
        assertEquals(moved.map { it.latitude to it.longitude }, drawn.coordinates()[0].map { it.latitude() to it.longitude() })
    }

    @Test
    fun googleHostRunsQueuedCallbacksOnceWhenItsFragmentIsAskedAgain() {
        // setup() takes the activity to resumed before the fragment is added.
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val host = GoogleMapHost()
        var initialized = 0
        var ready = 0
        host.onInitialized { initialized++ }
        host.onReady { ready++ }
        val overlay = CartographerOverlayView(activity)
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, host.getFragment(overlay)).commitNow()
        shadowOf(Looper.getMainLooper()).idle()
        // Asking for the fragment again with the same overlay must not run the queued callbacks a
        // second time.
        host.getFragment(overlay)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(1 to 1, initialized to ready)
    }

    @Test
    fun mapboxControllerRunsQueuedCallbacksOnceWhenItsMapComesBack() {
        AttachmentRegistry.INSTANCE.initialize()
        AttachmentRegistry.INSTANCE.initializeMapbox()
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val controller = MapboxMapController(Style.Builder().fromUri("mapbox://styles/test")) {}
        val overlay = CartographerOverlayView(activity)
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, controller.getFragment(overlay)).commitNow()
        var ready = 0
        // Registered after the fragment is added; it runs once when the looper is idled.
        controller.onReady { ready++ }
        shadowOf(Looper.getMainLooper()).idle()
        // After onDestroy and a new getFragment, the first callback must not run again, so ready
        // stays at 1.
        controller.onDestroy()
        controller.getFragment(overlay)
        controller.onReady {}
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(1, ready)
    }

    /** A map fragment in an activity, come up with the Google engine as the app sets it up. */
    private fun googleMap(): GoogleMapController {
        AttachmentRegistry.INSTANCE.initialize()
        initializeGoogleMap(AttachmentRegistry.INSTANCE)
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val fragment = MapFragment()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        // Set in the callback; if the callback never runs, the cast below fails on null.
        var map: BaseMap? = null
        fragment.setupPassengerMap(activity, MapStyle.Google)
        fragment.onInitialized { map = it }
        shadowOf(Looper.getMainLooper()).idle()
        return map as GoogleMapController
    }

    private fun mapboxMap(): MapboxCartographer {
        AttachmentRegistry.INSTANCE.initialize()
        AttachmentRegistry.INSTANCE.initializeMapbox()
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val fragment = MapFragment()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        var map: BaseMap? = null
        // The controller uses a test style URI, and the map is taken from onReady.
        fragment.setup(MapboxMapController(Style.Builder().fromUri("mapbox://styles/test")) {})
        fragment.onReady { map = it }
        shadowOf(Looper.getMainLooper()).idle()
        return map as MapboxCartographer
    }
}
