package app.map.model

import android.os.Looper
import androidx.fragment.app.FragmentActivity
import app.map.AttachmentRegistry
import app.map.BaseMap
import app.map.HexColor
import app.map.google.GoogleMapController
import app.map.google.MapConvertersKt.initializeGoogleMap
import app.map.google.overlay.MultiPolygonOverlay
import com.zalrerex.cartographer.LatLng
import com.zalrerex.cartographer.MapFragment
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import taxi.tap30.passenger.domain.entity.MapStyle
import taxi.tap30.passenger.domain.entity.setupPassengerMap

/** A multipolygon hidden before it is attached is drawn hidden. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class MultiPolygonVisibilityTest {
    @Test
    fun hiddenBeforeAttachStaysHidden() {
        AttachmentRegistry.INSTANCE.initialize()
        initializeGoogleMap(AttachmentRegistry.INSTANCE)
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val fragment = MapFragment()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        var map: BaseMap? = null
        fragment.setupPassengerMap(activity, MapStyle.Google)
        fragment.onInitialized { map = it }
        shadowOf(Looper.getMainLooper()).idle()
        val ring = listOf(LatLng(35.70, 51.40), LatLng(35.71, 51.40), LatLng(35.71, 51.41))
        val multiPolygon = MultiPolygon(HexColor("#ff0000") to listOf(ring))
        multiPolygon.visible = false
        (map as GoogleMapController).attach(multiPolygon)
        assertFalse((multiPolygon.delegate as MultiPolygonOverlay).addedPolygons.single().isVisible)
    }
}
