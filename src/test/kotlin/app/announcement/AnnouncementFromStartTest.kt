/*
 * Drives the app from its launcher through LauncherApp, seeding the server with app.admin, to
 * check home's announcement banner, the full-page announcement and a reward toggle in the voucher
 * list. Banner tests seed a home-page item built by item and advance the main looper's clock until
 * the card shows. Taps are judged by the next activity Robolectric records as started, or by text
 * that appears. The view model and repository come from Koin's global context to read state the UI
 * does not show.
 */
package app.announcement

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import android.widget.EditText
import android.widget.TextView
import androidx.core.view.children
import app.credit.repository.RewardRepository
import app.feature.home.announcement.AnnouncementViewModel
import com.google.android.material.card.MaterialCardView
import java.time.Duration
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.experimental.LazyApplication
import taxi.tap30.passenger.domain.entity.UserReward
import taxi.tap30.passenger.shell.AppShell.Launcher
import taxi.tap30.passenger.shell.PlayServicesDevice
import taxi.tap30.passenger.shell.Screen
import testing.LauncherApp
import testing.menu
import testing.row
import testing.waitFor

/** Home's announcement banner and the full-page announcement from the launcher, and the voucher list's reward switch, with the rules they rest on. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [PlayServicesDevice::class])
@LazyApplication(LazyApplication.LazyLoad.ON)
class AnnouncementFromStartTest {
    private val app = LauncherApp()

    @After
    fun tearDown() = app.stop()

    /**
     * True when t is inside a shown TextView anywhere under v; EditTexts are skipped so typed
     * input does not count, and isShown also checks ancestors, so a hidden parent hides its whole
     * subtree.
     */
    private fun shows(t: String, v: View = app.current().window.decorView): Boolean = v.isShown && (v is TextView && v !is EditText && v.text.contains(t) || v is ViewGroup && v.children.any { shows(t, it) })

    /**
     * Unlike shows, this matches the whole text exactly and ignores visibility, returning the
     * first match in depth-first order, or null.
     */
    private fun textView(t: String, v: View = app.current().window.decorView): View? =
        if (v is TextView && v.text.toString() == t) v else (v as? ViewGroup)?.children?.firstNotNullOfOrNull { textView(t, it) }

    /** Home with [homePage] as the server's home-page announcement; waits while the clock runs past the banner's delay. */
    private fun banner(homePage: String) {
        app.home { app.admin("seed", """{"announcement":{"homePage":$homePage}}""") }
        // Each check moves the main looper's clock on by 500 ms, so a banner posted with a delay
        // runs once enough checks have passed.
        waitFor("banner") { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500)); app.view("announcementBannerRootCardView")?.isShown == true }
    }

    /**
     * link, when given, must begin with a comma, since it is pasted after the tag object inside
     * the same braces; item(false) yields an item with no link field.
     */
    private fun item(clickable: Boolean, link: String = "") =
        """{"id":"welcome","title":"Welcome","tag":{"type":"TEXT","clickable":$clickable,"title":"Airport rides are here"}$link}"""

    @Test
    fun homeBannerOpensItsLink() {
        banner(item(true, ""","link":{"title":{"language":"en","text":"More"},"link":"{server}/help/airport"}"""))
        assertTrue(shows("Airport rides are here"))
        app.tap("announcementBannerRootCardView")
        // Only the suffix is compared, so the check holds whatever the {server} token in the
        // seeded link turns into.
        assertTrue(shadowOf(app.activity).nextStartedActivity.dataString!!.endsWith("/help/airport"))
    }

    @Test
    fun bannerWithoutALinkOpensItsInboxMessage() {
        banner(item(true))
        app.tap("announcementBannerRootCardView")
        waitFor("message body") { shows("Enter WELCOME in Vouchers") }
    }

    @Test
    fun bannerThatIsNotClickableIgnoresTaps() {
        banner(item(false, ""","link":{"title":{"language":"en","text":"More"},"link":"{server}/help/airport"}"""))
        app.tap("announcementBannerRootCardView")
        // nextStartedActivity is null when no activity start was recorded, so a banner that is not
        // clickable must not open its link.
        assertNull(shadowOf(app.activity).nextStartedActivity)
    }

    @Test
    fun fullPageAnnouncementCountsAsSeenOnceItsLinkIsOpened() {
        app.signUp { Launcher.allowLocation(); app.admin("seed", """{"announcement":{"fullPage":{"id":"a1","title":"Airport rides","image":"","body":"Now to all terminals","displayLimit":3,
            "link":{"title":{"language":"en","text":"See prices"},"link":"{server}/help/airport"}}}}""") }
        waitFor("announcement") { shows("Now to all terminals") }
        val announcements = GlobalContext.get().get<AnnouncementViewModel>()
        // True while a1 has been displayed once of its limit of 3; after the link is clicked it is
        // false for a1, while a2, never displayed, still gives true.
        assertTrue(announcements.isFullPageAnnouncementChanged("a1", 3)) // shown once of three
        assertEquals("See prices", (Screen.find(app.view("btn_more_info")!!, "primaryButtonMaterialButton") as TextView).text.toString())
        app.click(app.view("btn_more_info")!!)
        assertFalse(announcements.isFullPageAnnouncementChanged("a1", 3))
        assertTrue(announcements.isFullPageAnnouncementChanged("a2", 3))
    }

    @Test
    fun redeemedRewardIsSwitchedOffInTheVoucherList() {
        app.home()
        // Three rides are created for the signed-in phone before the discount menu opens; the test
        // then expects a First week adventure with a reward to redeem.
        repeat(3) { app.admin("rides", """{"phone":"09121234567","serviceKey":"NORMAL","origin":{"latitude":35.7,"longitude":51.4},"destinations":[{"latitude":35.715,"longitude":51.405}]}""") }
        app.menu("menu_discount_code")
        waitFor("adventure") { app.row("First week") != null }
        app.row("First week")!!.performClick()
        app.tap("adventure_status_reward_button")
        app.tap("voucherSubmitCodeBtn")
        waitFor("code sheet") { app.dialogView("voucherDialogCodeEditText") != null }
        (app.dialogView("voucherDialogCodeEditText") as TextView).text = "WELCOME"
        app.click(app.dialogView("voucherDialogSubmit")!!)
        waitFor("redeemed reward") { shows("Welcome gift") }
        // Climbs from the Welcome gift text to its first MaterialCardView ancestor, so the toggle
        // is looked up inside that reward's own card and not in another row.
        val card = generateSequence(textView("Welcome gift")) { it.parent as? View }.first { it is MaterialCardView }
        (Screen.find(card, "textviewRewarditemCorporateToggle") as CompoundButton).performClick()
        val rewards = GlobalContext.get().get<RewardRepository>()
        // The repository is read again on each check, so the test passes only once the server
        // reports the reward as Deactivated.
        waitFor("reward switched off on the server") { runBlocking { rewards.getRewards() }.first { it.title == "Welcome gift" }.status == UserReward.Status.Deactivated }
    }
}
