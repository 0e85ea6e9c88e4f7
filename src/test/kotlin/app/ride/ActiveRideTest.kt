package app.ride

import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.experimental.LazyApplication
import taxi.tap30.passenger.shell.AppShell.Launcher
import taxi.tap30.passenger.shell.PlayServicesDevice
import testing.LauncherApp
import testing.waitFor

/** J21-J28, J35: a passenger who signs up with a ride already under way lands on the ride screen from the splash. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [PlayServicesDevice::class])
@LazyApplication(LazyApplication.LazyLoad.ON)
class ActiveRideTest {
    private val app = LauncherApp()
    private val ride = """{"phone":"09121234567","origin":{"latitude":35.7,"longitude":51.4},"destinations":[{"latitude":35.72,"longitude":51.42}],"serviceKey":"NORMAL","status":"DRIVER_ASSIGNED"}"""

    @After
    fun tearDown() = app.stop()

    @Test
    fun activeRideOpensTheRideScreenWithTheDriver() {
        app.signUp { Launcher.allowLocation(); println("seeded: " + app.admin("rides", ride)) }
        waitFor("ride screen") { app.view("driverInfoDriverName") != null }
        println("driver: " + (app.view("driverInfoDriverName") as android.widget.TextView).text)
    }
}
