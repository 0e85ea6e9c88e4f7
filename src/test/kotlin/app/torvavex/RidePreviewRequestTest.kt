/*
 * Starts the app from its launcher and drives the ride request: pick origin and destination, wait
 * for the priced preview, accept the service guide, then follow the ride in RideActivity. Most
 * tests seed the ride with auto set to false. They then change the ride themselves through
 * rides/r-1/advance. Results are checked on views found by id name and on the text of the admin
 * rides listing.
 */
package app.torvavex

import android.app.ActivityManager
import android.content.DialogInterface
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import com.bluelinelabs.conductor.Controller
import com.bluelinelabs.conductor.Router
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.experimental.LazyApplication
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import taxi.tap30.passenger.MainActivity
import taxi.tap30.passenger.RideActivity
import taxi.tap30.passenger.shell.AppShell.Launcher
import taxi.tap30.passenger.shell.PlayServicesDevice
import taxi.tap30.passenger.shell.Screen
import taxi.tap30.passenger.feature.urgent_ride.ProgressBarImageView
import taxi.tap30.passenger.ui.controller.InRideController
import taxi.tap30.passenger.ui.widget.finding_driver.BrateNorCancelButton
import testing.LauncherApp
import testing.row
import testing.waitFor

/** From the launcher: the ride preview, the request, finding a driver. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [PlayServicesDevice::class])
@LazyApplication(LazyApplication.LazyLoad.ON)
class RidePreviewRequestTest {
    private val app = LauncherApp()

    @After
    fun tearDown() = app.stop()

    private fun preview(beforeName: () -> Unit = {}) {
        // beforeName goes to app.home, so a test can set device state during start-up;
        // findingADriverShowsTheGameOnADeviceWithMemory uses this for memory info.
        app.home(beforeName)
        app.tap("selectOriginButton")
        waitFor("destination picker") { app.view("selectDestinationButton") != null }
        app.tap("selectDestinationButton")
        // The preview counts as loaded once the service list's adapter holds at least one item; a
        // missing list or adapter counts as zero.
        waitFor("preview's services") { ((app.view("torvaVexItemCategoryList") as? RecyclerView)?.adapter?.itemCount ?: 0) > 0 }
        app.previewSettled()
    }

    /**
     * The request button is a PrimaryButton: its inner material button holds the title and takes
     * clicks. The !! fails at once if either view is missing.
     */
    private fun requestButton() = Screen.find(app.view("rideRequestButton")!!, "primaryButtonMaterialButton")!!
    private fun requestTitle() = (requestButton() as TextView).text.toString()

    private fun request(beforeName: () -> Unit = {}) {
        preview(beforeName)
        tapRequest()
        // The request is in place when RideActivity is current and shows a cancel button.
        app.see("finding a driver") { app.current() is RideActivity && app.view("cancelBtn") != null }
    }

    /** A new passenger first reads the service's guide; its accept goes on to the request. */
    private fun tapRequest() {
        requestButton().performClick()
        waitFor("guide") { app.dialogView("torvaVexGuideAcceptButton") != null }
        // Waits until the first guide item has a non-empty title.
        waitFor("guide's rules listed") { app.dialogView("torvaVexGuideRecyclerView")?.let { (Screen.find(it, "torvaVexGuideItemTitle") as? android.widget.TextView)?.text }.isNullOrEmpty().not() }
        waitFor("preview priced") { requestTitle().isNotEmpty() } // the request needs a priced preview
        Screen.find(app.dialogView("torvaVexGuideAcceptButton")!!, "primaryButtonMaterialButton")!!.performClick()
        waitFor("guide closed") { app.dialogView("torvaVexGuideAcceptButton") == null }
    }

    /**
     * Collects every controller on the router's backstack and, recursively, those on each
     * controller's child routers, depth first. For example, controller A whose child router holds
     * B gives [A, B], so an InRideController nested below is still found.
     */
    private fun controllers(r: Router): List<Controller> = r.backstack.flatMap { listOf(it.controller) + it.controller.childRouters.flatMap(::controllers) }

    @Test
    fun previewShowsTheServicesPricedByTheServer() = preview()

    @Test
    fun deliveryIsRequestedWithItsReceiver() {
        app.admin("seed", """{"ride":{"auto":false}}""")
        preview()
        // app.row finds the service row by its label.
        app.row("Delivery")!!.performClick()
        waitFor("delivery chosen") { requestTitle() == "Request Delivery" }
        tapRequest()
        waitFor("delivery details") { app.view("deliveryDetailFullnameEdit") != null }
        app.type("deliveryDetailFullnameEdit", "Reza")
        app.type("deliveryDetailPhonenumberEdit", "09351112233")
        app.type("deliveryDetailAddressEdit", "Two books")
        Screen.find(app.view("deliveryDetailSubmitButton")!!, "primaryButtonMaterialButton")!!.performClick()
        // The admin listing must contain the DELIVERY key, the receiver's phone and the address as
        // text.
        waitFor("delivery requested with its receiver") { app.admin("rides").let { it.contains("\"DELIVERY\"") && it.contains("09351112233") && it.contains("Two books") } }
    }

    @Test
    fun requestedRideFindsADriverAndCanBeCancelled() {
        app.admin("seed", """{"ride":{"auto":false}}""")
        request()
        // Right after the request, the server lists the ride as FINDING_DRIVER.
        assertTrue(app.admin("rides").contains("FINDING_DRIVER"))
        (app.view("cancelBtn") as BrateNorCancelButton).button.performClick()
        // Cancel asks for confirmation in an AlertDialog, and its positive button confirms.
        waitFor("confirm dialog") { ShadowDialog.getLatestDialog() is AlertDialog }
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        waitFor("ride cancelled") { app.admin("rides").contains("CANCELED") }
        waitFor("back home") { app.current() is MainActivity }
    }

    @Test
    fun assignedDriverTakesTheAppOnToTheRide() {
        app.admin("seed", """{"ride":{"auto":false}}""")
        request()
        Launcher.runStartedServices() // the ride's status poller, as Android would start it
        // Advances ride r-1 with no status given. Through the started poller, the app must then
        // have an InRideController in RideActivity's controller tree.
        app.admin("rides/r-1/advance", "{}")
        waitFor("in ride") { (app.current() as? RideActivity)?.router?.let { controllers(it).any { c -> c is InRideController } } == true }
    }

    @Test
    fun urgentRidePaysMoreToFindADriverSooner() {
        app.admin("seed", """{"ride":{"auto":false}}""")
        request()
        // The urgent button is tapped only once it is shown.
        waitFor("urgent button") { app.view("urgentridebutton_bratenor")?.isShown == true }
        (app.view("urgentridebutton_bratenor") as ProgressBarImageView).button.performClick()
        waitFor("urgent price") { app.view("urgentRidePriceSubmitButton") != null }
        Screen.find(app.view("urgentRidePriceSubmitButton")!!, "primaryButtonMaterialButton")!!.performClick()
        // The server must list the ride as URGENT.
        waitFor("ride made urgent") { app.admin("rides").contains("URGENT") }
    }

    @Test
    fun findingADriverShowsTheGameOnADeviceWithMemory() {
        app.admin("seed", """{"ride":{"auto":false}}""")
        request {
            val am = RuntimeEnvironment.getApplication().getSystemService(ActivityManager::class.java)
            // 4L shl 30 is 4 GiB of total memory. It is set during start-up, before the request,
            // and the game view must then show.
            shadowOf(am).setMemoryInfo(ActivityManager.MemoryInfo().apply { totalMem = 4L shl 30 })
        }
        waitFor("game") { app.view("brateNorGameView")?.isShown == true }
    }

    @Test
    fun priceChangedOnRetryIsAcceptedBeforeTheNewRequest() {
        app.admin("seed", """{"ride":{"auto":false}}""")
        request()
        Launcher.runStartedServices()
        // Moving the ride to DRIVER_NOT_FOUND brings up the retry button.
        app.admin("rides/r-1/advance", """{"status":"DRIVER_NOT_FOUND"}""")
        waitFor("retry") { app.view("retryBtn")?.isShown == true }
        // Raising NORMAL's base rate before the retry changes the new price, and the app must ask
        // the passenger to accept the change.
        app.admin("seed", """{"rates":{"NORMAL":{"base":25000}}}""")
        Screen.find(app.view("retryBtn")!!, "button")!!.performClick()
        waitFor("price change") { app.dialogView("changePriceAcceptButton") != null }
        Screen.find(app.dialogView("changePriceAcceptButton")!!, "primaryButtonMaterialButton")!!.performClick()
        // A second ride id, r-2, shows that a new request was made after the change was accepted.
        waitFor("new request at the new price") { app.admin("rides").contains("r-2") }
    }

    @Test
    fun requestWhileAnotherRideIsActiveIsRefusedWithTheServersMessage() {
        preview()
        // Records an active FINDING_DRIVER ride for the same phone after the preview has loaded,
        // so the request that follows meets it.
        app.admin("rides", """{"phone":"09121234567","serviceKey":"NORMAL","origin":{"latitude":35.7,"longitude":51.4},"destinations":[{"latitude":35.71,"longitude":51.41}],"status":"FINDING_DRIVER"}""")
        tapRequest()
        waitFor("error") { ShadowToast.getTextOfLatestToast() == "You already have a ride in progress" }
        // The app stays on MainActivity and no second ride is created.
        assertTrue(app.current() is MainActivity && !app.admin("rides").contains("r-2"))
    }
}
