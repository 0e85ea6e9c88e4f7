package app.ride

import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import taxi.tap30.passenger.service.RidePollingService
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.experimental.LazyApplication
import org.robolectric.shadows.ShadowDialog
import taxi.tap30.passenger.shell.AppShell.Launcher
import taxi.tap30.passenger.shell.PlayServicesDevice
import taxi.tap30.passenger.shell.Screen
import testing.LauncherApp

/** J21-J28, J35: a passenger who signs up with a ride under way lands on the ride screen from the splash. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [PlayServicesDevice::class])
@LazyApplication(LazyApplication.LazyLoad.ON)
class ActiveRideTest {
    private val app = LauncherApp()
    private lateinit var polling: RidePollingService

    @After
    fun tearDown() = app.stop()

    private fun waitFor(what: String, cond: () -> Boolean) = try { testing.waitFor(what, cond) } catch (e: AssertionError) {
        println("== " + app.current().javaClass.simpleName + "\n" + Screen.describe(app.current().window.decorView))
        ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }?.let { println("== dialog\n" + Screen.describe(it.window!!.decorView)) }
        throw e
    }

    private fun rideScreen() {
        app.signUp { Launcher.allowLocation(); app.admin("rides", """{"phone":"09121234567","origin":{"latitude":35.7,"longitude":51.4},
            "destinations":[{"latitude":35.72,"longitude":51.42}],"serviceKey":"NORMAL","status":"DRIVER_ASSIGNED"}""") }
        waitFor("ride screen with the driver") { (app.view("driverInfoDriverName") as? android.widget.TextView)?.text == "Reza Karimi" }
        // J22: the service the app asked for, started as Android would.
        val intent = shadowOf(RuntimeEnvironment.getApplication()).nextStartedService
        assertEquals(RidePollingService::class.java.name, intent.component!!.className)
        polling = Robolectric.buildService(RidePollingService::class.java, intent).create().apply { startCommand(0, 1) }.get()
    }

    @Test
    fun cancelWithAReasonGoesHome() {
        rideScreen()
        app.tap("driverInfoCancelRideLayout")
        waitFor("reasons") { app.dialogView("button_cancelride_cancel") != null }
        (Screen.findText(ShadowDialog.getLatestDialog().window!!.decorView, "Driver is too far away").parent as android.view.View).performClick()
        app.dialogView("button_cancelride_cancel")!!.performClick()
        waitFor("cancelled") { app.admin("rides").contains("\"CANCELED\"") }
        waitFor("home") { app.view("selectOriginButton") != null }
    }

    @Test
    fun finishedRideOpensTheRating() {
        rideScreen()
        repeat(3) { app.admin("rides/r-1/advance", "{}") }
        waitFor("rating") { app.current().javaClass.simpleName == "RateActivity" }
        waitFor("polling stopped") { shadowOf(polling).isStoppedBySelf }
        println("== rate\n" + Screen.describe(app.current().window.decorView))
    }
}
