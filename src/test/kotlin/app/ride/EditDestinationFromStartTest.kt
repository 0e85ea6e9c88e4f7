/*
 * Each test signs up with a DRIVER_ASSIGNED ride seeded on the backend and lands on the ride
 * screen. From there it either edits destinations through the map search or checks which sheet the
 * ride screen opens. pickOnMap walks the whole path: list row, map, search, result, select,
 * confirm. ride and stops then read the result back from the admin JSON. Backend seeds such as
 * appConfig or fleet are made before rideScreen, so they are already in place at sign-up.
 */
package app.ride

import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.experimental.LazyApplication
import org.robolectric.shadows.ShadowToast
import taxi.tap30.passenger.shell.AppShell.Launcher
import taxi.tap30.passenger.shell.PlayServicesDevice
import taxi.tap30.passenger.shell.Screen
import testing.LauncherApp
import testing.frames
import testing.row

/** A stop added or moved on the map from the ride's destinations, and the ride's status sheets, from the launcher. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [PlayServicesDevice::class])
@LazyApplication(LazyApplication.LazyLoad.ON)
class EditDestinationFromStartTest {
    private val app = LauncherApp()

    @After
    fun tearDown() = app.stop()

    /**
     * more is pasted inside the ride object, so it must begin with a comma. stops is the raw
     * contents of the destinations array.
     */
    private fun rideScreen(more: String = "", stops: String = """{"latitude":35.72,"longitude":51.42}""") {
        app.signUp { Launcher.allowLocation(); app.admin("rides", """{"phone":"09121234567","origin":{"latitude":35.7,"longitude":51.4},
            "destinations":[$stops],"serviceKey":"NORMAL","status":"DRIVER_ASSIGNED"$more}""") }
        app.see("ride screen") { (app.view("driverInfoDriverName") as? TextView)?.text == "Reza Karimi" }
    }

    /**
     * The first entry of the admin listing's data array, which is the one ride seeded at sign-up.
     */
    private fun ride(): JsonObject = JsonParser.parseString(app.admin("rides")).asJsonObject["data"].asJsonArray[0].asJsonObject
    /**
     * The shortAddress of each destination, in the ride's own order.
     */
    private fun stops() = ride().getAsJsonArray("destinations").map { it.asJsonObject["shortAddress"].asString }

    /** Destinations screen, row [row] (origin, stops, "add"), then the map's search for [place]; confirms it there and on the list. */
    private fun pickOnMap(row: Int, query: String, place: String) {
        app.tap("inRideEditDestinations")
        app.see("destinations") { app.view("editDestinationReturnToHome") != null }
        // Rows run origin, then the stops, then "add". With one stop, row 1 is that stop and row 2
        // adds a new one. With two stops, row 3 is the add row.
        Screen.find((app.view("rideEditDestinationsList") as RecyclerView).getChildAt(row), "rideEditDestinationItemButton")!!.performClick()
        app.see("map's address") { (app.view("searchTitleText") as? TextView)?.text?.isNotEmpty() == true }
        app.tap("searchTitleText")
        app.type("searchScreenInput", query)
        app.frames("results") { app.row(place) != null }
        app.row(place)!!.performClick()
        app.frames("map at $place") { (app.view("searchTitleText") as? TextView)?.text?.contains(place) == true }
        app.tap("selectSearchButton")
        app.see("destinations again") { app.view("rideEditDestinationsConfirm") != null }
        app.click(app.view("rideEditDestinationsConfirm")!!)
    }

    @Test
    fun aStopAddedOnTheMapRepricesTheRide() {
        rideScreen()
        // Read before the edit so the repricing can be compared afterwards.
        val share = ride()["passengerShare"].asLong
        pickOnMap(2, "park", "City Park")
        app.see("two stops") { stops().size == 2 }
        assertEquals(true, stops()[1].endsWith("City Park"))
        // Adding a stop must change passengerShare on the backend.
        assertNotEquals(share, ride()["passengerShare"].asLong)
    }

    @Test
    fun aStopMovedOnTheMap() {
        rideScreen()
        pickOnMap(1, "station", "Railway Station")
        // single() also fails if the move added a stop instead of replacing the existing one.
        app.see("moved") { stops().single().endsWith("Railway Station") }
    }

    @Test
    fun aStopPastTheServiceLimitIsRefusedAndTheRideKeepsItsStops() {
        // Two stops are seeded, so row 3 asks for a third one.
        rideScreen(stops = """{"latitude":35.72,"longitude":51.42},{"latitude":35.704,"longitude":51.395}""")
        val before = stops()
        pickOnMap(3, "park", "City Park")
        app.see("refusal shown") { ShadowToast.getTextOfLatestToast() != null }
        assertEquals("At most 2 destinations", ShadowToast.getTextOfLatestToast())
        // The refused pick must leave the backend's stops exactly as they were.
        assertEquals(before, stops())
    }

    @Test
    fun forwardDispatchedRideOpensItsStatusSheet() {
        // Forward dispatch is enabled and its sheet set to auto-open in appConfig, and the ride
        // itself is flagged forwardDispatch.
        app.admin("seed", """{"appConfig":{"forwardDispatch":{"enable":true,"bottomSheetAutoOpen":true}}}""")
        rideScreen(""","forwardDispatch":true""")
        app.see("forward sheet") { app.dialogView("forwardRideStatusBottomSheetSubmitButton") != null }
    }

    @Test
    fun hearingImpairedDriverIsIntroducedAndCannotBeDialled() {
        // Fleet entry 0 is marked hearing impaired before the ride is seeded, so the driver on the
        // ride screen carries the flag.
        app.admin("fleet/0", """{"hearingImpaired":true}""")
        rideScreen()
        app.see("introduction") { app.dialogView("hearingImpairedDismissButton") != null }
        app.click(app.dialogView("hearingImpairedDismissButton")!!)
        val screen = app.current()
        app.tap("driverInfoCallDriverLayout")
        // Tapping call must show the fragment tagged DriverIsHearingImpairedScreen and start no
        // dial activity.
        app.see("no-call sheet") { (screen as FragmentActivity).supportFragmentManager.findFragmentByTag("DriverIsHearingImpairedScreen") != null }
        assertNull("no dialling", shadowOf(screen).nextStartedActivity)
    }

    @Test
    fun plainRideShowsNeitherSheet() {
        rideScreen()
        // A condition that is already true gives the screen its frames before the sheets are
        // checked for.
        app.frames("settled") { true }
        // The elvis makes this null only if neither sheet's view is present.
        assertNull(app.dialogView("forwardRideStatusBottomSheetSubmitButton") ?: app.dialogView("hearingImpairedDismissButton"))
    }
}
