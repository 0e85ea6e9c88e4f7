package taxi.tap30.passenger.feature.home

import android.view.View
import androidx.fragment.app.FragmentManager
import com.mapbox.mapboxsdk.maps.SupportMapFragment
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.experimental.LazyApplication
import taxi.tap30.passenger.shell.PlayServicesDevice
import testing.LauncherApp
import testing.frames
import testing.row

/** Home's jobs from the launcher: nearby cars (J06), smart destinations and the one-tap request (J11). */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [PlayServicesDevice::class])
@LazyApplication(LazyApplication.LazyLoad.ON)
class HomeJobsFromStartTest {
    private val app = LauncherApp()

    @After
    fun tearDown() = app.stop()

    private val ride = """{"phone":"09121234567","serviceKey":"NORMAL","origin":{"latitude":35.7,"longitude":51.4},"destinations":[{"latitude":35.715,"longitude":51.405}]}"""

    /** The nearest clickable view holding [text] (a list row). */
    private fun pick(text: String) {
        var v: View? = app.row(text)
        while (v != null && !v.hasOnClickListeners()) v = v.parent as? View
        v!!.performClick()
    }

    private var markers = -1
    private fun markerLayers(): Int {
        fun find(fm: FragmentManager): SupportMapFragment? = fm.fragments.firstNotNullOfOrNull { it as? SupportMapFragment ?: find(it.childFragmentManager) }
        find(app.activity.supportFragmentManager)?.getMapAsync { m -> markers = m.style?.layers?.count { it.id.startsWith("marker-layer-id-") } ?: 0 }
        return markers
    }

    @Test
    fun j06HomeMapShowsTheNearbyCars() {
        app.home()
        app.frames("car markers on the home map") { markerLayers() > 0 }
    }

    @Test
    fun j51FirstRequestShowsTheServiceGuideAndReportsItSeen() {
        app.home()
        app.tap("selectOriginButton")
        app.frames("destination picker") { app.view("selectDestinationButton") != null }
        app.click(app.view("selectDestinationButton")!!)
        app.frames("ride preview") { app.view("rideRequestButton") != null && app.view("torvaVexServiceCategoryContainer") != null }
        app.frames("service guide") { app.dialogView("torvaVexGuideAcceptButton") != null || false.also { app.click(app.view("rideRequestButton")!!) } }
        app.frames("guide reported seen") { app.admin("hints").contains("\"guide_NORMAL\":1") }
    }

    @Test
    fun j11SmartDestinationCardRequestsTheRideInOneTap() {
        app.home { repeat(2) { app.admin("rides", ride) } }
        app.tap("selectOriginButton")
        app.frames("smart destination card") { app.row("City Park") != null }
        pick("City Park")
        app.frames("one-tap request sheet") { app.view("directRideRequestButton") != null }
        app.click(app.view("directRideRequestButton")!!)
        app.frames("ride requested on the server") { app.admin("rides").contains("FINDING_DRIVER") }
        assertTrue(app.admin("picks").contains("\"p2\":1"))
    }
}
