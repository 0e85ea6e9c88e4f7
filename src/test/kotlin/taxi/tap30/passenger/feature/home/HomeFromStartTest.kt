/*
 * Drives the app from its launcher to home and exercises what is reachable there: drawer rows,
 * signing out and back in, back with the drawer open, place search from both pickers and saving a
 * favorite. Each test starts from a LauncherApp that tearDown stops. Steps poll with frames, see
 * or waitFor until a view appears or the server's state changes, and several checks read server
 * records through admin.
 */
package taxi.tap30.passenger.feature.home

import android.widget.TextView
import androidx.core.view.GravityCompat
import androidx.drawerlayout.widget.DrawerLayout
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.experimental.LazyApplication
import taxi.tap30.passenger.ControllerActivity
import taxi.tap30.passenger.MenuActivity
import taxi.tap30.passenger.play.R
import taxi.tap30.passenger.shell.PlayServicesDevice
import testing.LauncherApp
import taxi.tap30.passenger.shell.Screen
import testing.frames
import testing.row
import testing.menu
import testing.waitFor

/** Home's jobs from the launcher: the drawer, search, favorites. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [PlayServicesDevice::class])
@LazyApplication(LazyApplication.LazyLoad.ON)
class HomeFromStartTest {
    private val app = LauncherApp()

    @After
    fun tearDown() = app.stop()

    @Test
    fun drawerRowOpensItsScreenThroughMenuActivity() {
        app.home()
        // menu opens a drawer row by its id name and returns the activity it leads to, which must
        // be MenuActivity; that activity then passes ride history on to ControllerActivity.
        assertTrue(app.menu("menu_ride_history") is MenuActivity)
        app.frames("MenuActivity hands ride history to ControllerActivity") { app.current() is ControllerActivity }
    }

    @Test
    fun noPrebookReminderAfterSigningOutAndInWithoutAPrebookWithin12Hours() {
        app.home()
        app.tap("searchScreenMenuButton")
        app.frames("drawer open") { (app.view("drawerLayout") as DrawerLayout).isDrawerOpen(GravityCompat.START) }
        // The drawer header must show the passenger's first and last name formatted through the
        // userTitle string.
        app.frames("passenger's name") { (app.view("drawerMenuPersonName") as TextView).text.toString() == app.activity.getString(R.string.userTitle, "Sara", "Ahmadi") }
        app.tap("drawerMenuProfileSection")
        app.frames("profile") { app.current() is MenuActivity && app.view("logout_card") != null }
        app.tap("logout_card")
        waitFor("sign-out dialog") { app.dialogView("button_dialog_positive") != null }
        // Confirming sign-out leads to the login screen, where the phone number is typed next.
        app.click(app.dialogView("button_dialog_positive")!!)
        app.type("loginEdittext", "09121234567")
        // The pre-book is created on the server after sign-out and before the code is sent. Its
        // reserved time is 13 × 3600_000 = 46,800,000 ms after now, one hour past the 12-hour span
        // the test name sets.
        app.admin("prebooks", """{"phone":"09121234567","reservedTime":${System.currentTimeMillis() + 13 * 3600_000},"serviceKey":"NORMAL",
            "origin":{"address":"Square","shortAddress":"Central Square","location":{"latitude":35.7,"longitude":51.4}},
            "destinations":[{"address":"Station","shortAddress":"Railway Station","location":{"latitude":35.66,"longitude":51.398}}]}""") // booked meanwhile, 13 h ahead
        app.view("primaryButtonMaterialButton")!!.performClick()
        waitFor("code screen") { app.view("confirmCodeHiddenEditText") != null }
        // The code is read from the server's record for this phone number.
        app.type("confirmCodeHiddenEditText", app.backend.smsCode("09121234567"))
        app.frames("home again") { app.view("selectOriginButton") != null }
        // Gives the screen three seconds after home shows, so a reminder that loads late would
        // already be there when the check runs.
        Screen.settle(3000)
        assertNull("no reminder shows without a pre-book within 12 h", app.view("prebookReminderContainer")) // Screen.find finds only shown views
    }

    @Test
    fun backWithTheDrawerOpenOnlyClosesTheDrawer() {
        app.home()
        app.tap("searchScreenMenuButton")
        app.frames("drawer open") { (app.view("drawerLayout") as DrawerLayout).isDrawerOpen(GravityCompat.START) }
        app.activity.onBackPressed()
        app.frames("drawer closed") { !(app.view("drawerLayout") as DrawerLayout).isDrawerOpen(GravityCompat.START) }
        // isFinishing stays false only if the drawer, not the activity, took the back press.
        assertFalse("one back closes the drawer only, not the app", app.activity.isFinishing)
        assertNotNull("home's origin picker still shows", app.view("selectOriginButton"))
    }

    /**
     * Favorite screens hold their action inside a container view. press looks that container up by
     * id and clicks the primaryButtonMaterialButton within it, throwing if either is missing.
     */
    private fun press(id: String) = Screen.find(app.view(id)!!, "primaryButtonMaterialButton")!!.performClick()

    @Test
    fun searchFromTheOriginPickerGivesRankedPlaces() {
        app.home()
        app.tap("searchScreenBoxBackground")
        app.type("searchScreenInput", "park")
        app.frames("results") { app.row("City Park") != null }
        app.row("City Park")!!.performClick()
        app.frames("the pick closes search") { app.view("searchScreenInput") == null }
        app.frames("the picked origin can be confirmed") { app.view("selectOriginButton") != null }
        app.tap("selectOriginButton")
        app.frames("destination picker") { app.view("selectDestinationButton") != null }
    }

    @Test
    fun searchFromTheDestinationPickerMakesThePickedPlaceTheDestination() {
        app.home()
        app.tap("selectOriginButton")
        app.frames("destination picker") { app.view("selectDestinationButton") != null && app.view("selectOriginButton") == null }
        app.tap("searchScreenBoxBackground")
        // Each poll lets 100 ms pass on the screen before looking for the University row.
        app.see("results") { Screen.settle(100); app.row("University") != null }
        app.row("University")!!.performClick()
        // The server's preview requests must name University, showing that the picked place
        // reached the price request and not only the screen.
        app.frames("ride preview to the picked place") { app.view("rideRequestButton") != null && app.admin("previews").contains("University") }
    }

    @Test
    fun searchWithNoMatchShowsNoResult() {
        app.home()
        app.tap("searchScreenBoxBackground")
        app.type("searchScreenInput", "zzqx")
        // Both conditions must hold: the no-result layout is shown and the result list is gone.
        app.frames("no result") { app.view("searchNoResultLayout") != null && app.view("searchRecyclerView") == null }
    }

    @Test
    fun favoriteAddedFromTheDrawerListIsSaved() {
        app.home()
        app.menu("menu_favorite")
        app.frames("favorite list") { app.view("favoriteListAddFavorite") != null }
        press("favoriteListAddFavorite")
        app.frames("favorite map") { app.view("selectFavoriteButton") != null }
        press("selectFavoriteButton")
        app.frames("kinds") { app.row("favoritelocationsaveinfo_other") != null }
        app.row("favoritelocationsaveinfo_other")!!.performClick()
        app.frames("submit") { app.view("favoriteAddSubmitTitle") != null }
        app.type("favoriteAddSubmitTitle", "Gym")
        press("favoriteAddSubmitButton")
        // The typed title must appear in the server's favorites JSON, so the save reached the
        // backend.
        app.frames("favorite saved on the server") { app.admin("favorites").contains("\"title\":\"Gym\"") }
    }
}
