/*
 * Seeds a ride at sign-up, opens the ride screen, and runs RidePollingService by hand from the
 * intent the app asked for. It then covers holding, charging, refusing and withdrawing a tip, and
 * the in-ride news and question cards. It also covers the end-of-ride question answered from the
 * notification. The backend's rides JSON and user credit are read through admin calls, and sheet
 * views come from the latest dialog.
 */
package app.ride

import android.app.NotificationManager
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.experimental.LazyApplication
import org.robolectric.shadows.ShadowDialog
import taxi.tap30.passenger.play.R
import taxi.tap30.passenger.service.RidePollingService
import taxi.tap30.passenger.shell.AppShell.Launcher
import taxi.tap30.passenger.shell.PlayServicesDevice
import taxi.tap30.passenger.shell.Screen
import testing.LauncherApp
import testing.waitFor

/** The tip during the ride, and in-ride news, question and end-of-ride question, from a ride seeded at sign-up. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [PlayServicesDevice::class])
@LazyApplication(LazyApplication.LazyLoad.ON)
class TipNewsFromStartTest {
    private val app = LauncherApp()

    @After
    fun tearDown() = app.stop()

    private fun rides() = app.admin("rides")
    /**
     * The first numeric "id" in the users listing, which is the signed-up user's.
     */
    private fun userId() = Regex("\"id\":(\\d+)").find(app.admin("users"))!!.groupValues[1]
    /**
     * Searches the most recent dialog, where the tip sheet is shown.
     */
    private fun sheet(id: String) = app.dialogView(id)

    /** Sign-up with a ride of [status] under way lands on the ride screen; the polling service runs as Android would. */
    private fun rideScreen(status: String) {
        app.signUp { Launcher.allowLocation(); app.admin("rides", """{"phone":"09121234567","origin":{"latitude":35.7,"longitude":51.4},
            "destinations":[{"latitude":35.72,"longitude":51.42}],"serviceKey":"NORMAL","status":"$status"}""") }
        waitFor("ride screen") { (app.view("driverInfoDriverName") as? TextView)?.text == "Reza Karimi" }
        val intent = shadowOf(RuntimeEnvironment.getApplication()).nextStartedService
        // The service is not kept. It only has to run so that ride changes reach the screen and
        // the notifications.
        Robolectric.buildService(RidePollingService::class.java, intent).create().startCommand(0, 1)
    }

    /**
     * Waits for the add-tip control, opens the sheet, picks the own-amount layout, types amount,
     * and submits.
     */
    private fun openTipSheet(amount: String) {
        waitFor("add tip") { app.view("inRideAddTipContainer")?.visibility == View.VISIBLE }
        app.tap("inRideAddTipContainer")
        waitFor("tip sheet") { sheet("tipSubmit") != null }
        sheet("desiredTipLayout")!!.performClick()
        (sheet("tipEdittext") as TextView).text = amount
        app.click(sheet("tipSubmit")!!)
    }

    @Test
    fun tipDuringTheRideIsHeldThenChargedFromCreditWhenTheRideEnds() {
        rideScreen("ON_BOARD")
        // Credit of 20000 is given before the tip, so 7000 fits.
        app.admin("users/${userId()}/credit", """{"amount":20000}""")
        openTipSheet("7000")
        // During the ride, the tip is held as PENDING rather than charged.
        waitFor("tip held") { rides().contains("\"tip\":{\"amount\":7000,\"status\":\"PENDING\"}") }
        waitFor("edit tip shown") { (app.view("inRideEditTipAmount") as? TextView)?.text?.isNotEmpty() == true }
        // Advancing from ON_BOARD ends the ride, which is when the held tip is charged.
        app.admin("rides/r-1/advance", "{}")
        waitFor("tip paid") { rides().contains("\"tip\":{\"amount\":7000,\"status\":\"PAID\"}") }
        // Posting an amount of 0 is how the balance is read here: 20000 minus the 7000 tip leaves
        // 13000.
        assertEquals("13000", Regex("\"credit\":(\\d+)").find(app.admin("users/${userId()}/credit", """{"amount":0}"""))!!.groupValues[1])
    }

    @Test
    fun aTipAboveTheCreditIsRefusedWithTheServersMessage() {
        // No credit is given, so the 7000 tip is over the balance and the server's message appears
        // in the sheet.
        rideScreen("ON_BOARD")
        openTipSheet("7000")
        waitFor("credit error") { (sheet("tipCreditErrorText") as? TextView)?.text?.toString() == "Your credit is less than 7000" }
        assertEquals(View.VISIBLE, sheet("tipCreditErrorText")!!.visibility)
        // The ride keeps UNTIPPED, with no tip held.
        assertTrue("no tip held", rides().contains("\"status\":\"UNTIPPED\""))
    }

    @Test
    fun aHeldTipCanBeWithdrawnDuringTheRide() {
        rideScreen("ON_BOARD")
        app.admin("users/${userId()}/credit", """{"amount":20000}""")
        openTipSheet("7000")
        waitFor("tip held") { rides().contains("\"status\":\"PENDING\"") }
        // The sheet must close first, because the edit control opens it again with a cancel
        // button.
        waitFor("sheet closed") { sheet("tipSubmit") == null }
        app.tap("inRideEditTipContainer")
        waitFor("cancel button") { sheet("tipCancelButton")?.visibility == View.VISIBLE }
        sheet("tipCancelButton")!!.performClick()
        // After withdrawal, the tip object holds only its UNTIPPED status.
        waitFor("tip withdrawn") { rides().contains("\"tip\":{\"status\":\"UNTIPPED\"}") }
    }

    @Test
    fun noTipOrQuestionBeforeBoarding() {
        rideScreen("DRIVER_ASSIGNED")
        // The news card showing proves the ride screen is filled in before the two absences are
        // checked.
        waitFor("news") { Screen.findText(app.view("inRideNewsList")!!, "Ride safe tonight") != null }
        assertNull("tips wait for boarding", app.view("inRideAddTipContainer"))
        assertNull("so does the question", app.view("rideQuestionView"))
    }

    @Test
    fun newsAndTheQuestionInTheRideScreen() {
        rideScreen("ON_BOARD")
        waitFor("news card") { Screen.findText(app.view("inRideNewsList")!!, "Ride safe tonight") != null }
        waitFor("question") { (app.view("rideQuestionTitleText") as? TextView)?.text == "Did the driver take the best route?" }
        app.click(app.view("rideQuestionNegativeButton")!!)
        // The negative button sends questionAnswer false, and the card then leaves the screen.
        waitFor("answer sent") { rides().contains("\"questionAnswer\":false") }
        waitFor("card put away") { app.view("rideQuestionView") == null }
    }

    /** The expanded end-of-ride notification whose description reads [text], as the shade would show it. */
    private fun endOfRide(text: String): View? = RuntimeEnvironment.getApplication().let { ctx ->
        shadowOf(ctx.getSystemService(NotificationManager::class.java)).allNotifications.mapNotNull { it.bigContentView }.map { it.apply(ctx, FrameLayout(ctx)) }
            .firstOrNull { (Screen.find(it, "acNotificationTextDescription") as? TextView)?.text == text }
    }

    @Test
    fun endOfRideQuestionAnsweredFromTheNotification() {
        rideScreen("ON_BOARD")
        // Ends the ride from ON_BOARD, which raises the end-of-ride question notification.
        app.admin("rides/r-1/advance", "{}")
        val question = "Did the driver take the best route?"
        waitFor("question notification") { endOfRide(question) != null }
        // The click goes to the button in the notification's expanded view, as endOfRide inflates
        // it. A yes answer is expected.
        Screen.find(endOfRide(question)!!, "acNotificationButtonPositive")!!.performClick()
        waitFor("answer sent") { rides().contains("\"questionAnswer\":true") }
        // Once answered, a notification with the feedback thanks text must take the question's
        // place.
        waitFor("thanks in its place") { endOfRide(RuntimeEnvironment.getApplication().getString(R.string.help_us_with_feedback_notification)) != null }
    }
}
