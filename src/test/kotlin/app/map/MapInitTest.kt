package app.map

import app.cartographer.mapbox.MapboxCartographer
import app.cartographer.mapbox.initializeMapbox
import app.map.google.GoogleMapController2
import app.map.google.MapConvertersKt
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
        MapConvertersKt.initializeGoogleMap(registry)
        val handlers = AttachmentRegistry.mapViewAttachmentHandlers
        assertEquals(6, handlers.size)
        assertTrue(handlers[Marker::class.java]!![MapboxCartographer::class.java] is MarkerFactory)
        assertEquals(setOf(MapboxCartographer::class.java, GoogleMapController2::class.java), handlers[Circle::class.java]!!.keys)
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
}
