/*
 * Covers prebooking and carpool in two ways. UI tests start the app through LauncherApp and click
 * through home, the ride preview and its sheets. Rule tests call PreBookRepository,
 * CarpoolRepository and CarpoolTicketRepository from Koin and read refusals through ErrorParser.
 * app.admin seeds, inspects and moves on server state, such as ride settings, the server clock or
 * a payment. Most UI steps wait for a view id before clicking, and preview is the shared path from
 * home to a settled ride preview.
 */
package app.carpool

import android.content.DialogInterface
import androidx.appcompat.app.AlertDialog
import app.carpool.ticket.CarpoolTicketRepository
import app.credit.repository.PreBookRepository
import app.errors.ErrorParser
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.experimental.LazyApplication
import org.robolectric.shadows.ShadowDialog
import taxi.tap30.passenger.MainActivity
import taxi.tap30.passenger.domain.entity.Coordinates
import taxi.tap30.passenger.domain.entity.Place
import taxi.tap30.passenger.domain.entity.SubmitPreBook
import taxi.tap30.passenger.feature.carpool.SubmitCarpool
import taxi.tap30.passenger.shell.AppShell.Launcher
import taxi.tap30.passenger.shell.PlayServicesDevice
import taxi.tap30.passenger.ui.widget.finding_driver.BrateNorCancelButton
import testing.LauncherApp
import testing.frames
import testing.waitFor

/** Prebooking and carpool, through the app as the launcher starts it, over HTTP to the stand-in. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [PlayServicesDevice::class])
@LazyApplication(LazyApplication.LazyLoad.ON)
class CarpoolAndPrebookTest {
    private val app = LauncherApp()
    private val uni = Coordinates(35.7040, 51.3950)
    private val station = Coordinates(35.6600, 51.3980)

    @After
    fun tearDown() = app.stop()

    /**
     * Resolves T from Koin's global context, which exists only once the app has started, so the
     * rule tests run app.home first.
     */
    private inline fun <reified T : Any> koin(): T = GlobalContext.get().get()
    private fun place(c: Coordinates, name: String) = Place(name, name, c)
    /**
     * Runs block, expecting it to throw, and returns ErrorParser's parsed error as text so tests
     * can match a message fragment; a block that returns normally makes the !! throw a
     * NullPointerException.
     */
    private fun failure(block: suspend () -> Unit): String = ErrorParser().parse(runCatching { runBlocking { block() } }.exceptionOrNull()!!).toString()

    /**
     * beforeName is handed to app.home, as carpoolPreview does to add credit; the preview is then
     * reached by confirming origin and destination and waiting for the service list to settle.
     */
    private fun preview(beforeName: () -> Unit = {}) {
        app.home(beforeName)
        app.tap("selectOriginButton")
        waitFor("destination picker") { app.view("selectDestinationButton") != null }
        app.tap("selectDestinationButton")
        waitFor("preview's services") { app.view("torvaVexItemCategoryList") != null }
        app.previewSettled()
    }

    /**
     * Waits for the id to exist before clicking, since a new screen's views may appear only after
     * later frames.
     */
    private fun tap(id: String) { waitFor(id) { app.view(id) != null }; app.click(app.view(id)!!) }

    /** Clicks the row (or its nearest clickable parent) showing [text], as a finger would. */
    private fun press(text: String) {
        // Depth-first search for a TextView whose whole text equals text, taking the first match
        // in child order.
        fun find(v: android.view.View): android.view.View? = if (v is android.widget.TextView && v.text.toString() == text) v
            else (v as? android.view.ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { find(g.getChildAt(it)) } }
        waitFor(text) { find(app.current().window.decorView) != null }
        var v: android.view.View? = find(app.current().window.decorView)
        // Climbs to the first clickable ancestor, since the text often sits inside a clickable
        // row; if none is clickable, v ends as null and the !! below throws.
        while (v != null && !v.isClickable) v = v.parent as? android.view.View
        v!!.performClick()
    }

    @Test
    fun prebookAfterACancelledSearchPicksATimeSubmitsGoesHomeAndIsCancelledFromTheReminder() {
        app.admin("seed", """{"ride":{"auto":false}}""")
        preview()
        tap("rideRequestButton")
        waitFor("service guide") { app.dialogView("torvaVexGuideAcceptButton") != null }
        app.click(app.dialogView("torvaVexGuideAcceptButton")!!)
        waitFor("finding a driver") { app.view("cancelBtn") != null }
        (app.view("cancelBtn") as BrateNorCancelButton).button.performClick()
        waitFor("confirm dialog") { ShadowDialog.getLatestDialog() is AlertDialog }
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        waitFor("home reopens the preview") { app.current() is MainActivity && app.view("torvaVexPrebookButton")?.visibility == android.view.View.VISIBLE }
        assertEquals(app.activity.getString(taxi.tap30.passenger.play.R.string.prebook_ride), (taxi.tap30.passenger.shell.Screen.find(app.view("torvaVexPrebookButton")!!, "primaryButtonMaterialButton") as android.widget.TextView).text.toString())
        tap("torvaVexPrebookButton")
        waitFor("date and time picker") { (app.view("torvaVexPreBookDate") as? android.widget.TextView)?.text?.isNotEmpty() == true }
        // Keeps the last five characters, the time of day, to compare with the same part of the
        // submit screen's date text.
        val picked = (app.view("torvaVexPreBookDate") as android.widget.TextView).text.toString().takeLast(5)
        tap("rideRequestButton")
        waitFor("submit screen with the estimate") { app.view("submitPrebookSubmit") != null }
        assertEquals("the submit screen's time, the picked one", picked, (app.view("submitPrebookDate") as android.widget.TextView).text.toString().takeLast(5))
        tap("submitPrebookSubmit")
        // The admin listing is matched as raw JSON text, so the check depends on the server's
        // exact key and value formatting.
        waitFor("prebook saved") { app.admin("prebooks").contains("\"serviceKey\":\"NORMAL\"") }
        waitFor("the submit screen leaves for home's origin picker") { app.view("submitPrebookSubmit") == null && app.view("selectOriginButton") != null }
        tap("prebookReminderContainer")
        tap("cancelRideButton")
        tap("button_cancelprebook_confirm")
        waitFor("prebook cancelled and the sheet closed") { app.admin("prebooks").contains("\"data\":[]") && app.view("button_cancelprebook_confirm") == null }
        app.current().onBackPressed()
        app.see("home, without the cancelled prebook's reminder") { app.current() is MainActivity && app.view("selectOriginButton") != null && app.view("prebookReminderContainer") == null }
    }

    @Test
    fun prebookPickerPastTwentyThreeFiftyFiveStartsAtMidnightOnTheNextDay() {
        // The stand-in's clock is set so that the earliest bookable moment, its config's hour on, is
        // 23:57 in the phone's zone.
        val now = java.time.ZonedDateTime.now()
        // edge is the next 22:57:30 in the default zone, today or tomorrow, and the server clock
        // is moved on by the whole seconds until then. With the one-hour lead named above, the
        // earliest slot falls past 23:55, so the picker rolls to midnight of the next day.
        // Example: at 23:00 now, edge is 22:57:30 tomorrow, 86,250 seconds ahead.
        val edge = now.with(java.time.LocalTime.of(22, 57, 30)).let { if (it.isBefore(now)) it.plusDays(1) else it }
        app.admin("clock", """{"advanceSeconds":${java.time.Duration.between(now, edge).seconds}}""")
        preview()
        tap("torvaVexPrebookButton")
        waitFor("date and time picker") { (app.view("torvaVexPreBookDate") as? android.widget.TextView)?.text?.isNotEmpty() == true }
        assertEquals("۰۰:۰۰", (app.view("torvaVexPreBookDate") as android.widget.TextView).text.toString().takeLast(5))
        tap("rideRequestButton")
        waitFor("the stand-in's estimate for a time inside its window") { app.view("submitPrebookSubmit") != null }
    }

    /** The preview with the stand-in's carpool line service (the app config's carpool serviceKey LINE) picked. */
    private fun carpoolPreview() {
        preview {
            app.admin("users/1/credit", """{"amount":100000}""")
        }
        press("Carpool")
    }

    @Test
    fun carpoolRoutesListTheLinesBetweenStations() {
        carpoolPreview()
        waitFor("routes button") { app.view("carpoolShowRoutesButton")?.visibility == android.view.View.VISIBLE }
        app.tap("carpoolShowRoutesButton")
        waitFor("the server's two lines") { (app.view("carpoolLineLinesRecycler") as? androidx.recyclerview.widget.RecyclerView)?.adapter?.itemCount == 2 }
        app.type("carpoolLineSearchInput", "Airport")
        app.frames("the line the query names, after the typing pause") { (app.view("carpoolLineLinesRecycler") as androidx.recyclerview.widget.RecyclerView).adapter?.itemCount == 1 }
        app.current().onBackPressed()
        // isFinishing is checked so that back closing the whole activity does not pass as leaving
        // the lines screen.
        waitFor("back leaves the lines for the preview") { app.view("carpoolLineLinesRecycler") == null && !app.current().isFinishing }
    }

    @Test
    fun prebookedRideAtItsTimeSearchesForADriverAndIsCancelled() {
        app.signUp {
            Launcher.allowLocation()
            app.admin("seed", """{"ride":{"auto":false}}""")
            // reservedTime is one second in the past, so the prebook is already due when the app
            // starts and the app is expected to open its driver search.
            app.admin("prebooks", """{"phone":"09121234567","serviceKey":"NORMAL","reservedTime":${System.currentTimeMillis() - 1000},
                "origin":{"address":"University","shortAddress":"University","location":{"latitude":35.704,"longitude":51.395}},
                "destinations":[{"address":"Station","shortAddress":"Railway Station","location":{"latitude":35.66,"longitude":51.398}}]}""")
        }
        // The search screen is expected to show the destination's shortAddress, not its full
        // address.
        waitFor("prebooked ride's driver search") { (app.view("destinationAddressTextView") as? android.widget.TextView)?.text == "Railway Station" }
        tap("cancelRideButton")
        waitFor("cancel sheet") { app.dialogView("cancelRideRequestButton") != null }
        app.click(app.dialogView("cancelRideRequestButton")!!)
        waitFor("ride cancelled") { app.admin("rides").contains("\"status\":\"CANCELED\"") }
        waitFor("back to the origin picker") { app.view("selectOriginButton") != null }
    }

    @Test
    fun prebookRulesOnlyInsideTheWindowAndOneAtATime() {
        app.home()
        val repo = koin<PreBookRepository>()
        // soon is 10 minutes ahead (10 × 60,000 ms) and later 3 hours ahead (3 × 3,600,000 ms);
        // soon is refused as outside the booking window and later is accepted for NORMAL.
        val soon = System.currentTimeMillis() + 10 * 60000
        val later = System.currentTimeMillis() + 3 * 3600000
        assertTrue(failure { repo.submitPreBook(SubmitPreBook(place(uni, "U"), listOf(place(station, "S")), soon, "NORMAL", 1)) }.contains("booking window"))
        // The same valid time is refused for PLUS, which cannot be booked ahead.
        assertTrue(failure { repo.submitPreBook(SubmitPreBook(place(uni, "U"), listOf(place(station, "S")), later, "PLUS", 1)) }.contains("can't be booked ahead"))
        val booked = runBlocking { repo.submitPreBook(SubmitPreBook(place(uni, "U"), listOf(place(station, "S")), later, "NORMAL", 1)) }
        // A second identical NORMAL prebook is refused while the first is open, and the list still
        // holds only the first id.
        assertTrue(failure { repo.submitPreBook(SubmitPreBook(place(uni, "U"), listOf(place(station, "S")), later, "NORMAL", 1)) }.contains("already have"))
        assertEquals(listOf(booked.id), runBlocking { repo.getPreBooks() }.map { it.id })
        runBlocking { repo.cancelPreBook(booked.id) }
        assertTrue(runBlocking { repo.getPreBooks() }.isEmpty())
    }

    @Test
    fun carpoolSeatsAreLimitedPaidFromCreditOrAtTheBankAndCancelledInTime() {
        app.home()
        val carpools = koin<CarpoolRepository>()
        val tickets = koin<CarpoolTicketRepository>()
        val list = runBlocking { carpools.getAvailableCarpools(uni, listOf(station)) }
        val first = list.carpools.first()
        // The first carpool starts with 4 free seats, so asking for 5 is refused.
        assertEquals(4, first.remaining)
        assertTrue(failure { carpools.submitCarpoolTicket(SubmitCarpool(first.carpoolId, 5, first.price, uni, listOf(station))) }.contains("Not enough seats"))
        val unpaid = runBlocking { carpools.submitCarpoolTicket(SubmitCarpool(first.carpoolId, 2, first.price, uni, listOf(station))) }
        // The text after transactionId= in the redirect URL is the payment's id; the ticket cannot
        // be read until app.admin marks that transaction paid.
        val tx = unpaid.redirectURL!!.substringAfter("transactionId=")
        assertTrue(failure { tickets.getCarpoolTicketByTransactionId(tx) }.contains("not complete"))
        app.admin("carpool/pay/$tx", "{}")
        val ticket = runBlocking { tickets.getCarpoolTicketByTransactionId(tx) }
        assertEquals(2, ticket.ticketCodes.size)
        // Once paid, the 2 booked seats leave 4 − 2 = 2 free.
        assertEquals(2, runBlocking { carpools.getAvailableCarpools(uni, listOf(station)) }.carpools.first().remaining)
        runBlocking { tickets.cancelCarpool(ticket.id) }
        // A point with no line nearby is refused.
        assertTrue(failure { carpools.getAvailableCarpools(Coordinates(36.5, 52.5), listOf(uni)) }.contains("No carpool line"))
    }
}
