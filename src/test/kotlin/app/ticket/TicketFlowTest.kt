/*
 * Follows the support FAQ and ticket path through RemoteFaqRepository and the ticket use cases,
 * against the HTTP server that AppNetwork runs. The FAQ API is built from AppNetwork's Retrofit,
 * with its converters replaced by a single Gson converter that carries faqTypeAdapter. That
 * adapter decodes tree items into question and subcategory types. The one test signs in, reads the
 * tree, creates tickets, and then checks how a support comment changes a ticket's status and seen
 * flag.
 */
package app.ticket

import app.data.repository.RemoteFaqRepository
import app.usecase.ticket.CreateTicketUseCase
import app.usecase.ticket.GetTicketsUseCase
import com.google.gson.GsonBuilder
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import retrofit2.converter.gson.GsonConverterFactory
import taxi.tap30.api.FaqApi
import taxi.tap30.api.gson.faqTypeAdapter
import taxi.tap30.passenger.domain.entity.FaqCategoryItem
import taxi.tap30.passenger.domain.entity.NewTicket
import taxi.tap30.passenger.domain.entity.RideOptionality
import taxi.tap30.passenger.domain.entity.Status
import testing.AppNetwork

/** Support: FAQ tree and tickets through the app's repository and use cases over HTTP to the stand-in. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class TicketFlowTest {
    private val net = AppNetwork(RuntimeEnvironment.getApplication())
    /**
     * The inherited converters are cleared first. Retrofit uses the first converter factory that
     * accepts a type, so an inherited Gson converter without faqTypeAdapter would otherwise do the
     * decoding.
     */
    private val api = net.retrofit.newBuilder().apply { converterFactories().clear() }
        .addConverterFactory(GsonConverterFactory.create(GsonBuilder().registerTypeAdapterFactory(faqTypeAdapter).create())).build().create(FaqApi::class.java)
    private val repository = RemoteFaqRepository(api)

    @After
    fun tearDown() = net.stop()

    @Test
    fun askSupportAndReadTheReply() = runBlocking {
        net.signIn("09121234567")
        val tree = repository.getFaqTree()
        val lost = tree.categories[0].items[0] as FaqCategoryItem.FaqQuestion
        assertEquals(RideOptionality.REQUIRED, lost.rideOptionality)
        assertTrue(tree.categories[0].items[1] is FaqCategoryItem.FaqSubCategory)
        // A question that needs a ride is refused without one.
        assertTrue(runCatching { CreateTicketUseCase(repository).create(NewTicket(lost.id, null, "my bag")) }.isFailure)
        // The same call with another question id and no ride succeeds, and counts as one active
        // ticket.
        CreateTicketUseCase(repository).create(NewTicket("q-account", null, "hello"))
        assertEquals(1, repository.getActiveTicketsCount())
        val ticket = GetTicketsUseCase(repository).getTickets(1).single()
        assertEquals("Other questions" to Status.NEW, ticket.title to ticket.status)
        net.admin("tickets/${ticket.id}/comment", """{"text":"We are on it"}""")
        // A new support comment marks the ticket unseen in the list.
        assertTrue(!GetTicketsUseCase(repository).getTickets(1).single().seen)
        // Reading the ticket by id returns the comment, moves it to IN_PROGRESS and marks it seen,
        // as the next three asserts check.
        val read = repository.getTicketById(ticket.id)
        assertEquals(listOf("We are on it"), read.comments.map { it.text })
        assertEquals(Status.IN_PROGRESS, read.status)
        assertTrue(GetTicketsUseCase(repository).getTickets(1).single().seen)
    }
}
