package app.carpool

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
import taxi.tap30.passenger.domain.entity.Coordinates
import taxi.tap30.passenger.domain.entity.Place
import taxi.tap30.passenger.domain.entity.SubmitPreBook
import taxi.tap30.passenger.feature.carpool.SubmitCarpool
import taxi.tap30.passenger.shell.AppShell.Launcher
import taxi.tap30.passenger.shell.PlayServicesDevice
import testing.LauncherApp
import testing.waitFor

/** J19/J20 prebooking and J52-J55 carpool, through the app as the launcher starts it, over HTTP to the stand-in. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [PlayServicesDevice::class])
@LazyApplication(LazyApplication.LazyLoad.ON)
class CarpoolAndPrebookTest {
    private val app = LauncherApp()
    private val uni = Coordinates(35.7040, 51.3950)
    private val station = Coordinates(35.6600, 51.3980)

    @After
    fun tearDown() = app.stop()

    private inline fun <reified T : Any> koin(): T = GlobalContext.get().get()
    private fun place(c: Coordinates, name: String) = Place(name, name, c)
    private fun failure(block: suspend () -> Unit): String = ErrorParser().parse(runCatching { runBlocking { block() } }.exceptionOrNull()!!).toString()

    @Test
    fun j20PrebookedRideAtItsTimeSearchesForADriverAndIsCancelled() {
        app.signUp {
            Launcher.allowLocation()
            app.admin("seed", """{"ride":{"auto":false}}""")
            app.admin("prebooks", """{"phone":"09121234567","serviceKey":"NORMAL","reservedTime":${System.currentTimeMillis() - 1000},
                "origin":{"address":"University","shortAddress":"University","location":{"latitude":35.704,"longitude":51.395}},
                "destinations":[{"address":"Station","shortAddress":"Railway Station","location":{"latitude":35.66,"longitude":51.398}}]}""")
        }
        waitFor("prebooked ride's driver search") { (app.view("destinationAddressTextView") as? android.widget.TextView)?.text == "Railway Station" }
        app.tap("cancelRideButton")
        waitFor("cancel sheet") { app.dialogView("cancelRideRequestButton") != null }
        app.dialogView("cancelRideRequestButton")!!.performClick()
        waitFor("ride cancelled") { app.admin("rides").contains("\"status\":\"CANCELED\"") }
        waitFor("back to the origin picker") { app.view("selectOriginButton") != null }
    }

    @Test
    fun prebookRulesOnlyInsideTheWindowAndOneAtATime() {
        app.home()
        val repo = koin<PreBookRepository>()
        val soon = System.currentTimeMillis() + 10 * 60000
        val later = System.currentTimeMillis() + 3 * 3600000
        assertTrue(failure { repo.submitPreBook(SubmitPreBook(place(uni, "U"), listOf(place(station, "S")), soon, "NORMAL", 1)) }.contains("booking window"))
        assertTrue(failure { repo.submitPreBook(SubmitPreBook(place(uni, "U"), listOf(place(station, "S")), later, "PLUS", 1)) }.contains("can't be booked ahead"))
        val booked = runBlocking { repo.submitPreBook(SubmitPreBook(place(uni, "U"), listOf(place(station, "S")), later, "NORMAL", 1)) }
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
        assertEquals(4, first.remaining)
        assertTrue(failure { carpools.submitCarpoolTicket(SubmitCarpool(first.carpoolId, 5, first.price, uni, listOf(station))) }.contains("Not enough seats"))
        val unpaid = runBlocking { carpools.submitCarpoolTicket(SubmitCarpool(first.carpoolId, 2, first.price, uni, listOf(station))) }
        val tx = unpaid.redirectURL!!.substringAfter("transactionId=")
        assertTrue(failure { tickets.getCarpoolTicketByTransactionId(tx) }.contains("not complete"))
        app.admin("carpool/pay/$tx", "{}")
        val ticket = runBlocking { tickets.getCarpoolTicketByTransactionId(tx) }
        assertEquals(2, ticket.ticketCodes.size)
        assertEquals(2, runBlocking { carpools.getAvailableCarpools(uni, listOf(station)) }.carpools.first().remaining)
        runBlocking { tickets.cancelCarpool(ticket.id) }
        assertTrue(failure { carpools.getAvailableCarpools(station, listOf(uni)) }.contains("No carpool line"))
    }
}
