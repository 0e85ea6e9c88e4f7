package app.map.shape

import android.os.Looper
import androidx.fragment.app.FragmentActivity
import app.cartographer.mapbox.MapboxCartographer
import app.cartographer.mapbox.MapboxMapController
import app.cartographer.mapbox.initializeMapbox
import app.map.AttachmentRegistry
import app.map.BaseMap
import app.map.model.Polygon
import com.mapbox.mapboxsdk.maps.Style
import com.zalrerex.cartographer.LatLng
import com.zalrerex.cartographer.MapFragment
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** New nodes for a drawn polygon reach the map's source. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class PolygonShapeNodesTest {
    @Test
    fun newNodesRedrawTheOutline() {
        AttachmentRegistry.INSTANCE.initialize()
        AttachmentRegistry.INSTANCE.initializeMapbox()
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val fragment = MapFragment()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        var map: BaseMap? = null
        fragment.setup(MapboxMapController(Style.Builder().fromUri("mapbox://styles/test")) {})
        fragment.onReady { map = it }
        shadowOf(Looper.getMainLooper()).idle()
        val polygon = Polygon()
        polygon.nodes = listOf(LatLng(35.70, 51.40), LatLng(35.71, 51.40), LatLng(35.71, 51.41), LatLng(35.70, 51.40))
        (map as MapboxCartographer).attach(polygon)
        val moved = listOf(LatLng(36.00, 52.00), LatLng(36.01, 52.00), LatLng(36.01, 52.01), LatLng(36.00, 52.00))
        polygon.nodes = moved
        val drawn = (polygon.delegate as PolygonShape).source.querySourceFeatures().single().geometry() as com.mapbox.geojson.Polygon
        assertEquals(moved.map { it.latitude to it.longitude }, drawn.coordinates()[0].map { it.latitude() to it.longitude() })
    }
}
