package taxi.tap30.passenger.feature.home

import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.experimental.LazyApplication
import taxi.tap30.passenger.ControllerActivity
import taxi.tap30.passenger.MenuActivity
import taxi.tap30.passenger.shell.PlayServicesDevice
import testing.LauncherApp
import testing.frames
import testing.menu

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
        assertTrue(app.menu("menu_ride_history") is MenuActivity)
        app.frames("MenuActivity hands ride history to ControllerActivity") { app.current() is ControllerActivity }
    }
}
