/*
 * Signs up with a ride already under way (or lands on home) and reaches sharing, emergency help,
 * safety articles and the free-ride promo through the app's own buttons and drawer. The backend is
 * seeded or advanced through admin calls, and its JSON is read to check what the app sent. see
 * settles the screen before each check, and touch tests dispatch from the window's decor view.
 * shared reads the chooser the app hands Android without starting it.
 */
package app.ride

import android.app.Activity
import android.content.Intent
import android.widget.TextView
import androidx.core.view.GravityCompat
import androidx.drawerlayout.widget.DrawerLayout
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.experimental.LazyApplication
import org.robolectric.shadows.ShadowDialog
import taxi.tap30.passenger.play.R
import taxi.tap30.passenger.shell.AppShell.Launcher
import taxi.tap30.passenger.shell.PlayServicesDevice
import taxi.tap30.passenger.shell.Screen
import testing.LauncherApp
import testing.frames
import testing.row

/** Sharing the ride, safety articles, the free-ride promo: from sign-up with a ride under way (or home), through the app's own routes. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [PlayServicesDevice::class])
@LazyApplication(LazyApplication.LazyLoad.ON)
class SafetyShareFromStartTest {
    private val app = LauncherApp()

    @After
    fun tearDown() = app.stop()

    /** [LauncherApp.see] while frames run and are drawn. */
    private fun see(what: String, cond: () -> Boolean) = app.see(what) { Screen.settle(100); cond() }
    /**
     * Null when the view is missing or is not a TextView.
     */
    private fun text(id: String) = (app.view(id) as? TextView)?.text?.toString()
    private fun str(id: Int) = RuntimeEnvironment.getApplication().getString(id)

    /**
     * service becomes the ride's serviceKey. DELIVERY is used for the case without safety.
     */
    private fun rideScreen(service: String = "NORMAL") {
        app.signUp { Launcher.allowLocation(); app.admin("rides", """{"phone":"09121234567","serviceKey":"$service","status":"DRIVER_ASSIGNED",
            "origin":{"latitude":35.7,"longitude":51.4},"destinations":[{"latitude":35.715,"longitude":51.405}]}""") }
        see("ride screen with the driver") { !text("driverInfoDriverName").isNullOrEmpty() }
    }

    /** The share the app hands to Android (a chooser) from [act], without starting it. */
    private fun shared(act: Activity): String? = shadowOf(act).peekNextStartedActivity()?.takeIf { it.action == Intent.ACTION_CHOOSER }
        ?.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)?.getStringExtra(Intent.EXTRA_TEXT)

    /** The ride screen's safety button opens the sheet: ask for help, or share the ride. */
    private fun safetySheet(): Activity {
        rideScreen()
        see("safety button on the ride screen") { app.view("safetyV3SafetyFab")?.isShown == true }
        // Taken before the tap because the share chooser is recorded on this activity.
        val act = app.current()
        app.tap("safetyV3SafetyFab")
        see("safety sheet") { app.dialogView("safetyWithShareShareLayout") != null }
        return act
    }

    @Test
    fun rideIsSharedWithItsLiveLinkFromTheRideScreensSafetyButton() {
        val act = safetySheet()
        app.dialogView("safetyWithShareShareLayout")!!.performClick()
        testing.waitFor("share sheet") { shared(act) != null }
        val code = Regex("\"code\":\"(\\w+)\"").find(app.admin("rides"))!!.groupValues[1]
        val link = app.backend.baseUrl().substringBefore("/api/") + "/share/" + code
        assertEquals("Follow my ride: $link", shared(act))
        // Fetching the link must return a page that contains the driver's name shown on the ride
        // screen.
        assertTrue(java.net.URL(link).readText().contains(text("driverInfoDriverName")!!)) // the link is the ride's page
    }

    @Test
    fun emergencyAskedFromTheSafetySheetStartsASafetySessionOnTheServer() {
        // Polling and location sending are seeded at frequency 1, so the session and its positions
        // reach the backend within the wait.
        app.admin("seed", """{"init":{"pullingServiceFrequency":1},"appConfig":{"safety":{"locationSendingFrequency":1}}}""")
        safetySheet()
        // A GPS fix exists before help is asked for, so there is a position to send.
        Launcher.giveGpsFix()
        app.dialogView("safetyWithShareSafetyLayout")!!.performClick()
        see("safety session on the server") { app.admin("safety/09121234567").contains("\"status\":\"IN_PROGRESS\"") }
        see("sheet closes once answered") { app.dialogView("safetyWithShareSafetyLayout") == null }
        // the ride's polling starts the location sending, which the app asks Android for as services
        see("the device's position reaches the case") { Launcher.runStartedServices(); app.admin("safety/09121234567").contains("\"latitude\":35.7") }
        see("the case shows as active") { text("inRideStatusMessageText") == "Your trusted contacts can follow your ride" && app.view("inRideSafetyV2Button") == null }
        see("on its button and the share card") { text("safetyV3SafetyFab") == str(R.string.safety_in_progress) && app.view("inRideShareRideCardContainer")?.isShown == true }
    }

    @Test
    fun noSafetySessionOnceTheRideHasEnded() {
        safetySheet()
        // Three advances take ride r-1 past its end while the safety sheet is still open.
        repeat(3) { app.admin("rides/r-1/advance", "{}") }
        app.dialogView("safetyWithShareSafetyLayout")!!.performClick()
        see("refused: the sheet closes") { app.dialogView("safetyWithShareSafetyLayout") == null }
        // The refusal must leave no IN_PROGRESS session anywhere in the safety record.
        assertFalse(app.admin("safety/09121234567").contains("IN_PROGRESS"))
    }

    @Test
    fun safetyArticlesOpenFromTheDrawerOverTheRide() {
        rideScreen()
        // Kept so the safety centre can be told apart from the ride screen by identity.
        val ride = app.current()
        app.tap("inRideMenuIcon")
        see("drawer open over the ride") { (app.view("drawerLayout") as? DrawerLayout)?.isDrawerOpen(GravityCompat.START) == true }
        app.row("menu_safety")!!.performClick()
        see("safety centre") { app.current() !== ride && app.view("safetySettingHowCard") != null }
        app.tap("safetySettingHowCard")
        see("articles") { app.row(str(R.string.safety_article_tips_title)) != null }
        app.row(str(R.string.safety_article_tips_title))!!.performClick()
        see("the article") { text("textview_articledetail_content") == str(R.string.safety_article_tips_content) }
    }

    @Test
    fun aFingerReachesTheMenuIconOverTheCollapsedSheet() {
        rideScreen()
        see("the sheet with its news, under the status line") { app.view("rideNewsTitle") != null && !text("inRideStatusMessageText").isNullOrEmpty() && app.view("safetyV3SafetyFab")?.isShown == true }
        // Lets the collapsed sheet come to rest before the touch is dispatched.
        Screen.settle(2000)
        val root = app.current().window.decorView
        val drawer = app.view("drawerLayout") as DrawerLayout
        // The touch is sent from the window's root at the icon's centre, so any view lying over
        // the icon would take it first. It must be handled.
        assertTrue(Screen.touch(root, app.view("inRideMenuIcon")!!, 0.5f, 0.5f))
        see("drawer open at the menu icon's touch") { drawer.isDrawerOpen(GravityCompat.START) }
    }

    @Test
    fun aFingerOnTheSafetyButtonOverTheCollapsedSheetOpensItsSheetAndBackClosesIt() {
        rideScreen()
        see("the sheet with its news, under the safety button") { app.view("rideNewsTitle") != null && app.view("safetyV3SafetyFab")?.isShown == true }
        Screen.settle(2000)
        assertTrue(Screen.touch(app.current().window.decorView, app.view("safetyV3SafetyFab")!!, 0.5f, 0.5f))
        see("safety sheet at the button's touch") { app.dialogView("safetyWithShareSafetyLayout") != null }
        ShadowDialog.getLatestDialog().onBackPressed() // the shell's back: the dialog in front first
        see("back closes it") { app.dialogView("safetyWithShareSafetyLayout") == null }
    }

    @Test
    fun freeRidePromoShowsTheReferralTextAndOpensReferral() {
        // With the referral flagged for notifications, the ride screen shows the free-ride button.
        // The next test leaves this unseeded.
        app.admin("seed", """{"init":{"referralData":{"passengerReferralShowInNotification":true}}}""")
        rideScreen()
        see("free ride button") { text("inRideFreeRideButton") == "Free ride" }
        app.tap("inRideFreeRideButton")
        see("referral screen with the code") { text("textview_referral_referralcode")?.isNotEmpty() == true }
    }

    @Test
    fun noFreeRidePromoWhenTheReferralIsNotForTheRide() {
        rideScreen()
        // The safety button showing marks the screen as filled in, so the missing free-ride button
        // below means something.
        see("init's data on the ride screen") { app.view("safetyV3SafetyFab")?.isShown == true }
        assertNull(app.view("inRideFreeRideButton"))
    }

    @Test
    fun noSafetyButtonOnARideOfAServiceWithoutSafety() {
        rideScreen("DELIVERY")
        app.frames("ride screen settles") { true }
        // On a DELIVERY ride, the button is either absent or not shown, and both count as false.
        assertEquals(false, app.view("safetyV3SafetyFab")?.isShown ?: false)
    }
}
