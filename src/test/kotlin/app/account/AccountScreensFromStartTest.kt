package app.account

import android.app.ActivityManager
import android.app.AlarmManager
import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import app.util.deeplink.MenuDestination
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.experimental.LazyApplication
import org.robolectric.shadows.ShadowDialog
import taxi.tap30.passenger.ControllerActivity
import taxi.tap30.passenger.MainActivity
import taxi.tap30.passenger.MenuActivity
import taxi.tap30.passenger.shell.AppShell.Launcher
import taxi.tap30.passenger.shell.PlayServicesDevice
import taxi.tap30.passenger.shell.Screen
import taxi.tap30.passenger.ui.controller.BankResultActivity
import testing.LauncherApp
import testing.waitFor

/** J37-J41 from the app's start: home, then the drawer's row (MenuActivity with the row's destination). */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [PlayServicesDevice::class])
@LazyApplication(LazyApplication.LazyLoad.ON)
class AccountScreensFromStartTest {
    private val app = LauncherApp()

    @After
    fun tearDown() = app.stop()

    private fun open(d: MenuDestination, before: () -> Unit = {}, atHome: () -> Unit = {}) = app.home(before).also { atHome(); MenuActivity.show(app.activity, d) }
    private fun text(id: String, root: android.view.View? = null) = ((root?.let { Screen.find(it, id) } ?: app.view(id)) as TextView).text.toString()
    private fun dump() = println(Screen.describe(app.current().window.decorView))
    private fun okDialog() { waitFor("dialog") { ShadowDialog.getLatestDialog()?.isShowing == true }; (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick() }

    @Test
    fun creditTopUpOnTheBankPageComesBackWithTheNewBalance() {
        open(MenuDestination.CreditScreen) { app.admin("users/1/credit", """{"amount": 25000}""") }
        val main = Launcher.last
        try {
        waitFor("balance") { app.view("creditCurrentCreditAmount")?.let { text("creditCurrentCreditAmount") == "۲۵٬۰۰۰" } == true }
        app.type("edittext_crediteditext", "50000")
        Screen.find(app.view("creditPayButton")!!, "primaryButtonMaterialButton").performClick()
        waitFor("bank hand-off") { shadowOf(Launcher.last.get()).peekNextStartedActivity()?.component?.className == BankResultActivity::class.java.name }
        val bank = Launcher.follow(Launcher.last)
        val page = shadowOf(bank).nextStartedActivity.data.toString()
        val back = OkHttpClient().newCall(Request.Builder().url(page).build()).execute().use { it.body!!.string() }.substringAfter("href=\"").substringBefore("\"")
        main.newIntent(Intent(Intent.ACTION_VIEW, Uri.parse(back)))
        waitFor("credit again") { app.current() is ControllerActivity && app.view("creditCurrentCreditAmount") != null }
        waitFor("new balance") { text("creditCurrentCreditAmount") == "۳۰٬۰۰۰" }
        waitFor("success") { app.view("creditSuccessErrorLayout")?.isShown == true }
        } finally { dump() }
    }

    @Test
    fun creditHistoryPagesThroughTheTransactions() {
        open(MenuDestination.CreditScreen) { repeat(12) { app.admin("users/1/credit", """{"amount": ${1000 * (it + 1)}}""") } }
        try {
        app.tap("creditHeaderHistoryButton")
        val list = { app.view("recyclerview_credithistory") as RecyclerView? }
        waitFor("first page") { list()?.adapter?.itemCount == 10 }
        list()!!.scrollToPosition(9)
        waitFor("second page") { list()!!.adapter!!.itemCount == 12 }
        } finally { dump() }
    }

    @Test
    fun rideHistoryListsAPastRideAndOpensItsDetails() {
        open(MenuDestination.RideHistoryScreen, atHome = {
            app.admin("rides", """{"phone":"09121234567","serviceKey":"NORMAL","origin":{"latitude":35.7,"longitude":51.4},"destinations":[{"latitude":35.75,"longitude":51.41}]}""")
        })
        try {
        waitFor("a ride row") { app.view("textview_ridehistoryitem_datetime") != null }
        (app.view("textview_ridehistoryitem_datetime")!!.parent as android.view.View).performClick()
        waitFor("details") { app.view("textview_ridehistorydetails_drivername")?.let { text("textview_ridehistorydetails_drivername").isNotEmpty() } == true }
        assertTrue(text("textview_ridehistorydetails_passengershare").isNotEmpty())
        } finally { dump() }
    }

    @Test
    fun profileEditsTheNameAndLogsOutBackToLogin() {
        open(MenuDestination.ProfileScreen)
        try {
        waitFor("profile") { app.view("profile_name_field") != null }
        Screen.find(app.view("profile_name_field")!!, "edit_button").performClick()
        waitFor("edit sheet") { app.dialogView("edittext_editprofile") != null }
        (app.dialogView("edittext_editprofile") as android.widget.EditText).setText("Zahra")
        Screen.find(app.dialogView("smartbutton_editprofile")!!, "primaryButtonMaterialButton").performClick()
        waitFor("new name") { app.view("profile_name_field")?.let { text("profile_field_value_view", it) } == "Zahra" }
        assertTrue(app.admin("users").contains("Zahra"))
        app.tap("logout_card")
        okDialog()
        waitFor("login") { app.view("loginEdittext") != null }
        } finally { dump() }
    }

    @Test
    fun settingsSwitchesToEnglishAndRestartsTheApp() {
        open(MenuDestination.SettingScreen)
        try {
        waitFor("settings") { app.view("appVersionTextView") != null }
        assertTrue(text("appVersionTextView").isNotEmpty())
        app.tap("englishLanLayout")
        okDialog()
        waitFor("restart alarm") { shadowOf(app.activity.getSystemService(AlarmManager::class.java)).nextScheduledAlarm != null }
        val restart = shadowOf(shadowOf(app.activity.getSystemService(AlarmManager::class.java)).nextScheduledAlarm!!.operation).savedIntent
        Launcher.launch(Class.forName(restart.component!!.className) as Class<out android.app.Activity>, restart)
        waitFor("main again") { app.current() is MainActivity }
        assertEquals("en", app.current().resources.configuration.locales[0].language)
        } finally { dump() }
    }

    @Test
    fun settingsTogglesTrafficOnGoogleMapsAndOpensTheGame() {
        open(MenuDestination.SettingScreen) {
            app.admin("seed", """{"appConfig":{"map":{"type":"GOOGLE"},"gameConfig":{"enable":true,"levels":[{"speed":300,"duration":6000}],"speedDisplayModifier":1.0,"dayStart":6,"dayEnd":18}}}""")
            shadowOf(app.activity.application.getSystemService(ActivityManager::class.java)).setMemoryInfo(ActivityManager.MemoryInfo().apply { totalMem = 2L shl 30 })
        }
        try {
        waitFor("traffic row") { app.view("showTrafficLayout")?.isShown == true }
        app.tap("showTrafficLayout")
        assertTrue((app.view("showTrafficCheckBox") as android.widget.CompoundButton).isChecked)
        app.tap("findingGameButton")
        waitFor("game") { app.view("brateNorGameView")?.isShown == true }
        } finally { dump() }
    }
}
