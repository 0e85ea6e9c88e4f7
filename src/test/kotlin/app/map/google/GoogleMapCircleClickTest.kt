package app.map.google

import android.os.Looper
import androidx.fragment.app.FragmentActivity
import app.map.AttachmentRegistry
import app.map.BaseMap
import app.map.google.MapConvertersKt.initializeGoogleMap
import app.map.google.overlay.CircleOverlay
import app.map.model.Circle
import app.map.model.DelegatingOverlay
import com.google.android.gms.maps.GoogleMap
import com.zalrerex.cartographer.LatLng
import com.zalrerex.cartographer.MapFragment
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.util.ReflectionHelpers
import taxi.tap30.passenger.domain.entity.MapStyle
import taxi.tap30.passenger.domain.entity.setupPassengerMap

/** A tap on one drawn circle reports that circle's model only. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class GoogleMapCircleClickTest {
    @Test
    fun tappedCircleIsTheOnlyOneReported() {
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
        val first = Circle(50.0, LatLng(35.7, 51.4), null, null, true)
        val second = Circle(50.0, LatLng(35.8, 51.5), null, null, true)
        google.attach(first)
        google.attach(second)
        val clicked = mutableListOf<DelegatingOverlay<*>>()
        google.addOnAttachmentClickedListener { clicked += it }
        // The SDK hands the tapped map circle to the listener the controller registered.
        ReflectionHelpers.getField<GoogleMap.OnCircleClickListener>(google.googleMap, "circleClick")
            .onCircleClick((second.delegate as CircleOverlay).circle)
        assertEquals(listOf<DelegatingOverlay<*>>(second), clicked)
    }
}
