package app.ride

import android.widget.TextView
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.experimental.LazyApplication
import taxi.tap30.passenger.shell.AppShell.Launcher
import taxi.tap30.passenger.shell.PlayServicesDevice
import taxi.tap30.passenger.shell.Screen
import testing.LauncherApp
import testing.frames

/** J30 share the ride, J32 SOS and articles, J34 free-ride promo: from sign-up with a ride under way, through the ride screen. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [PlayServicesDevice::class])
@LazyApplication(LazyApplication.LazyLoad.ON)
class SafetyShareFromStartTest {
    private val app = LauncherApp()

    @After
    fun tearDown() = app.stop()

    private fun see(what: String, cond: () -> Boolean) = try { app.frames(what, cond) } catch (e: AssertionError) {
        println("== " + app.current().javaClass.simpleName + "\n" + Screen.describe(app.current().window.decorView)); throw e
    }

    private fun rideScreen() {
        app.signUp { Launcher.allowLocation(); app.admin("rides", """{"phone":"09121234567","serviceKey":"NORMAL","status":"DRIVER_ASSIGNED",
            "origin":{"latitude":35.7,"longitude":51.4},"destinations":[{"latitude":35.715,"longitude":51.405}]}""") }
        see("ride screen with the driver") { (app.view("driverInfoDriverName") as? TextView)?.text == "Reza Karimi" }
    }

    @Test
    fun explore() {
        rideScreen()
        println("== RIDE\n" + Screen.describe(app.current().window.decorView))
        app.tap("safetyFab")
        see("sheet") { app.view("layout_ridesafetybottomup_container") != null }
        println("== SHEET\n" + Screen.describe(app.current().window.decorView))
    }
}
