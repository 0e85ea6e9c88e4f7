/*
 * Drives the launcher from sign-up, with a ride seeded on the backend, into the ride screen. The
 * tests cover cancelling, the ride advancing to rating, calling the driver and paying by credit,
 * waiting time, tipping through the bank page, a return trip, and the map view model with no held
 * ride. seed and rideScreen also run RidePollingService from the intent the app handed to Android,
 * because Robolectric only records started services. Checks read the app's views and the backend's
 * admin JSON. tearDown stops the app after each test.
 */
package app.ride

import android.content.Intent
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.widget.NumberPicker
import android.widget.TextView
import app.util.toLocaleDigits
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.experimental.LazyApplication
import org.robolectric.shadows.ShadowDialog
import taxi.tap30.passenger.MainActivity
import taxi.tap30.passenger.service.RidePollingService
import taxi.tap30.passenger.shell.AppShell.Launcher
import taxi.tap30.passenger.shell.PlayServicesDevice
import taxi.tap30.passenger.shell.Screen
import testing.LauncherApp

/** A passenger who signs up with a ride under way lands on the ride screen from the splash. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [PlayServicesDevice::class])
@LazyApplication(LazyApplication.LazyLoad.ON)
class ActiveRideTest {
    /**
     * JUnit makes a new instance for each test, so each test gets its own LauncherApp.
     */
    private val app = LauncherApp()
    /**
     * Assigned only in rideScreen. A test that reads it without calling rideScreen first hits a
     * lateinit error.
     */
    private lateinit var polling: RidePollingService

    @After
    fun tearDown() = app.stop()


    /**
     * A missing view fails here with a NullPointerException instead of passing null on.
     */
    private fun click(v: View?) = app.click(v!!)
    /**
     * The decor view of the most recently shown dialog, used to find a reason's text inside the
     * cancel sheet. It throws if no dialog has been shown.
     */
    private fun dialog() = ShadowDialog.getLatestDialog().window!!.decorView
    /**
     * The raw JSON of every ride on the backend, searched below with contains or Regex.
     */
    private fun rides() = app.admin("rides")

    /** Sign-up with a ride of [status] seeded: splash opens the ride screen; the polling service the app asks for is started as Android would. */
    private fun seed(status: String, more: String = "") = app.signUp { Launcher.allowLocation(); app.admin("rides", """{"phone":"09121234567","origin":{"latitude":35.7,"longitude":51.4},
            "destinations":[{"latitude":35.72,"longitude":51.42}],"serviceKey":"NORMAL","status":"$status"$more}""") }

    /**
     * Waits for the driver's name on the ride screen. It then takes the next service intent the
     * app asked Android for, checks that it targets RidePollingService, and builds that service
     * through create and startCommand (flags 0, start id 1). The service is kept in polling for
     * the foreground and stop checks.
     */
    private fun rideScreen(status: String = "DRIVER_ASSIGNED") {
        seed(status)
        app.see("ride screen with the driver") { (app.view("driverInfoDriverName") as? TextView)?.text == "Reza Karimi" }
        val intent = shadowOf(RuntimeEnvironment.getApplication()).nextStartedService
        assertEquals(RidePollingService::class.java.name, intent.component!!.className)
        polling = Robolectric.buildService(RidePollingService::class.java, intent).create().apply { startCommand(0, 1) }.get()
    }

    @Test
    fun cancelWithAReasonGoesHome() {
        rideScreen()
        app.tap("driverInfoCancelRideLayout")
        app.see("reasons") { app.dialogView("button_cancelride_cancel") != null }
        // With this reason, the cancel button cancels at once, with no confirmation step.
        Screen.findText(dialog(), "Driver is too far away").performClick()
        click(app.dialogView("button_cancelride_cancel"))
        // The backend must record CANCELED before the app returns to MainActivity.
        app.see("cancelled") { rides().contains("\"CANCELED\"") }
        app.see("home") { app.current().javaClass.simpleName == "MainActivity" }
    }

    @Test
    fun aReasonWithAConfirmationAsksBeforeCancelling() {
        rideScreen()
        app.tap("driverInfoCancelRideLayout")
        app.see("reasons") { app.dialogView("button_cancelride_cancel") != null }
        Screen.findText(dialog(), "I changed my plans").performClick()
        click(app.dialogView("button_cancelride_cancel"))
        // This reason shows a confirmation first, and until it is accepted the ride stays as it
        // was.
        app.see("confirmation") { (app.view("infoTextTextView") as? TextView)?.text?.toString() == "Reza is already on the way" }
        // Takes the first "status" field in the rides JSON, which is the seeded ride's status. For
        // example, "status":"DRIVER_ASSIGNED" yields DRIVER_ASSIGNED.
        assertEquals("DRIVER_ASSIGNED", Regex("\"status\":\"(\\w+)\"").find(rides())!!.groupValues[1])
        click(app.view("cancelRideButton"))
        app.see("cancelled") { rides().contains("\"CANCELED\"") }
    }

    @Test
    fun finishedRideOpensTheRatingAndTheStarsAreSent() {
        rideScreen()
        // Only used for the printout of notification extras further down.
        val notifications = shadowOf(RuntimeEnvironment.getApplication().getSystemService(android.app.NotificationManager::class.java))
        // The polling service must have gone to the foreground with a notification before the ride
        // is advanced.
        app.see("ride notification") { shadowOf(polling).lastForegroundNotification != null }
        // Each advance moves ride r-1 one step. The status checks below show the order: the driver
        // arrives, the passenger is on board, and then the ride ends and the rating screen opens.
        app.admin("rides/r-1/advance", "{}")
        app.see("the status line follows the ride") { (app.view("inRideStatusMessageText") as? TextView)?.text == "Reza has arrived" }
        app.admin("rides/r-1/advance", "{}")
        // On board, the status line changes and the cancel control leaves the screen.
        app.see("on board: no cancelling") { (app.view("inRideStatusMessageText") as? TextView)?.text?.startsWith("On the way") == true && app.view("driverInfoCancelRideLayout") == null }
        app.admin("rides/r-1/advance", "{}")
        app.see("rating") { app.current().javaClass.simpleName == "RateActivity" }
        app.see("polling stopped") { shadowOf(polling).isStoppedBySelf }
        println("== notifications " + notifications.allNotifications.map { it.extras })
        // Elvis binds tighter than the comparison here, so a missing view counts as width 0. The
        // star view must have a real width because the touch below is placed from it.
        app.see("stars") { app.view("rateRideInfoRateTripView")?.width ?: 0 > 0 }
        val stars = app.view("rateRideInfoRateTripView")!!
        val t = SystemClock.uptimeMillis()
        // A single ACTION_DOWN one pixel inside the view's right edge and 5 pixels from its top.
        // The backend must then record this as rating 10.
        stars.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, stars.width - 1f, 5f, 0))
        app.see("rate button and its question") { app.view("rateRideRate") != null && app.view("rateRideQuestion") != null }
        click(app.view("rateRideRate"))
        var frames = 0 // a tap that lands while the screen still takes in its config is tapped again, as a user would
        // The condition is true once the backend holds rating 10. Otherwise every 20th evaluation
        // (the 20th, 40th, 60th and so on) clicks the rate button again. The trailing && false
        // keeps that branch from ever ending the wait.
        app.see("rating sent") { rides().contains("\"rating\":10") || (++frames % 20 == 0 && click(app.view("rateRideRate")) && false) }
        app.see("home") { app.current() is MainActivity }
        app.current().onBackPressed()
        // Back on home must finish MainActivity itself, which means no other screen was left
        // beneath it.
        app.see("back on home leaves the app: nothing beneath it") { app.current().let { it is MainActivity && it.isFinishing } }
    }

    @Test
    fun callTheDriverAndPayByCredit() {
        rideScreen()
        val ride = app.current()
        app.view("driverInfoCallDriverLayout")!!.performClick()
        // The dial intent is recorded on the ride activity's shadow rather than started, so its
        // data can be read.
        val dial = shadowOf(ride).nextStartedActivity
        assertEquals("tel:09120000001", dial?.data.toString())
        val share = Regex("\"passengerShare\":(\\d+)").find(rides())!!.groupValues[1].toInt()
        // The price text must equal the toman string built from the backend's passengerShare,
        // passed through toLocaleDigits(true).
        app.see("the ride's price") { (app.view("inRidePriceText") as? TextView)?.text?.toString() == ride.getString(taxi.tap30.passenger.play.R.string.toman, share.toLocaleDigits(true)) }
        // The first numeric "id" in the users listing is the signed-up user's. That user is given
        // 100000 credit before the switch to credit.
        val id = Regex("\"id\":(\\d+)").find(app.admin("users"))!!.groupValues[1]
        app.admin("users/$id/credit", """{"amount":100000}""")
        click(app.view("inRideChangePaymentToCreditButton"))
        app.see("confirm dialog") { app.dialogView("button_dialog_positive") != null }
        click(app.dialogView("button_dialog_positive"))
        app.see("paid by credit") { rides().contains("\"paymentMethod\":\"CREDIT\"") }
    }

    @Test
    fun waitingTimeOnBoard() {
        // Seeded already on board, so the screen must never show the cancel control.
        rideScreen("ON_BOARD")
        assertNull("no cancelling once on board", app.view("driverInfoCancelRideLayout"))
        app.tap("inRideWaitingTime")
        app.see("pickers") { app.view("materialnumberpicker_waitingtime_minutespecifier") != null }
        (app.view("materialnumberpicker_waitingtime_minutespecifier") as NumberPicker).value = 3
        click(app.view("inRideWaitingTimeConfirm"))
        app.see("10 minutes") { rides().contains("\"waitingTime\":10") }
    }

    @Test
    fun aTipAskedForAtRatingOpensTheTipAndTheBankPageReturns() {
        // The extra fields go inside the ride object. A finished ride, already rated 10 with
        // wantsToTip, makes the splash lead to the tip screen rather than the ride screen.
        seed("FINISHED", ""","rating":10,"wantsToTip":true""")
        val amount = { app.view("tipCreditInCreaseAmount")?.let { Screen.findText(it, "۲٬۰۰۰ Toman") } } // the first suggested amount's word
        app.see("tip screen with its amounts and the credit") { amount() != null && (app.view("tipCreditText") as? TextView)?.text == "۰" }
        val tip = app.current()
        click(amount())
        click(app.view("tipSubmit"))
        app.see("bank") { app.current().javaClass.simpleName == "BankResultActivity" }
        val bank = app.current()
        // The bank screen's extra_token holds the bank page URL. The page is fetched with a plain
        // OkHttpClient, as a browser would.
        val page = bank.intent.getStringExtra("extra_token")!!
        val link = okhttp3.OkHttpClient().newCall(okhttp3.Request.Builder().url(page).build()).execute().use { it.body!!.string() } // the browser
        // The first href on the bank page is the return link. It is wrapped as a browsable VIEW
        // intent, as a browser would send it.
        val back = Intent(Intent.ACTION_VIEW, android.net.Uri.parse(Regex("href=\"([^\"]+)\"").find(link)!!.groupValues[1])).addCategory(Intent.CATEGORY_BROWSABLE)
        // the manifest names the bank screen for the tip's return; it is singleTask, so the link comes to its onNewIntent
        assertEquals(bank.javaClass.name, RuntimeEnvironment.getApplication().packageManager.queryIntentActivities(back, 0).first().activityInfo.name)
        Launcher.last.newIntent(back)
        // After the link arrives, the backend must record the 2000 tip as PAID.
        app.see("tip paid") { rides().contains("\"tip\":{\"amount\":2000,\"status\":\"PAID\"}") }
        // Hands the bank screen's own result code and intent back to the tip screen, as if the
        // bank screen had finished.
        shadowOf(tip).receiveResult(bank.intent, shadowOf(bank).resultCode, shadowOf(bank).resultIntent)
        app.see("home asked for") { shadowOf(tip).nextStartedActivity?.component?.className == "taxi.tap30.passenger.MainActivity" }
    }

    @Test
    fun returnTripAddedDuringTheRide() {
        rideScreen()
        app.tap("inRideEditDestinations")
        app.see("destinations") { app.view("editDestinationReturnToHome") != null }
        // Searches the parent row of editDestinationReturnToHome for its item button, so the
        // button clicked is the one belonging to the return-to-home row.
        Screen.find(app.view("editDestinationReturnToHome")!!.parent as View, "rideEditDestinationItemButton")!!.performClick()
        click(app.view("rideEditDestinationsConfirm"))
        app.see("return added") { rides().contains("\"hasReturn\":true") }
    }

    /** The ride screen's map starts while no ride is held, as when Android brings the ride screen back in a new process. */
    @Test
    fun rideMapStartsWithoutACachedRide() {
        app.home()
        // The view model is taken straight from Koin's global container. onCreate is then called
        // by hand, with no ride screen open.
        val map = org.koin.core.context.GlobalContext.get().get<InRideMapViewModel>()
        map.onCreate()
        // Without a held ride, the driver marker URL stays null, and onCreate must not have
        // thrown.
        assertNull(map.currentState.driverMapMarkerUrl.data)
    }
}
