/*
 * Starts the whole app through LauncherApp and follows a passenger from sign-up onward. The tests
 * cover the resend countdown on the SMS code screen, the move on to splash, the home origin and
 * destination pickers with back navigation, and the terms sheet that appears when the backend is
 * seeded with a newer terms version. Each test passes signUp a block to run at one step of
 * sign-up. Screens are checked by looking up views by name, and backend state is read through
 * admin calls. tearDown stops the app after every test.
 */
package taxi.tap30.passenger

import android.accounts.AccountManager
import android.os.Looper
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.experimental.LazyApplication
import taxi.tap30.passenger.shell.AppShell.Launcher
import taxi.tap30.passenger.play.R
import taxi.tap30.passenger.shell.PlayServicesDevice
import testing.LauncherApp
import testing.waitFor

/** The app as the launcher starts it (manifest Application, Dagger, Koin), over HTTP to the stand-in backend. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [PlayServicesDevice::class])
@LazyApplication(LazyApplication.LazyLoad.ON)
class AppStartTest {
    /**
     * JUnit builds a new instance for each test method, so each test starts its own LauncherApp.
     */
    private val app = LauncherApp()

    @After
    fun tearDown() = app.stop()

    private fun view(id: String) = app.view(id)
    /**
     * This helper forwards only beforeName; tests that need beforeCode call app.signUp directly.
     */
    private fun signUp(beforeName: () -> Unit = {}) = app.signUp(beforeName = beforeName)

    @Test
    fun newPassengerSignsUpFromTheLauncherAndGoesOnToSplash() {
        val nav = app.signUp(beforeCode = { // a wrong code once the countdown is over: resend still shows and sends a new code
            val resend = { (view("confirmCodeResendBox") as android.widget.TextView).text.toString() }
            val first = app.backend.smsCode("09121234567")
            for (s in 0..70) { shadowOf(Looper.getMainLooper()).idle(); if (resend() == app.activity.getString(R.string.resend_code)) break; Thread.sleep(1000) } // the 60 s countdown
            app.type("confirmCodeHiddenEditText", "00000")
            waitFor("the code is not correct") { (view("confirmCodeErrorEditText") as? android.widget.TextView)?.text == "The code is not correct" }
            assertEquals(app.activity.getString(R.string.resend_code), resend())
            view("confirmCodeResendBox")!!.performClick()
            waitFor("a new code") { app.backend.smsCode("09121234567") != first }
        })
        waitFor("splash") { nav.currentDestination?.id == R.id.splash_view }
        // Sign-up must leave exactly one account of the app's own package type.
        assertEquals(1, AccountManager.get(app.activity).getAccountsByType(app.activity.packageName).size)
    }

    @Test
    fun aWrongCodeStopsTheCountdownSoResendShows() {
        app.signUp(beforeCode = { // a wrong code during the countdown: resend shows, and stays so
            val resend = { (view("confirmCodeResendBox") as android.widget.TextView).text.toString() }
            waitFor("the countdown") { resend() != app.activity.getString(R.string.resend_code) }
            app.type("confirmCodeHiddenEditText", "00000")
            waitFor("the code is not correct") { (view("confirmCodeErrorEditText") as? android.widget.TextView)?.text == "The code is not correct" }
            val later = System.currentTimeMillis() + 3000
            waitFor("three seconds") { System.currentTimeMillis() > later }
            assertEquals(app.activity.getString(R.string.resend_code), resend())
        })
    }

    @Test
    fun signedUpPassengerGoesFromSplashToHomeWithTheOriginPicker() {
        // Location is allowed in the block passed for the name step.
        signUp { Launcher.allowLocation() }
        waitFor("home's origin picker") { view("selectOriginButton") != null && view("originPinImageView") != null }
    }

    @Test
    fun confirmedOriginAndDestinationOpenTheRidePreview() {
        signUp { Launcher.allowLocation() }
        waitFor("origin picker") { view("selectOriginButton") != null }
        view("selectOriginButton")!!.performClick()
        waitFor("destination picker") { view("selectDestinationButton") != null && view("evvoMexSearchComponent") != null }
        view("selectDestinationButton")!!.performClick() // the pin's point comes from the home's map
        waitFor("ride preview") { view("torvaVexServiceCategoryContainer") != null && view("rideRequestButton") != null }
        // Two back presses retrace the pickers, and the ride request button must be gone from the
        // destination picker.
        app.current().onBackPressed()
        waitFor("back on the destination picker") { view("selectDestinationButton") != null && view("rideRequestButton") == null }
        app.current().onBackPressed()
        waitFor("back again on the origin picker") { view("selectOriginButton") != null }
        view("selectOriginButton")!!.performClick()
        waitFor("destination picker again") { view("selectDestinationButton") != null }
        view("selectDestinationButton")!!.performClick()
        // Picking the same route a second time must price the services again.
        waitFor("the services priced again") { view("torvaVexItemCategoryList") != null }
    }

    @Test
    fun termsNewerThanTheAccountAreAcceptedAtSplash() {
        // Seeding terms version 2 in the block passed for the name step leaves the new account
        // behind the terms.
        signUp { app.admin("seed", """{"tac":{"version":2}}""") }
        waitFor("terms sheet") { app.dialogView("tacAcceptTerms") != null }
        app.dialogView("tacAcceptTerms")!!.performClick()
        // Waits until the admin users listing records tacVersion 2, meaning the accept click
        // reached the backend.
        waitFor("terms accepted") { app.admin("users").contains("\"tacVersion\":2") }
        waitFor("sheet closed") { app.dialogView("tacAcceptTerms") == null }
        // The version is checked again once the sheet has closed.
        assertTrue(app.admin("users").contains("\"tacVersion\":2"))
    }
}
