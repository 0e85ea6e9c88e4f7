package taxi.tap30.passenger

import android.accounts.AccountManager
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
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
    private val app = LauncherApp()

    @After
    fun tearDown() = app.stop()

    private fun view(id: String) = app.view(id)
    private fun signUp(beforeName: () -> Unit = {}) = app.signUp(beforeName = beforeName)

    @Test
    fun newPassengerSignsUpFromTheLauncherAndGoesOnToSplash() {
        val nav = signUp()
        waitFor("splash") { nav.currentDestination?.id == R.id.splash_view }
        assertEquals(1, AccountManager.get(app.activity).getAccountsByType(app.activity.packageName).size)
    }

    @Test
    fun signedUpPassengerGoesFromSplashToHomeWithTheOriginPicker() {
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
        app.current().onBackPressed()
        waitFor("back on the destination picker") { view("selectDestinationButton") != null && view("rideRequestButton") == null }
        app.current().onBackPressed()
        waitFor("back again on the origin picker") { view("selectOriginButton") != null }
        view("selectOriginButton")!!.performClick()
        waitFor("destination picker again") { view("selectDestinationButton") != null }
        view("selectDestinationButton")!!.performClick()
        waitFor("the services priced again") { view("torvaVexItemCategoryList") != null }
    }

    @Test
    fun termsNewerThanTheAccountAreAcceptedAtSplash() {
        signUp { app.admin("seed", """{"tac":{"version":2}}""") }
        waitFor("terms sheet") { app.dialogView("tacAcceptTerms") != null }
        app.dialogView("tacAcceptTerms")!!.performClick()
        waitFor("terms accepted") { app.admin("users").contains("\"tacVersion\":2") }
        waitFor("sheet closed") { app.dialogView("tacAcceptTerms") == null }
        assertTrue(app.admin("users").contains("\"tacVersion\":2"))
    }
}
