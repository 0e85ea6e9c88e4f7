/*
 * Opens the ride preview from the launcher with a surge seeded for NORMAL, and checks which surge
 * screens the app shows for the seeded flags. An important surge opens a description dialog,
 * dropsSoon adds a notify-me button, and a surge with neither flag shows only the capsule on the
 * preview. The notify-me tests change the seed between opening the dialog and tapping, so that the
 * server answers differently. A new service's welcome page and ride settings that make a new
 * preview are checked too.
 */
package app.torvavex

import android.widget.TextView
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.experimental.LazyApplication
import org.robolectric.shadows.ShadowToast
import taxi.tap30.passenger.shell.PlayServicesDevice
import taxi.tap30.passenger.shell.Screen
import testing.LauncherApp
import testing.frames
import testing.row

/** Surge from the launcher: a surged preview opens the surge screens; the price-drop subscription. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [PlayServicesDevice::class])
@LazyApplication(LazyApplication.LazyLoad.ON)
class SurgeFromStartTest {
    private val app = LauncherApp()

    @After
    fun tearDown() = app.stop()

    private fun preview(surge: String? = null) {
        app.home()
        // The surge is seeded after home is reached and before the preview is requested.
        if (surge != null) app.admin("seed", """{"surges":{"NORMAL":$surge}}""")
        app.tap("selectOriginButton")
        app.see("destination picker") { app.view("selectDestinationButton") != null }
        app.tap("selectDestinationButton")
    }

    /**
     * Null when the dialog view is missing or is not a TextView.
     */
    private fun text(id: String) = (app.dialogView(id) as? TextView)?.text?.toString()

    @Test
    fun importantSurgeOpensItsDescription() {
        preview("""{"factor":1.5,"important":true}""")
        app.see("surge description") { app.dialogView("surgeGotItButton") != null }
        // x1.5 follows the seeded factor of 1.5.
        assertEquals("Prices are x1.5 now", text("surgeTitleTextViewa"))
        app.click(app.dialogView("surgeGotItButton")!!)
        app.see("closed") { app.dialogView("surgeGotItButton") == null }
    }

    @Test
    fun importantSurgeOpensOnceAsThePassengerLooksAtAnotherServiceAndBack() {
        preview("""{"factor":1.5,"important":true}""")
        app.see("surge description") { app.dialogView("surgeGotItButton") != null }
        app.click(app.dialogView("surgeGotItButton")!!)
        app.previewSettled()
        // Choosing Plus and then Classic changes the request button's title to "Request Plus" and
        // then "Request Classic"; the surge dialog must not open again on either.
        for (service in listOf("Plus", "Classic")) {
            app.row(service)!!.performClick()
            app.see("$service chosen") { (Screen.find(app.view("rideRequestButton")!!, "primaryButtonMaterialButton") as TextView).text.toString() == "Request $service" }
        }
        assertTrue("the surge page stays closed", app.dialogView("surgeGotItButton") == null)
    }

    @Test
    fun likelyDropLetsThePassengerAskToBeTold() {
        preview("""{"factor":1.5,"important":true,"dropsSoon":true}""")
        app.see("surge price change") { app.dialogView("surgePriceChangeNotifyMeButton") != null }
        app.click(app.dialogView("surgePriceChangeNotifyMeButton")!!)
        // The answer appears on the preview's view, not in the dialog.
        app.see("server's answer on the preview") { (app.view("surgePriceDownSuccessText") as? TextView)?.text?.startsWith("We will let you know") == true }
    }

    @Test
    fun surgeThatIsNotImportantOnlyShowsTheCapsule() {
        preview("""{"factor":1.5}""")
        app.previewSettled() // the capsule slides in on the loaded preview, which is fetched twice as it opens
        app.frames("surge capsule, slid in half a second after the preview") { (app.view("torvaVexSurgeTitle") as? TextView)?.text?.toString() == "Prices are x1.5 now" }
        assertTrue(app.dialogView("surgeGotItButton") == null && app.dialogView("surgePriceChangeNotifyMeButton") == null)
    }

    @Test
    fun priceThatDroppedMeanwhileIsToldAtOnce() {
        preview("""{"factor":1.5,"important":true,"dropsSoon":true}""")
        app.see("surge price change") { app.dialogView("surgePriceChangeNotifyMeButton") != null }
        // Clearing NORMAL's surge before the tap makes the subscription report the price as
        // already dropped, which gives the other message.
        app.admin("seed", """{"surges":{"NORMAL":null}}""")
        app.click(app.dialogView("surgePriceChangeNotifyMeButton")!!)
        app.see("dropped") { (app.view("surgePriceDownSuccessText") as? TextView)?.text?.startsWith("The price has dropped") == true }
    }

    @Test
    fun failedSubscriptionShowsTheServersMessageAndStays() {
        preview("""{"factor":1.5,"important":true,"dropsSoon":true}""")
        app.see("surge price change") { app.dialogView("surgePriceChangeNotifyMeButton") != null }
        // Removing NORMAL's rates makes the subscription fail with the server's message, and the
        // dialog must stay open.
        app.admin("seed", """{"rates":{"NORMAL":null}}""")
        app.click(app.dialogView("surgePriceChangeNotifyMeButton")!!)
        app.see("error") { ShadowToast.getTextOfLatestToast() == "Unknown service NORMAL" }
        assertTrue(app.dialogView("surgePriceChangeNotifyMeButton") != null)
    }

    @Test
    fun newServiceShowsItsWelcomePageOnce() {
        app.admin("seed", """{"services":{"NORMAL":{"welcome":[{"title":"Meet Classic","description":"Up to 4 passengers","imageUrl":"none"}]}}}""")
        preview()
        app.see("welcome") { app.view("torvaVexWelcomeNext") != null }
        // The welcome title shows the service name Classic, not the seeded page title.
        assertEquals("Classic", (app.view("torvaVexWelcomeTitle") as TextView).text.toString())
        app.tap("torvaVexWelcomeNext")
        app.see("back on the preview") { app.view("torvaVexWelcomeNext") == null && app.view("rideRequestButton") != null }
    }

    @Test
    fun rideSettingsAddWaitingTimeToANewPreview() {
        preview()
        // the settings sheet reads the loaded preview, so it is opened once the services are priced, as a finger would
        app.see("services") { app.view("widgetSettingOptionView")?.isShown == true && ((app.view("torvaVexItemCategoryList") as? androidx.recyclerview.widget.RecyclerView)?.adapter?.itemCount ?: 0) > 0 }
        app.previewSettled()
        app.tap("widgetSettingOptionView")
        app.see("ride settings") { app.dialogView("torvaVexSettingOptionSubmit") != null }
        // One press of the plus must give a waiting time of 5, as the final check expects.
        app.dialogView("widgetStopTimePlus")!!.performClick()
        app.click(app.dialogView("torvaVexSettingOptionSubmit")!!)
        // Reads each preview fragment's arguments through TorvaVexScreenArgs and needs a resumed
        // fragment whose waitingTime is 5.
        app.see("new preview with 5 minutes' wait") { app.previews().any { it.isResumed && TorvaVexScreenArgs.fromBundle(it.requireArguments()).param.waitingTime == 5 } }
    }
}
