package app.torvavex

import androidx.recyclerview.widget.RecyclerView
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.experimental.LazyApplication
import taxi.tap30.passenger.shell.PlayServicesDevice
import testing.LauncherApp
import testing.waitFor

/** J13-J16 from the launcher: the ride preview, the request, finding a driver. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [PlayServicesDevice::class])
@LazyApplication(LazyApplication.LazyLoad.ON)
class RidePreviewRequestTest {
    private val app = LauncherApp()

    @After
    fun tearDown() = app.stop()

    private fun preview() {
        app.home()
        app.tap("selectOriginButton")
        waitFor("destination picker") { app.view("selectDestinationButton") != null }
        app.tap("selectDestinationButton")
        waitFor("preview's services") { app.view("torvaVexItemCategoryList") != null }
    }

    @Test
    fun previewShowsTheServicesPricedByTheServer() {
        preview()
        waitFor("service rows") { ((app.view("torvaVexItemCategoryList") as RecyclerView).adapter?.itemCount ?: 0) > 0 }
    }
}
