/*
 * Books, changes, suggests and cancels carpool seats by clicking through the app from the
 * launcher. app.admin adds credit and reads the server's carpool and suggestion records.
 * seatPicker is the shared path from home through the ride preview and the carpool guide to a seat
 * picker with a departure chosen and one seat counted, and bookSeat goes on from there to a booked
 * ticket. The last test skips the UI and calls the suggestion and ticket repositories from Koin,
 * matching refusals by ErrorParser's text.
 */
package app.carpool

import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.core.view.children
import androidx.recyclerview.widget.RecyclerView
import app.carpool.suggest.CarpoolSuggestRepository
import app.carpool.ticket.CarpoolTicketRepository
import app.errors.ErrorParser
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.experimental.LazyApplication
import taxi.tap30.passenger.domain.entity.Coordinates
import taxi.tap30.passenger.shell.PlayServicesDevice
import taxi.tap30.passenger.play.R
import testing.LauncherApp
import java.time.Duration

/** Carpool seats, from the app's start (ride preview -> Carpool) over HTTP to the stand-in. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [PlayServicesDevice::class])
@LazyApplication(LazyApplication.LazyLoad.ON)
class CarpoolSeatFromStartTest {
    private val app = LauncherApp()

    @After
    fun tearDown() = app.stop()

    /**
     * Waits until the view is shown, not only present in the hierarchy, and then clicks it.
     */
    private fun tap(id: String) { app.see(id) { app.view(id)?.isShown == true }; app.click(app.view(id)!!) }
    /**
     * Returns the parsed error text of a block expected to throw; a block that returns normally
     * makes the !! throw.
     */
    private fun failure(block: suspend () -> Unit): String = ErrorParser().parse(runCatching { runBlocking { block() } }.exceptionOrNull()!!).toString()

    /**
     * Clicks the nearest clickable ancestor of the first TextView, depth-first, whose whole text
     * equals text; it throws through !! when no ancestor is clickable.
     */
    private fun press(text: String) {
        fun find(v: View): View? = if (v is TextView && v.text.toString() == text) v
            else (v as? android.view.ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { find(g.getChildAt(it)) } }
        app.see(text) { find(app.current().window.decorView) != null }
        var v: View? = find(app.current().window.decorView)
        while (v != null && !v.isClickable) v = v.parent as? View
        v!!.performClick()
    }

    /** A new passenger (the stand-in's own LINE service and line driver): preview -> Carpool -> Book a seat -> the guide: the line's seat picker, a departure picked. */
    private fun seatPicker() {
        app.home {
            app.admin("users/1/credit", """{"amount":100000}""")
        }
        app.tap("selectOriginButton")
        app.see("destination picker") { app.view("selectDestinationButton") != null }
        app.tap("selectDestinationButton")
        app.see("preview's services") { app.view("torvaVexItemCategoryList") != null }
        app.previewSettled()
        press("Carpool")
        tap("rideRequestButton")
        app.see("carpool guide") { app.dialogView("torvaVexGuideAcceptButton") != null }
        app.click(app.dialogView("torvaVexGuideAcceptButton")!!) // the guide goes on to the seat picker
        app.see("seat picker") { app.view("carpoolPreBookTorvaVexRecyclerDate") != null }
        (app.view("carpoolPreBookTorvaVexRecyclerDate") as RecyclerView).scrollBy(1, 0)
        app.see("one seat") { (app.view("carpoolPreBookTorvaVexTextPersonCount") as TextView).text.isNotEmpty() }
    }

    /** Books one seat paid from credit and waits for the booked ticket's card. */
    private fun bookSeat() {
        seatPicker()
        tap("rideRequestButton")
        app.see("booked ticket") { app.view("carpoolTicketInfoLayout")?.visibility == View.VISIBLE }
    }

    @Test
    fun bookASeatFromThePreviewPaidFromCredit() {
        bookSeat()
        // passengerCount 1 in the server's raw carpool records shows that a single seat was booked
        // by default.
        assertTrue(app.admin("carpools").contains("\"passengerCount\":1"))
        // The toolbar parent's background must report OPAQUE; a missing background gives null and
        // fails the assertion.
        assertEquals("the ticket hides the map behind it", android.graphics.PixelFormat.OPAQUE, (app.view("carpoolTicketTransactionToolbar")!!.parent as View).background?.opacity)
        // The back arrow is taken as the first ImageButton among the toolbar's children.
        val arrow = (app.view("carpoolTicketTransactionToolbar") as androidx.appcompat.widget.Toolbar).children.first { it is android.widget.ImageButton }
        taxi.tap30.passenger.shell.Screen.touch(app.current().window.decorView, arrow, 0.5f, 0.5f)
        app.see("its arrow goes back to the seat picker") { app.view("carpoolTicketTransactionToolbar") == null && app.view("carpoolPreBookTorvaVexRecyclerDate") != null }
    }

    @Test
    fun seatsChosenStayWhenAnotherDepartureIsPicked() {
        seatPicker()
        // Two taps on plus raise the count from one seat to three.
        tap("carpoolPreBookTorvaVexButtonPlus"); tap("carpoolPreBookTorvaVexButtonPlus")
        val count = { (app.view("carpoolPreBookTorvaVexTextPersonCount") as TextView).text.toString() }
        app.see("three seats") { count() == app.activity.getString(R.string.person_count_formatted, 3) }
        val dates = app.view("carpoolPreBookTorvaVexRecyclerDate") as RecyclerView
        dates.scrollBy(dates.getChildAt(0).width, 0) // the next departure of line L1, its 4 seats all free
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)) // past the picker's pause before it takes the departure
        assertEquals(app.activity.getString(R.string.person_count_formatted, 3), count())
        val price = taxi.tap30.passenger.shell.Screen.find(dates.parent as View, "torvaVexSelectedItemPassengerShareTextView") as TextView
        // The price is 3 × 12,000 = 36,000, which holds only if the chosen count of 3 carried over
        // to the new departure.
        assertEquals("3 seats of 12,000", "۳۶٬۰۰۰", price.text.toString()) // 36,000 in Persian digits
    }

    @Test
    fun suggestATimeFromTheSeatPicker() {
        seatPicker()
        assertEquals(app.activity.getString(R.string.time_suggest), (app.view("carpoolPreBookTorvaVexSuggestTimeText") as TextView).text.toString())
        tap("carpoolPreBookTorvaVexSuggestTimeText")
        app.type("carpoolSuggestOriginInputEditText", "University")
        app.type("carpoolSuggestDestinationInputEditText", "Railway Station")
        tap("carpoolSuggestSubmitButton")
        // Only the hour key in the server's raw suggestion record is checked, not the typed origin
        // or destination.
        app.see("suggestion saved") { app.admin("carpool/suggestions").contains("\"hour\":") }
    }

    @Test
    fun theBookedTicketOpensAndIsCancelled() {
        bookSeat()
        tap("carpoolTicketInfoLayout")
        // The driver name is the one the server returns for the line's driver.
        app.see("the ticket with its driver") { (app.view("carpoolTicketDriverText") as? TextView)?.text == "Nima Azadi" }
        assertEquals("the ticket hides the map behind it", android.graphics.PixelFormat.OPAQUE, (app.view("carpoolTicketToolbar")!!.parent as View).background?.opacity)
        tap("carpoolTicketCancelText")
        // The cancel screen's container must be opaque and as tall as its parent, so it covers the
        // map down to the bottom.
        app.see("the cancel screen hides the map behind it, to the bottom") { (app.view("carpoolTicketCancelTitleText")?.parent as? View)?.let { it.background?.opacity == android.graphics.PixelFormat.OPAQUE && it.height == (it.parent as View).height } == true }
        tap("carpoolTicketCancellationButton")
        app.see("ticket cancelled") { app.admin("carpools").contains("\"data\":[]") }
        // After cancelling, the app returns to the seat picker without the ticket, and one back
        // press then leaves the carpool screens for the preview's service list.
        app.see("the seat picker, without the ticket") { app.view("carpoolPreBookTorvaVexRecyclerDate") != null && app.view("carpoolTicketTransactionToolbar") == null }
        app.current().onBackPressed()
        app.see("back leaves the carpool screens") { app.view("torvaVexItemCategoryList") != null && app.view("carpoolTicketTransactionToolbar") == null }
    }

    @Test
    fun suggestionsNeedATimeOfDayAndAKnownTicket() {
        app.home()
        val uni = Coordinates(35.7040, 51.3950)
        val station = Coordinates(35.6600, 51.3980)
        val koin = GlobalContext.get()
        // Hour 24 is outside a day's 0 to 23 hours, so the server refuses it.
        assertTrue(failure { koin.get<CarpoolSuggestRepository>().suggest(24, 0, uni, station) }.contains("time of day"))
        // Hour 8 is valid, but the origin is far from any line.
        assertTrue(failure { koin.get<CarpoolSuggestRepository>().suggest(8, 0, Coordinates(36.5, 52.5), uni) }.contains("No carpool line"))
        // cp-404 is an id the server has no ticket for.
        assertTrue(failure { koin.get<CarpoolTicketRepository>().cancelCarpool("cp-404") }.contains("No such ticket"))
    }
}
