/*
 * Drives the app from the launcher to home and checks its ride-request jobs: nearby car markers,
 * the first request's service guide, smart destination cards and their one-tap request, keeping
 * origin and destination across back presses, and the better-pickup suggestion. Server state is
 * seeded through admin, prior trips come from rides, and results are read from server records or
 * polled on screen. toPickupSuggestion builds on toServiceGuide. markerLayers and
 * noDriverNearbyShowsNoCar share the markers field.
 */
package taxi.tap30.passenger.feature.home

import android.view.View
import android.widget.TextView
import androidx.fragment.app.FragmentManager
import androidx.navigation.fragment.NavHostFragment
import app.torvavex.TorvaVexScreenArgs
import com.mapbox.mapboxsdk.maps.SupportMapFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.experimental.LazyApplication
import org.robolectric.shadows.ShadowToast
import taxi.tap30.passenger.domain.entity.InternetStatus
import taxi.tap30.passenger.play.R
import taxi.tap30.passenger.shell.AppShell.Launcher
import taxi.tap30.passenger.shell.PlayServicesDevice
import taxi.tap30.passenger.shell.Screen
import testing.LauncherApp
import testing.frames
import testing.row
import testing.waitFor

/** Home's jobs from the launcher: nearby cars, smart destinations and the one-tap request. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [PlayServicesDevice::class])
@LazyApplication(LazyApplication.LazyLoad.ON)
class HomeJobsFromStartTest {
    private val app = LauncherApp()

    @After
    fun tearDown() = app.stop()

    /**
     * A finished, rated trip; rides posts it once per call.
     */
    private val ride = """{"phone":"09121234567","serviceKey":"NORMAL","origin":{"latitude":35.7,"longitude":51.4},"destinations":[{"latitude":35.715,"longitude":51.405}],"rating":10}"""

    /** [n] finished, rated trips to City Park (tipping off, so splash goes home). */
    private fun rides(n: Int) { app.admin("seed", """{"appConfig":{"tip":{"enable":false}}}"""); repeat(n) { app.admin("rides", ride) } }

    /** The nearest clickable view holding [text] (a list row). */
    private fun pick(text: String) {
        var v: View? = app.row(text)
        // Climbs the parents until one has a click listener. If the root is reached without one, v
        // is null and the !! below throws.
        while (v != null && !v.hasOnClickListeners()) v = v.parent as? View
        v!!.performClick()
    }

    /**
     * -1 means no map callback has reported yet, which keeps it apart from a real count of 0.
     */
    private var markers = -1
    private fun markerLayers(): Int {
        // Searches depth-first through each fragment manager and its fragments' child managers,
        // returning the first SupportMapFragment.
        fun find(fm: FragmentManager): SupportMapFragment? = fm.fragments.firstNotNullOfOrNull { it as? SupportMapFragment ?: find(it.childFragmentManager) }
        // getMapAsync delivers the map later, so a call returns the count left by an earlier
        // callback, and callers must poll. Only layers whose id starts with marker-layer-id- are
        // counted. A map with no style records 0.
        find(app.activity.supportFragmentManager)?.getMapAsync { m -> markers = m.style?.layers?.count { it.id.startsWith("marker-layer-id-") } ?: 0 }
        return markers
    }

    @Test
    fun homeMapShowsTheNearbyCars() {
        app.home()
        app.frames("every nearby car (the fleet's seven) on the home map") { markerLayers() == 7 }
    }

    @Test
    fun firstRequestShowsTheServiceGuideAndReportsItSeen() {
        app.home()
        toServiceGuide()
        // The server's hints record must show guide_NORMAL as seen once.
        app.frames("guide reported seen") { app.admin("hints").contains("\"guide_NORMAL\":1") }
    }

    @Test
    fun smartDestinationCardRequestsTheRideInOneTap() {
        // With two prior trips, the City Park card leads to the one-tap request sheet. With one
        // trip it leads to the regular preview, as tripTakenOnceOpensTheRidePreviewInstead checks.
        app.home { rides(2); app.admin("seed", """{"ride":{"auto":false}}""") }
        app.tap("selectOriginButton")
        app.frames("smart destination card") { app.row("City Park") != null }
        app.tap("widgetSearchBoxWrapper") // the sheet's search, then the map: the sheet is built again with the cards it holds
        app.frames("search") { app.view("aldeZaChooseOnMapLayout")?.hasOnClickListeners() == true }
        app.tap("aldeZaChooseOnMapLayout")
        app.frames("search closed") { app.view("aldeZaResultRecycler") == null }
        app.frames("smart destination card again") { app.row("City Park") != null }
        pick("City Park")
        app.frames("one-tap request sheet") { app.view("directRideRequestButton") != null }
        app.click(app.view("directRideRequestButton")!!)
        waitFor("ride requested on the server") { app.admin("rides").contains("FINDING_DRIVER") }
        assertTrue(app.admin("picks").contains("\"p2\":1"))
        Launcher.runStartedServices() // the ride's status poller that the request asks for, as Android would start it
        // Advances the ride r-3 on the server; the started poller picks this up, and the app moves
        // to the driver screen.
        app.admin("rides/r-3/advance", "{}")
        waitFor("the app follows the ride to its driver") { app.view("driverInfoDriverName") != null }
    }

    @Test
    fun backFromThePreviewThenConfirmingAgainKeepsTheDestination() {
        app.home()
        app.tap("selectOriginButton")
        // The first pass goes back from the preview and the second confirms the destination again,
        // so two preview requests reach the server.
        repeat(2) {
            app.frames("destination picker") { app.view("selectDestinationButton") != null && app.view("rideRequestButton") == null }
            Screen.settle(1000) // the camera's move to the destination just left
            app.click(app.view("selectDestinationButton")!!)
            app.frames("priced preview") { app.view("torvaVexSelectedItemPassengerShareTextView") != null }
            if (it == 0) app.activity.onBackPressed()
        }
        // Collects the latitude of every coordinate in the server's preview requests. The spread
        // between the highest and the lowest must stay under 0.005 degrees.
        val lats = Regex("\"latitude\":([0-9.]+)").findAll(app.admin("previews")).map { it.groupValues[1].toDouble() }.toList()
        assertTrue("$lats", lats.max() - lats.min() < 0.005) // ~500 m; without the camera's move it was ~9.5 km
    }

    @Test
    fun backTwiceThenConfirmingTheOriginAgainKeepsIt() {
        app.home()
        // Each of the two passes returns the origin latitude its preview was opened with. The
        // first pass then backs out twice, through the destination picker to the origin picker.
        val origins = (0..1).map {
            app.frames("origin picker") { app.view("selectOriginButton") != null }
            Screen.settle(1000) // the camera's move back to the origin just left
            app.click(app.view("selectOriginButton")!!)
            app.frames("destination picker") { app.view("selectDestinationButton") != null && app.view("selectOriginButton") == null }
            Screen.settle(1000)
            app.click(app.view("selectDestinationButton")!!)
            app.frames("priced preview") { app.view("torvaVexSelectedItemPassengerShareTextView") != null }
            // Reads the origin from the navigation arguments of the last entry that previews()
            // returns, which is the preview just opened.
            val origin = TorvaVexScreenArgs.fromBundle(app.previews().last().requireArguments()).param.origin.latitude
            // After the double back, home's map must show no marker title. On the second pass,
            // splitting on destination_marker_title gives 2 parts only when the label occurs
            // exactly once.
            if (it == 0) { app.activity.onBackPressed(); app.frames("destination picker") { app.view("selectDestinationButton") != null && app.view("rideRequestButton") == null }; app.activity.onBackPressed() }
            // the preview's origin and destination labels leave home's map with it; a new preview draws just its own
            if (it == 0) app.see("home's map without the preview's labels") { !Screen.describe(app.view("map_overlay")!!).contains("marker_title") }
            else app.see("one destination label on the map") { Screen.describe(app.view("map_overlay")!!).split("destination_marker_title").size == 2 }
            origin
        }
        assertTrue("$origins", Math.abs(origins[0] - origins[1]) < 0.001) // ~100 m; without the camera's move the origin became the destination left, ~500 m off
    }

    @Test
    fun noDriverNearbyShowsNoCar() {
        app.home { app.admin("seed", """{"fleet":[]}""") }
        // 30 polls, each followed by 100 ms, give the map about 3 s to report. Because markers
        // starts at -1, ending at 0 shows that a callback ran and found no marker layer.
        repeat(30) { markerLayers(); Screen.settle(100) }
        assertEquals(0, markers)
    }

    @Test
    fun tripTakenOnceOpensTheRidePreviewInstead() {
        app.home { rides(1) }
        app.tap("selectOriginButton")
        app.frames("smart destination card") { app.row("City Park") != null }
        pick("City Park")
        app.frames("ride preview") { app.view("rideRequestButton") != null }
        assertNull(app.view("directRideRequestButton"))
    }

    @Test
    fun expiredCardPriceIsRefusedAndNoRideIsMade() {
        app.home { rides(2) }
        app.tap("selectOriginButton")
        app.frames("smart destination card") { app.row("City Park") != null }
        // Moves the server's clock 400 s ahead after the card has loaded, so the card's price is
        // that much older when the request is sent.
        app.admin("clock", """{"advanceSeconds":400}""")
        pick("City Park")
        app.frames("one-tap request sheet") { app.view("directRideRequestButton") != null }
        app.click(app.view("directRideRequestButton")!!)
        // The refusal arrives as a toast, and ShadowToast keeps the latest one shown.
        waitFor("refusal shown") { ShadowToast.getLatestToast() != null }
        assertFalse(app.admin("rides").contains("FINDING_DRIVER"))
    }

    @Test
    fun betterPickupOfferedAtRequestIsAcceptedAndTheRideStartsThere() {
        toPickupSuggestion()
        // Keeps the digit characters of the price text and joins their values, so 12,500 gives
        // 12500. Persian digits count too, since isDigit and digitToInt accept them.
        fun price(id: String) = (app.view(id) as TextView).text.filter(Char::isDigit).map(Char::digitToInt).joinToString("").toInt()
        assertTrue(price("pickupSuggestionNewPriceValue") < price("pickupSuggestionOldPriceValue")) // the suggested pickup's price is the new, lower one
        app.click(app.view("pickupSuggestionGuide")!!)
        app.frames("pickup guide") { app.dialogView("guideAcceptButton") != null }
        assertTrue(listOf("guideTitleText", "guideAcceptButton").all { (app.dialogView(it) as TextView).text.isNotEmpty() })
        app.click(app.dialogView("guideAcceptButton")!!)
        app.frames("guide closed") { app.dialogView("guideAcceptButton") == null }
        app.click(app.view("acceptPickupSuggestionButton")!!)
        // Counts polls so that the fallback below fires on every 20th one.
        var frames = 0 // the preview comes back and goes on to the request, or (when its step was reset first) waits for its button
        app.frames("ride requested from the suggested pickup") {
            // Ends only when the server has a ride from latitude 35.69, the seeded Gate place. The
            // second operand never yields true. Its only effect is to click rideRequestButton on
            // every 20th poll once the suggestion button is gone.
            app.admin("rides").contains("\"latitude\":35.69,") ||
                (++frames % 20 == 0 && app.view("acceptPickupSuggestionButton") == null && app.view("rideRequestButton")?.let { app.click(it) } == true && false)
        }
    }

    @Test
    fun connectionDropOnAScreenThatOptsOutOpensNoDialog() {
        toPickupSuggestion()
        fun screens(fm: FragmentManager): List<RequestRideScreen> = fm.fragments.flatMap { listOfNotNull(it as? RequestRideScreen) + screens(it.childFragmentManager) }
        // single fails unless exactly one RequestRideScreen in the fragment tree is resumed.
        val screen = screens(app.activity.supportFragmentManager).single { it.isResumed }
        assertFalse(screen.getShowsNoInternetDialog())
        // Pushes a lost connection into the view model's LiveData, as a network change would, then
        // lets one frame pass before checking the destination.
        screen.homeViewModel.internetConnectionLiveData.value = InternetStatus.NotConnected.INSTANCE
        app.frames("a frame") { true }
        assertNotEquals(R.id.no_internet_dialog, NavHostFragment.findNavController(screen).currentDestination?.id)
    }

    /** From home through origin, destination and the ride preview to the service guide of the first request. */
    private fun toServiceGuide() {
        app.tap("selectOriginButton")
        app.frames("destination picker") { app.view("selectDestinationButton") != null }
        app.click(app.view("selectDestinationButton")!!)
        app.frames("ride preview") { app.view("rideRequestButton") != null && app.view("torvaVexServiceCategoryContainer") != null }
        app.previewSettled()
        // Each poll without the guide dialog clicks rideRequestButton and yields false, so the
        // button keeps being pressed until the guide appears.
        app.frames("service guide") { app.dialogView("torvaVexGuideAcceptButton") != null || false.also { app.click(app.view("rideRequestButton")!!) } }
    }

    /** From home with a better pickup near the origin, through the preview and its guide to the pickup suggestion. */
    private fun toPickupSuggestion() {
        // Gate lies at 35.69, 51.389, the latitude that the accepted-suggestion test looks for in
        // the server's rides.
        app.home { app.admin("seed", """{"places":[{"title":"Gate","address":"Gate Street","latitude":35.69,"longitude":51.389}]}""") }
        toServiceGuide()
        app.click(app.dialogView("torvaVexGuideAcceptButton")!!) // the guide goes on to the better pickup
        app.frames("pickup suggestion") { app.view("acceptPickupSuggestionButton") != null }
    }
}
