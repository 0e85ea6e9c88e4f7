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

/** The map set-up PassengerApplication.initMaps() runs: both engines' handlers land in one registry. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class MapInitTest {
    @Test
    fun initMapsRegistersBothEngines() {
        Mapbox.getInstance(RuntimeEnvironment.getApplication(), null)
        val registry = AttachmentRegistry.INSTANCE.also { it.initialize() }
        registry.initializeMapbox()
        initializeGoogleMap(registry)
        val handlers = AttachmentRegistry.mapViewAttachmentHandlers
        assertEquals(6, handlers.size)
        assertTrue(handlers[Marker::class.java]!![MapboxCartographer::class.java] is MarkerFactory)
        assertEquals(setOf(MapboxCartographer::class.java, GoogleMapController::class.java), handlers[Circle::class.java]!!.keys)
        assertEquals(2, handlers[ProxyMarker::class.java]!!.size)
    }

    @Test
    fun cameraRequestsSetOnlyTheirFields() {
        val at = LatLng(35.7, 51.4)
        val zoom = CameraRequest.newLatLngZoom(at, 17f)
        assertEquals(at, zoom.latLng)
        assertEquals(17f, zoom.zoom)
        assertNull(zoom.tilt)
        assertNull(zoom.bounds)
        val scroll = CameraRequest.scrollBy(2f, 3f)
        assertEquals(3f, scroll.scrollByY)
        assertNull(scroll.latLng)
    }

    @Test
    fun googleMapComesUpTakesMarkersAndMoves() {
        AttachmentRegistry.INSTANCE.initialize()
        initializeGoogleMap(AttachmentRegistry.INSTANCE)
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val fragment = MapFragment()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        var map: BaseMap? = null
        fragment.setupPassengerMap(activity, MapStyle.Google)
        fragment.onInitialized { map = it }
        shadowOf(Looper.getMainLooper()).idle()
        val google = map as GoogleMapController
        assertEquals(14f, google.cameraPosition.zoom)
        val marker = Marker(Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888), arrayOf(LatLng(35.7, 51.4)), "pin", false)
        google.attach(marker)
        assertNotNull(marker.delegate)
        val idles = mutableListOf<ApiType>()
        google.addOnIdleListener { idles += it }
        google.camera.move(CameraRequest.newLatLngZoom(LatLng(35.7, 51.4), 15f))
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(LatLng(35.7, 51.4), google.cameraPosition.target)
        assertEquals(15f, google.cameraPosition.zoom)
        assertEquals(listOf(ApiType.DEVELOPER), idles)
    }

    @Test
    fun mapboxMapComesUpWithItsStyleAndTakesMarkers() {
        AttachmentRegistry.INSTANCE.initialize()
        AttachmentRegistry.INSTANCE.initializeMapbox()
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val fragment = MapFragment()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        var map: BaseMap? = null
        fragment.setup(MapboxMapController(Style.Builder().fromUri("mapbox://styles/test")) {})
        fragment.onReady { map = it }
        shadowOf(Looper.getMainLooper()).idle()
        val mapbox = map as MapboxCartographer
        val marker = Marker(Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888), arrayOf(LatLng(35.7, 51.4)), "pin", false)
        mapbox.attach(marker)
        assertNotNull(marker.delegate)
        assertEquals(1, mapbox.style.layers.size)
        assertNotNull(mapbox.style.getImage("pin"))
        mapbox.detach(marker)
        assertEquals(0, mapbox.style.layers.size)
    }
}
