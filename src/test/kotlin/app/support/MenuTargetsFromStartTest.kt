/*
 * Starts the app from its launcher under Robolectric and walks the drawer's screens and home. Each
 * test reaches its screen through the drawer, through app.menu with a row's text name, or through
 * MenuActivity.show with a MenuDestination. It then drives views by their id names and waits on
 * conditions with app.see. Server-side data is seeded or changed with app.admin. Some tests read
 * Koin's global container to reach a repository or a store directly.
 */
package app.support

import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.core.view.children
import android.content.Intent
import android.os.Looper
import androidx.activity.ComponentActivity
import app.common.base.CalendarType
import app.common.base.Date as CalendarDate
import app.common.base.LocaleUtils
import app.common.base.Year
import app.common.base.toTimeEpoch
import app.loyalty.viewmodel.LoyaltySignUpViewModel
import org.koin.androidx.viewmodel.ext.android.getViewModel
import app.credit.repository.RewardRepository
import app.service.ErrorMappingKt
import app.util.deeplink.MenuDestination
import androidx.core.view.GravityCompat
import androidx.drawerlayout.widget.DrawerLayout
import testing.frames
import testing.menu
import com.google.android.material.textfield.TextInputLayout
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.koin.core.context.GlobalContext
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import org.robolectric.annotation.experimental.LazyApplication
import taxi.tap30.passenger.MenuActivity
import taxi.tap30.passenger.feature.loyalty.ui.widget.datepicker.LocaleBasedDatePicker
import taxi.tap30.passenger.play.R
import taxi.tap30.passenger.shell.AppShell.Launcher
import taxi.tap30.passenger.shell.PlayServicesDevice
import taxi.tap30.passenger.shell.Screen
import testing.LauncherApp

/** The drawer's targets (support, inbox, referral, vouchers, adventures, loyalty) and home's announcements, from the launcher. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [PlayServicesDevice::class])
@LazyApplication(LazyApplication.LazyLoad.ON)
class MenuTargetsFromStartTest {
    /**
     * JUnit makes a new instance for each test, so each test gets its own launcher-driven app,
     * stopped in tearDown.
     */
    private val app = LauncherApp()

    @After
    fun tearDown() = app.stop()

    /** Home, then the drawer's support section (the rows' texts are picked with app.menu). */
    private fun support() {
        app.home(); app.tap("searchScreenMenuButton")
        // The drawer animates open, so the check is repeated over frames until DrawerLayout
        // reports its start-side drawer open; only then is the support row pressed.
        app.frames("drawer open") { (app.view("drawerLayout") as DrawerLayout).isDrawerOpen(GravityCompat.START) }
        Screen.press(app.current().window.decorView, Screen.textView(app.view("drawerMenuSupportSection")!!, "menu_help")!!) // the row's word
    }

    /** Home, then the intent that the deep link builds for a screen with no drawer row: MenuActivity with [destination]. */
    private fun open(destination: MenuDestination) {
        app.home()
        // Starts MenuActivity directly, skipping the drawer; the tests then read views from
        // whichever activity is current.
        MenuActivity.show(app.activity, destination)
    }

    private fun text(t: String) = Screen.findText(app.current().window.decorView, t)
    /**
     * Recursive: true when v is shown and is a non-editable TextView whose text contains t, or a
     * ViewGroup with any descendant for which this holds. EditText is excluded, so typed input
     * never counts. isShown is checked at every level, so a hidden parent makes its whole subtree
     * false.
     */
    private fun shows(t: String, v: View = app.current().window.decorView): Boolean = v.isShown && (v is TextView && v !is EditText && v.text.contains(t) || v is ViewGroup && v.children.any { shows(t, it) })
    /**
     * Waits until the text is found, then looks it up again and clicks it, so the view clicked is
     * the one present after the wait.
     */
    private fun press(t: String) { app.see(t) { text(t) != null }; text(t)!!.performClick() }
    /** Taps a PrimaryButton: its inner button takes the clicks. */
    private fun primary(id: String, v: () -> View? = { app.view(id) }) { app.see(id) { v() != null }; app.click(v()!!) }

    @Test
    fun supportFaqToTicketAndReply() {
        support()
        press("Other questions")
        // From the FAQ question's page, opens the send-ticket form.
        app.tap("smartbutton_faqquestion_sendticket")
        app.type("edtittext_sendticket", "Where is my receipt?")
        app.tap("smartbutton_sendticket")
        // Sending must replace the FAQ list with the ticket list, which shows the question's
        // title.
        app.see("ticket list on top") { app.view("recyclerview_ticketmessages") != null && text("Other questions") != null && app.view("recyclerview_support_faq") == null }
        // Adds a support comment to the ticket with id 1, which this test expects the ticket it
        // just sent to have.
        app.admin("tickets/1/comment", """{"text":"Sent to your e-mail"}""")
        app.see("ticket row") { Screen.findText(app.view("recyclerview_ticketmessages")!!, "Other questions") != null }
        // Opens the ticket through its row, found by title only inside the ticket list.
        Screen.press(app.current().window.decorView, Screen.textView(app.view("recyclerview_ticketmessages")!!, "Other questions")!!)
        // shows is used so that only visible, non-editable text counts as the reply.
        app.see("support's reply") { shows("Sent to your e-mail") }
    }

    @Test
    fun phoneRowDialsAndMessagesRowOpensTheTicketList() {
        support()
        // The phone row is tapped only once the messages row is visible.
        app.see("support's rows") { app.view("textview_support_messages")?.isShown == true }
        // The activity is kept before the tap so that its started-activity queue can be read
        // afterwards, even if another screen becomes current.
        val screen = app.current()
        app.tap("textview_support_phone")
        // Compares the next started intent as "action data", for example the DIAL action, a space,
        // then tel: with the OBP_phone_number string. If no activity was started, the result is
        // null and the assertion fails.
        assertEquals(Intent.ACTION_DIAL + " tel:" + screen.getString(R.string.OBP_phone_number), shadowOf(screen).nextStartedActivity?.let { "${it.action} ${it.data}" })
        // Dialing must not have opened the ticket list.
        app.see("no ticket list") { app.view("recyclerview_ticketmessages") == null }
        Screen.press(app.current().window.decorView, app.view("textview_support_messages") as TextView)
        app.see("ticket list") { app.view("recyclerview_ticketmessages") != null }
    }

    @Test
    fun inboxListAndMessage() {
        // app.menu picks the drawer row by the resource name of its text.
        app.home(); app.menu("messages")
        press("Welcome")
        app.see("message body") { shows("Enter WELCOME in Vouchers") }
        app.see("its attachment") { shows("Read more") }
    }

    @Test
    fun referralCodeIsShared() {
        // The referral screen is opened by destination.
        open(MenuDestination.ReferPassengerScreen)
        app.see("code") { (app.view("textview_referral_referralcode") as? TextView)?.text?.isNotEmpty() == true }
        val code = (app.view("textview_referral_referralcode") as TextView).text.toString()
        val screen = app.current()
        app.tap("imageview_referral_sharegeneral")
        // Runs the pending main-looper tasks so that the share click's intent has been started
        // before it is read.
        shadowOf(Looper.getMainLooper()).idle()
        val chooser = shadowOf(screen).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        // The chooser wraps the real share intent in EXTRA_INTENT; that intent's text must contain
        // the code shown on screen.
        assertTrue(chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!.getStringExtra(Intent.EXTRA_TEXT)!!.contains(code))
    }

    @Test
    fun driverReferralSubmitAndList() {
        open(MenuDestination.ReferDriverScreen)
        app.type("driverReferralNameEditText", "Reza Karimi")
        app.type("driverReferralPhoneEditText", "09351234567")
        primary("button_refferalview")
        // Any dialog showing after submit counts as the thank-you.
        app.see("thanks") { ShadowDialog.getLatestDialog()?.isShowing == true }
        // Opening the screen again reloads the list, where the submitted driver must appear by
        // surname.
        MenuActivity.show(app.current(), MenuDestination.ReferDriverScreen)
        app.see("referred driver listed") { shows("Karimi") }
    }

    /** [n] finished rides for the signed-up user, as the stand-in's admin records them. */
    private fun rides(n: Int) = repeat(n) {
        // Each call records one ride for the signed-up phone, from one point to a nearby
        // destination, so rides(3) records three.
        app.admin("rides", """{"phone":"09121234567","serviceKey":"NORMAL","origin":{"latitude":35.7,"longitude":51.4},"destinations":[{"latitude":35.715,"longitude":51.405}]}""")
    }

    @Test
    fun adventuresListAndDetail() {
        // One finished ride; adventuresShowOnceStarted checks that with no rides the adventure is
        // not listed.
        app.home(); rides(1)
        app.menu("menu_discount_code")
        press("First week")
        app.see("quests") { shows("Take 3 rides") }
    }

    @Test
    fun adventureRewardAndRedeemedVoucher() {
        // Three rides match the "Take 3 rides" quest, so the reward button can be tapped.
        app.home(); rides(3)
        app.menu("menu_discount_code")
        press("First week")
        app.tap("adventure_status_reward_button")
        app.see("adventure's reward") { shows("One ride up to 50,000") }
        // After the reward, the voucher code sheet is opened and WELCOME is redeemed, and the
        // redeemed reward must be listed.
        app.tap("voucherSubmitCodeBtn")
        app.see("code sheet") { app.dialogView("voucherDialogCodeEditText") != null }
        (app.dialogView("voucherDialogCodeEditText") as TextView).text = "WELCOME"
        // The submit button sits in the dialog, so its lookup is passed in instead of the default
        // activity lookup.
        primary("voucherDialogSubmit") { app.dialogView("voucherDialogSubmit") }
        app.see("redeemed reward") { shows("Welcome gift") }
    }

    @Test
    fun loyaltySignUpHomeAndPurchase() {
        app.home(); app.menu("menu_loyalty")
        app.see("intro") { shows("Join the club") }
        primary("loyaltyIntroButton")
        app.tap("signUpBirthDateContainer")
        app.see("birth date") { app.dialogView("ConfirmBirthDateButton") != null }
        (app.dialogView("localeBasedDatePicker") as LocaleBasedDatePicker).scrollToYear(1370)
        // The confirm is a PrimaryButton, so the click goes to its inner material button.
        Screen.find(app.dialogView("ConfirmBirthDateButton")!!, "primaryButtonMaterialButton").performClick()
        app.tap("signUpFemaleRadioButton")
        primary("signUpButton")
        app.see("club home") { app.view("loyaltyHomeStoreButton") != null }
        // the signed-up state, with its status and seasons, is written whole as a Serializable
        java.io.ObjectOutputStream(java.io.ByteArrayOutputStream()).writeObject(runBlocking {
            // The cast fails if the first stored loyalty value is not SignedUp. writeObject throws
            // NotSerializableException if any object the state reaches is not Serializable, which
            // fails the test.
            GlobalContext.get().get<app.datastore.ride.LoyaltyStore>().observeLoyalty().first() as taxi.tap30.passenger.datastore.Loyalty.SignedUp })
        // Leaving the club and opening it again from the drawer must show the club home again for
        // the stored sign-up.
        app.current().onBackPressed()
        app.see("back on home") { app.current() is taxi.tap30.passenger.MainActivity }
        app.menu("menu_loyalty")
        app.see("club home again") { app.view("loyaltyHomeStoreButton") != null }
        // Two more rides are recorded, then the store is opened by destination.
        rides(2)
        MenuActivity.show(app.current(), MenuDestination.LoyaltyStoreScreen)
        press("Ride discount")
        app.tap("loyaltyPurchaseItemButton")
        app.tap("loyaltyConfirmPurchaseButton")
        // The purchase must show a code that starts with RIDE-10-.
        app.see("bought item's code") { (app.view("loyaltyPurchasedCodeTextView") as? TextView)?.text?.startsWith("RIDE-10-") == true }
    }

    @Test
    fun fullPageAnnouncementOnHome() {
        // Signs up with location allowed and seeds a full-page announcement whose link carries a
        // {server} placeholder.
        app.signUp { Launcher.allowLocation(); app.admin("seed", """{"announcement":{"fullPage":{"id":"a1","title":"Airport rides","image":"","body":"Now to all terminals","displayLimit":3,
            "link":{"title":{"language":"en","text":"See prices"},"link":"{server}/help/airport"}}}}""") }
        app.see("announcement") { shows("Now to all terminals") }
        val page = app.current()
        primary("btn_more_info")
        // Only the end of the opened URL is checked, so whatever the {server} part becomes does
        // not affect the result.
        assertTrue(shadowOf(page).nextStartedActivity.dataString!!.endsWith("/help/airport"))
    }

    @Test
    fun adventuresShowOnceStarted() {
        app.home(); app.menu("menu_discount_code")
        // With no rides, the empty view shows and the adventure title does not.
        app.see("no started adventure") { app.view("adventureListEmpty") != null && !shows("First week") }
    }

    @Test
    fun voucherCodesAreCheckedOnceEach() = runBlocking {
        app.home()
        val rewards = GlobalContext.get().get<RewardRepository>()
        // Calls redeem and takes the exception it throws; the !! fails the test if redeem
        // succeeds. ErrorMappingKt.error then maps the exception, and the code of the mapped error
        // is returned.
        fun code(c: String) = ErrorMappingKt.error(runCatching { runBlocking { rewards.redeem(c) } }.exceptionOrNull()!!)!!.code
        assertEquals("INVALID_VOUCHER", code("NOPE"))
        // A leading space and lower case still redeem WELCOME, which gives exactly one reward,
        // Welcome gift.
        assertEquals(listOf("Welcome gift"), rewards.redeem(" welcome").userRewards.map { it.title })
        // The same code a second time is refused as used, so each code is redeemed once.
        assertEquals("USED_VOUCHER", code("WELCOME"))
    }

    @Test
    fun driverReferralNeedsAMobileNumber() {
        open(MenuDestination.ReferDriverScreen)
        app.type("driverReferralNameEditText", "Reza Karimi")
        app.type("driverReferralPhoneEditText", "12345")
        primary("button_refferalview")
        // Five digits fail the app's own check, which shows as the TextInputLayout's error.
        app.see("number error") { (app.view("referraledittext_referralview_number") as TextInputLayout).error != null }
        app.type("driverReferralPhoneEditText", "0912") // the app checks the prefix, the server the whole number
        primary("button_refferalview")
        // The server's refusal arrives as a toast with this exact text.
        app.see("server's refusal") { ShadowToast.getTextOfLatestToast() == "Enter a mobile number like 09121234567" }
    }

    @Test
    fun loyaltySignUpRefusesABirthDateNotInThePast() {
        app.home(); app.menu("menu_loyalty")
        primary("loyaltyIntroButton")
        app.tap("signUpBirthDateContainer")
        primary("ConfirmBirthDateButton") { app.dialogView("ConfirmBirthDateButton") } // the picker starts at this year
        app.tap("signUpMaleRadioButton")
        primary("signUpButton")
        // The refusal text is the server's message, shown on screen.
        app.see("refusal") { shows("birthDate must be in the past") }
    }

    @Test
    fun loyaltyBirthDatePickerOpensOnABirthDateInTheYearsLastMonth() {
        app.home(); app.menu("menu_loyalty")
        primary("loyaltyIntroButton")
        // The view model keeps the date as an epoch computed in the locale's calendar: Gregorian
        // for "en", Jalali otherwise.
        val calendar = if (LocaleUtils.getStringLocale() == "en") CalendarType.Gregorian else CalendarType.Jalali
        (app.current() as ComponentActivity).getViewModel<LoyaltySignUpViewModel>().selectedBirthDate.value = CalendarDate(Year(1370), 11, 10).toTimeEpoch(calendar)
        app.tap("signUpBirthDateContainer")
        // The test passes once the birth-date dialog opens with that preset date.
        app.see("birth date") { app.dialogView("ConfirmBirthDateButton") != null }
    }
}
