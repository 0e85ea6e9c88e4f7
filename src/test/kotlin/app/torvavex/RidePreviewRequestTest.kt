package app.torvavex

import android.content.DialogInterface
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import com.bluelinelabs.conductor.Controller
import com.bluelinelabs.conductor.Router
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.experimental.LazyApplication
import org.robolectric.shadows.ShadowDialog
import taxi.tap30.passenger.MainActivity
import taxi.tap30.passenger.RideActivity
import taxi.tap30.passenger.shell.PlayServicesDevice
import taxi.tap30.passenger.shell.Screen
import taxi.tap30.passenger.ui.controller.InRideController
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
        waitFor("preview's services") { ((app.view("torvaVexItemCategoryList") as? RecyclerView)?.adapter?.itemCount ?: 0) > 0 }
    }

    private fun request() {
        preview()
        waitFor("request enabled") { Screen.find(app.view("rideRequestButton")!!, "primaryButtonMaterialButton")!!.isEnabled }
        Screen.find(app.view("rideRequestButton")!!, "primaryButtonMaterialButton")!!.performClick()
        waitFor("finding a driver") { app.current() is RideActivity && app.view("cancelBtn") != null }
    }

    private fun controllers(r: Router): List<Controller> = r.backstack.flatMap { listOf(it.controller) + it.controller.childRouters.flatMap(::controllers) }

    @Test
    fun previewShowsTheServicesPricedByTheServer() = preview()

    @Test
    fun requestedRideFindsADriverAndCanBeCancelled() {
        app.admin("seed", """{"ride":{"auto":false}}""")
        request()
        assertTrue(app.admin("rides").contains("FINDING_DRIVER"))
        app.tap("cancelBtn")
        waitFor("confirm dialog") { ShadowDialog.getLatestDialog() is AlertDialog }
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        waitFor("ride cancelled") { app.admin("rides").contains("CANCELED") }
        waitFor("back home") { app.current() is MainActivity }
    }

    @Test
    fun assignedDriverTakesTheAppOnToTheRide() {
        app.admin("seed", """{"ride":{"auto":false}}""")
        request()
        val id = Regex("\"id\":\"(r-\\d+)\"").find(app.admin("rides"))!!.groupValues[1]
        app.admin("rides/$id/advance", "{}")
        waitFor("in ride") { (app.current() as? RideActivity)?.router?.let { controllers(it).any { c -> c is InRideController } } == true }
    }
}
