/*
 * Drives the passenger app from its launcher through the home screen's drawer into the credit,
 * ride history, profile and settings screens, checking what each screen shows and what reaches the
 * backend. Tests seed and read that backend through app.admin calls. Each screen test goes through
 * open(), which starts home, opens the drawer, finds and clicks a row, and waits until
 * MainActivity is no longer in front. The bank tests fetch the bank page over HTTP and hand its
 * return link back to the app as a browser would. Some tests instead rebuild an activity from
 * saved state, or follow a restart alarm.
 */
package app.account

import android.app.ActivityManager
import android.app.AlarmManager
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.credit.StringResources
import app.deeplink.DeepLinkResolver
import app.loyalty.store.PaymentStore
import androidx.core.view.GravityCompat
import androidx.drawerlayout.widget.DrawerLayout
import credit.main.PaymentResultHandler
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.experimental.LazyApplication
import taxi.tap30.passenger.ControllerActivity
import taxi.tap30.passenger.MainActivity
import taxi.tap30.passenger.domain.entity.PaymentStatus
import taxi.tap30.passenger.domain.util.deeplink.DeepLinkDefinition
import taxi.tap30.passenger.shell.AppShell.Launcher
import taxi.tap30.passenger.shell.PlayServicesDevice
import taxi.tap30.passenger.shell.Screen
import taxi.tap30.passenger.ui.controller.BankResultActivity
import testing.LauncherApp
import testing.frames
import testing.row
import testing.waitFor

/** Credit, ride history, profile and settings from the app's start: home, the drawer's row, its screen. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [PlayServicesDevice::class])
@LazyApplication(LazyApplication.LazyLoad.ON)
class AccountScreensFromStartTest {
    /**
     * JUnit makes a new instance for each test, so every test gets its own LauncherApp.
     */
    private val app = LauncherApp()

    /**
     * Runs after every test, whether it passed or failed.
     */
    @After
    fun tearDown() = app.stop()

    /** Home, then the drawer's [row] (null: its profile header), which opens MenuActivity. */
    private fun open(row: String?, before: () -> Unit = {}, atHome: () -> Unit = {}) {
        // The before hook goes to app.home; atHome runs only once home has returned. The credit
        // tests use before to seed a balance, and the ride tests use atHome to create rides.
        app.home(before); atHome()
        app.tap("searchScreenMenuButton")
        app.frames("drawer open") { (app.view("drawerLayout") as DrawerLayout).isDrawerOpen(GravityCompat.START) }
        // The null case waits until the header shows the userTitle format filled with "Sara" and
        // "Ahmadi", then taps the profile section.
        if (row == null) { app.frames("passenger's name") { text("drawerMenuPersonName") == app.activity.getString(taxi.tap30.passenger.play.R.string.userTitle, "Sara", "Ahmadi") }; app.tap("drawerMenuProfileSection") } else {
            val list = app.view("drawerMenuItemsRecycler") as RecyclerView
            // While the row is missing, each frame scrolls the list 100 px and returns false, so
            // the list keeps moving down until the row comes into view.
            app.frames("row $row") { app.row(row) != null || false.also { list.scrollBy(0, 100) } }
            app.row(row)!!.performClick()
        }
        // Done once any activity other than MainActivity is current.
        app.frames("the row's screen") { app.current() !is MainActivity }
    }
    /**
     * With a root, the id is searched only under that view. Otherwise it is looked up on the whole
     * screen. A missing or non-TextView result fails the cast.
     */
    private fun text(id: String, root: android.view.View? = null) = ((root?.let { Screen.find(it, id) } ?: app.view(id)) as TextView).text.toString()
    /**
     * Confirms the dialog by clicking the inner material button of its positive button.
     */
    private fun okDialog() { waitFor("dialog") { app.dialogView("button_dialog_positive") != null }; Screen.find(app.dialogView("button_dialog_positive")!!, "primaryButtonMaterialButton").performClick() }

    private fun pay() = Screen.find(app.view("creditPayButton")!!, "primaryButtonMaterialButton").performClick()
    /** Pays [amount] rial: the bank page (opened as the browser would, [query] added) and its link back into the app. */
    private fun payOnTheBankPage(amount: String, query: String = "") {
        // The expected label reads the amount back from the edit text as it is shown, so any
        // formatting the field applies is part of the check.
        app.type("edittext_crediteditext", amount)
        fun words(id: Int) = app.current().getString(id)
        assertEquals("${words(StringResources.the_payment)} ${text("edittext_crediteditext")} ${words(StringResources.rial)}", text("primaryButtonMaterialButton", app.view("creditPayButton")))
        pay()
        // Waits until the current activity has queued a start of BankResultActivity.
        waitFor("bank hand-off") { shadowOf(Launcher.last.get()).peekNextStartedActivity()?.component?.className == BankResultActivity::class.java.name }
        // The bank page URL is the data of the next activity started from there. The query is
        // appended as is, for example "&status=CANCELED".
        val page = shadowOf(Launcher.follow(Launcher.last)).nextStartedActivity.data.toString() + query
        // The return link is the first href value in the fetched page.
        val back = OkHttpClient().newCall(Request.Builder().url(page).build()).execute().use { it.body!!.string() }.substringAfter("href=\"").substringBefore("\"")
        Launcher.open(Uri.parse(back)) // as the browser hands it to the app
    }

    @Test
    fun creditTopUpOnTheBankPageComesBackWithTheNewBalance() {
        // The credit of 25000 is set before home loads, so the screen shows it on first display.
        open("menu_tapsi_credit") { app.admin("users/1/credit", """{"amount": 25000}""") }
        // The balance is shown in Persian digits with a separator, so 25000 appears as "۲۵٬۰۰۰".
        waitFor("balance") { app.view("creditCurrentCreditAmount")?.let { text("creditCurrentCreditAmount") == "۲۵٬۰۰۰" } == true }
        payOnTheBankPage("50000")
        // Returning needs both ControllerActivity in front and its balance view in place.
        waitFor("credit again") { app.current() is ControllerActivity && app.view("creditCurrentCreditAmount") != null }
        assertEquals("the link reaches the running home (single-task), not a second copy", listOf(MainActivity::class.java, ControllerActivity::class.java), Launcher.task.map { it.get().javaClass })
        waitFor("new balance") { text("creditCurrentCreditAmount") == "۳۰٬۰۰۰" }
        waitFor("success") { app.view("creditSuccessErrorLayout")?.isShown == true }
    }

    @Test
    fun creditHistoryPagesThroughTheTransactions() {
        // Twelve top-ups of 1000, 2000 and so on up to 12000 give the history twelve transactions.
        open("menu_tapsi_credit") { repeat(12) { app.admin("users/1/credit", """{"amount": ${1000 * (it + 1)}}""") } }
        app.tap("creditHeaderHistoryButton")
        val list = { app.view("recyclerview_credithistory") as RecyclerView? }
        // Only ten rows load at first.
        waitFor("first page") { list()?.adapter?.itemCount == 10 }
        // Scrolling to the tenth row, the last one loaded, makes the list fetch the next page,
        // which brings it to all twelve.
        list()!!.scrollToPosition(9)
        waitFor("second page") { list()!!.adapter!!.itemCount == 12 }
    }

    @Test
    fun rideHistoryListsAPastRideAndOpensItsDetails() {
        // The ride body has no braces, so it can be sent alone or with a status field added.
        val ride = """"phone":"09121234567","serviceKey":"NORMAL","origin":{"latitude":35.7,"longitude":51.4},"destinations":[{"latitude":35.75,"longitude":51.41}]"""
        // Two rides are created: one with the default status, and one in FINDING_DRIVER whose id
        // is cut from the response text and which is then moved to CANCELED.
        open("menu_ride_history", atHome = {
            app.admin("rides", "{$ride}")
            val searching = app.admin("rides", """{$ride,"status":"FINDING_DRIVER"}""").substringAfter("\"id\":\"").substringBefore('"')
            app.admin("rides/$searching/advance", """{"status":"CANCELED"}""") // cancelled before a driver: the newest row
        })
        // Gives an empty list while the list is absent or has pending adapter updates. Otherwise
        // it gives the date view of each visible item.
        val rows = { (app.view("recyclerview_ridehistory_list") as? RecyclerView)?.takeUnless { it.hasPendingAdapterUpdates() }?.let { l -> (0 until l.childCount).mapNotNull { Screen.find(l.getChildAt(it), "textview_ridehistoryitem_datetime") } }.orEmpty() }
        // Waits for both rides, then clicks the date view's parent, which is the whole row.
        val row = { i: Int -> app.frames("ride row $i") { rows().size == 2 }; (rows()[i].parent as android.view.View).performClick() }
        // Row 0 is the cancelled ride, so its first receipt line starts with CANCELED.
        row(0)
        waitFor("its origin and how it ended") { app.view("textview_ridehistoryitem_address") != null && (app.view("rateReceiptItemFirst") as? TextView)?.text?.startsWith("CANCELED") == true }
        // Returns to the list before opening the other ride.
        app.current().onBackPressed()
        // Row 1 is the ride created without a status, which has a driver name and fare lines.
        row(1)
        waitFor("details") { app.view("textview_ridehistorydetails_drivername")?.let { text("textview_ridehistorydetails_drivername").isNotEmpty() } == true }
        assertTrue(text("textview_ridehistorydetails_passengershare").isNotEmpty())
        waitFor("receipt lines") { (Screen.find(app.view("rideHistoryItems")!!, "rateReceiptItemSecond") as? TextView)?.text?.toString() == "Base fare" }
        app.tap("button_ridehistorydetails_ridereport")
        waitFor("problem report") { app.view("recyclerview_ridereportticket") != null }
    }

    /** As Android brings back a screen of a process it killed in the background: a new ControllerActivity from the saved state. */
    private fun restoreAfterTheProcessIsKilled() {
        val old = Launcher.last
        // State is saved only after pause and stop, as Android does before it kills a process.
        val saved = Bundle().also { old.pause().stop().saveInstanceState(it) }
        // The old controller leaves the task before it is destroyed, so the task never holds a
        // destroyed activity.
        Launcher.task.remove(old); old.destroy()
        // The new activity gets the old intent plus the saved bundle, so it can restore the ride
        // only from those two.
        Launcher.last = Robolectric.buildActivity(ControllerActivity::class.java, old.get().intent).setup(saved)
        // The rebuilt activity becomes both the last activity and the top of the task, so later
        // lookups find it.
        Launcher.task.addLast(Launcher.last)
    }

    @Test
    fun rideHistoryDetailsComeBackWithTheirRideAfterTheProcessIsKilled() {
        open("menu_ride_history", atHome = { app.admin("rides", """{"phone":"09121234567","serviceKey":"NORMAL","origin":{"latitude":35.7,"longitude":51.4},"destinations":[{"latitude":35.75,"longitude":51.41}]}""") })
        app.frames("ride row") { app.view("textview_ridehistoryitem_datetime") != null }
        (app.view("textview_ridehistoryitem_datetime")!!.parent as android.view.View).performClick()
        waitFor("details") { app.view("textview_ridehistorydetails_drivername") != null }
        restoreAfterTheProcessIsKilled()
        // The driver name must come back after the restore, not only the view.
        waitFor("details again") { app.view("textview_ridehistorydetails_drivername")?.let { text("textview_ridehistorydetails_drivername") } == "Reza Karimi" }
        app.tap("button_ridehistorydetails_ridereport")
        waitFor("problem report") { app.view("recyclerview_ridereportticket") != null }
    }

    @Test
    fun profileEditsTheNameAndLogsOutBackToLogin() {
        open(null)
        waitFor("profile") { app.view("profile_name_field") != null }
        // The name field's own edit button opens the edit sheet.
        Screen.find(app.view("profile_name_field")!!, "edit_button").performClick()
        waitFor("edit sheet") { app.dialogView("edittext_editprofile") != null }
        (app.dialogView("edittext_editprofile") as android.widget.EditText).setText("Zahra")
        Screen.find(app.dialogView("smartbutton_editprofile")!!, "primaryButtonMaterialButton").performClick()
        waitFor("new name") { app.view("profile_name_field")?.let { text("profile_field_value_view", it) } == "Zahra" }
        // The new name must also reach the backend's users list.
        assertTrue(app.admin("users").contains("Zahra"))
        app.tap("logout_card")
        okDialog()
        waitFor("login") { app.view("loginEdittext") != null }
        // After logout no account of the app's package type remains.
        assertEquals(0, android.accounts.AccountManager.get(app.activity).getAccountsByType(app.activity.packageName).size)
    }

    @Test
    fun settingsSwitchesToEnglishAndRestartsTheApp() {
        open("menu_settings")
        waitFor("settings") { app.view("appVersionTextView") != null }
        assertTrue(text("appVersionTextView").isNotEmpty())
        // The row is found by the language's name.
        app.row("settings_english")!!.performClick() // the language by its name
        okDialog()
        val alarms = shadowOf(app.activity.application.getSystemService(AlarmManager::class.java))
        waitFor("restart alarm") { alarms.peekNextScheduledAlarm() != null }
        // The restart alarm's PendingIntent carries the intent to relaunch.
        val restart = shadowOf(alarms.nextScheduledAlarm!!.operation).savedIntent
        // The intent's component class is launched as its own activity, as the system would after
        // the alarm.
        Launcher.launch(Class.forName(restart.component!!.className) as Class<out android.app.Activity>, restart)
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(300)) // its hand-off to MainActivity is delayed
        waitFor("main again") { app.current() is MainActivity }
        // The restarted app must run with English as its first locale.
        assertEquals("en", app.current().resources.configuration.locales[0].language)
    }

    @Test
    fun settingsTogglesTrafficOnGoogleMapsAndOpensTheGame() {
        app.admin("seed", """{"appConfig":{"map":{"type":"GOOGLE"},"gameConfig":{"enable":true,"levels":[{"speed":300,"duration":6000}],"speedDisplayModifier":1.0,"dayStart":6,"dayEnd":18}}}""") // the app reads its config as it starts
        open("menu_settings") {
            // Total memory is set to 2 shl 30, which is 2,147,483,648 bytes, before the settings
            // screen opens.
            shadowOf(app.activity.application.getSystemService(ActivityManager::class.java)).setMemoryInfo(ActivityManager.MemoryInfo().apply { totalMem = 2L shl 30 })
        }
        waitFor("traffic row") { app.view("showTrafficLayout")?.isShown == true }
        app.tap("showTrafficLayout")
        // Tapping the whole traffic row checks its checkbox.
        assertTrue((app.view("showTrafficCheckBox") as android.widget.CompoundButton).isChecked)
        app.tap("findingGameButton")
        waitFor("game") { app.view("brateNorGameView")?.isShown == true }
    }

    @Test
    fun aCancelledBankPageLeavesTheBalanceAndShowsTheReason() {
        open("menu_tapsi_credit") { app.admin("users/1/credit", """{"amount": 25000}""") }
        waitFor("balance") { app.view("creditCurrentCreditAmount")?.let { text("creditCurrentCreditAmount") == "۲۵٬۰۰۰" } == true }
        app.type("edittext_crediteditext", "5000")
        pay()
        // 5000 is below the minimum, so the screen shows an error instead of handing off to the
        // bank.
        waitFor("below the 10,000-rial minimum") { app.view("creditSuccessErrorLayout")?.isShown == true }
        assertEquals(app.current().getString(StringResources.minimum_credit_increase), text("creditSuccessErrorLayoutText"))
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(2)) // the button ignores a quick second tap
        // The CANCELED status on the bank page sends the cancel path back to the app.
        payOnTheBankPage("50000", "&status=CANCELED")
        waitFor("the bank's reason") { app.view("creditSuccessErrorLayoutText")?.let { text("creditSuccessErrorLayoutText") == app.current().getString(StringResources.bank_cancelled) } == true }
        // A cancelled payment leaves the balance at 25,000.
        assertEquals("۲۵٬۰۰۰", text("creditCurrentCreditAmount"))
    }

    @Test
    fun theBanksReturnLinkDecidesThePaymentStatus() {
        val store = PaymentStore()
        // The link must resolve to a BankResult destination, or the cast fails. Its inner uri goes
        // through PaymentResultHandler, and the status is read from the store.
        fun statusOf(link: String): PaymentStatus? {
            val d = DeepLinkResolver().parseDeepLink(Uri.parse(link)) as DeepLinkDefinition.Destination.BankResult
            PaymentResultHandler(store).execute(Uri.parse(d.uri)); return store.paymentStatus
        }
        // VERIFIED gives Successful, REJECTED gives a rejection with bank_rejected, and a link
        // with no status gives the bank_cancelled reason.
        assertEquals(PaymentStatus.Successful, statusOf("rideco://payment?status=VERIFIED"))
        assertEquals(PaymentStatus.Rejected(StringResources.bank_rejected), statusOf("rideco://payment?status=REJECTED"))
        assertEquals(PaymentStatus.Rejected(StringResources.bank_cancelled), statusOf("rideco://payment"))
    }

    @Test
    fun aPickedPictureIsCroppedAndUploaded() {
        open(null)
        waitFor("profile") { app.view("circleiamgeview_profile_profileimage") != null }
        val menu = app.current()
        app.tap("circleiamgeview_profile_profileimage")
        // Tapping the picture starts an activity for a result, the picker, and this takes that
        // request.
        val pick = shadowOf(menu).nextStartedActivityForResult
        // A 200 by 200 PNG is written to the cache directory to stand as the picked picture.
        val png = java.io.File(menu.cacheDir, "me.png").apply { outputStream().use { android.graphics.Bitmap.createBitmap(200, 200, android.graphics.Bitmap.Config.ARGB_8888).compress(android.graphics.Bitmap.CompressFormat.PNG, 100, it) } }
        // The picked picture comes back as a file URI in the result data.
        shadowOf(menu).receiveResult(pick.intent, android.app.Activity.RESULT_OK, Intent().setData(Uri.fromFile(png)))
        val asked = shadowOf(menu).lastRequestedPermission
        // Each entry of the zeroed IntArray equals PERMISSION_GRANTED, so every requested
        // permission is granted.
        menu.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, IntArray(asked.requestedPermissions.size)) // the user allows reading storage
        app.tap("textview_uploadprofilepicture_save")
        // The upload is done once the user's record holds a /media/profile/ path.
        waitFor("picture on the server") { app.admin("users").contains("/media/profile/") }
    }
}
