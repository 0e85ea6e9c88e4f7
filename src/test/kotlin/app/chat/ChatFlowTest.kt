/*
 * Runs ride chat end to end against the local test backend. One test signs in, requests a ride and
 * drives the chat use cases over a Retrofit API that uses the chat Gson adapters, wrapped by an
 * in-memory repository. The other feeds one socket payload to the socket service and waits for it
 * to show up as unread. Every use case in a test shares the repository built in the fields, so
 * posting, fetching, acknowledging and marking seen all act on one state. Order matters in the
 * first test: a post before the ride is advanced must be rejected, and the unread count changes
 * only after messages are received and then seen.
 */
package app.chat

import app.chat.di.ChatApi
import app.chat.di.ChatSocketService
import app.common.dispatch.DispatcherProvider
import app.socket.api.ChannelEventSource
import app.socket.di.GsonJsonParamParser
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.withTimeout
import org.json.JSONObject
import app.chat.di.RemoteChatMessageRepository
import app.chat.di.chatMessageAdapter
import app.chat.di.chatMessageBodyAdapter
import app.chat.di.chatMessageOriginatorAdapter
import app.chat.model.ChatMessage
import app.chat.model.ChatRoomId
import app.chat.usecase.GetChatMessages
import app.chat.usecase.GetUnreadMessagesUseCase
import app.chat.usecase.MarkRoomAsSeenUseCase
import app.chat.usecase.NewChatMessagesReceived
import app.chat.usecase.PostMessageUseCase
import app.chat.usecase.SendAckUseCase
import com.google.gson.GsonBuilder
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import retrofit2.HttpException
import retrofit2.converter.gson.GsonConverterFactory
import taxi.tapsi.chat.domain.Originator
import taxi.tapsi.chat.domain.remote.NewChatMessageDto
import taxi.tapsi.chat.repository.InMemoryChatRepository
import testing.AppNetwork

/** Ride chat through the app's repositories and use cases over HTTP to the stand-in. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class ChatFlowTest {
    private val net = AppNetwork(RuntimeEnvironment.getApplication())
    /**
     * The three chat adapters go into this Gson so messages, bodies and originators are read and
     * written as the app does; the Retrofit API below uses this instance.
     */
    private val gson = GsonBuilder().registerTypeAdapterFactory(chatMessageAdapter)
        .registerTypeAdapterFactory(chatMessageBodyAdapter).registerTypeAdapterFactory(chatMessageOriginatorAdapter).create()
    /**
     * The copied builder's converter factories are cleared, so this Gson with the chat adapters is
     * the only converter; Retrofit uses the first factory that accepts a type.
     */
    private val api = net.retrofit.newBuilder().apply { converterFactories().clear() }
        .addConverterFactory(GsonConverterFactory.create(gson)).build().create(ChatApi::class.java)
    /**
     * JUnit builds a new instance for each test, so each test gets its own repository, which every
     * use case in that test shares.
     */
    private val repository = InMemoryChatRepository(RemoteChatMessageRepository(api))
    /**
     * The room id matches ride "r-1", which the backend creates, and the roomId in the socket
     * payload below.
     */
    private val room = ChatRoomId("room-r-1")

    @After
    fun tearDown() = net.stop()

    /**
     * Requests the ride straight over OkHttp with the signed-in token rather than through app
     * code; any status other than 200 fails the test here.
     */
    private fun requestRide() = okhttp3.OkHttpClient().newCall(Request.Builder().url(net.backend.baseUrl() + "v2.3/ride")
        .header("x-authorization", net.accounts.authToken)
        .post("""{"serviceKey":"NORMAL","origin":{"latitude":35.7,"longitude":51.4},"destinations":[{"latitude":35.715,"longitude":51.405}]}""".toByteArray().toRequestBody())
        .build()).execute().use { assertEquals(200, it.code) }

    @Test
    fun messagesGoBothWaysOnceADriverIsAssigned() = runBlocking {
        net.signIn("09121234567")
        requestRide()
        val post = PostMessageUseCase(repository)
        // A driver is not yet assigned, so the post must fail; runCatching keeps the exception so
        // its status can be checked.
        val closed = runCatching { post.execute(room, NewChatMessageDto("c1", NewChatMessageDto.Body("hello", null))) }.exceptionOrNull()
        // If the post succeeded or threw something other than HttpException, the cast throws and
        // the test fails.
        assertEquals(409, (closed as HttpException).code())

        // Moves ride r-1 to its next state on the backend; from here on, posting to the room
        // succeeds.
        net.admin("rides/r-1/advance")
        val sent = post.execute(room, NewChatMessageDto("c2", NewChatMessageDto.Body("I am at the gate", null)))
        assertTrue((sent as ChatMessage.RemoteMessage).originator is Originator.Self)
        // Puts a message from the other side into the room on the backend.
        net.admin("chat/room-r-1", """{"content":"on my way"}""")

        // The fetched list holds the user's own message first and then the injected one, both as
        // text bodies.
        val fetched = GetChatMessages(repository).getMessages(room, null)
        assertEquals(listOf("I am at the gate", "on my way"), fetched.messages.map { (it.body as app.chat.model.MessageContent.Text).content })

        // Only the last fetched message is handed over as newly received, so exactly one becomes
        // unread; first() takes the flow's current value.
        NewChatMessagesReceived(repository, SendAckUseCase(repository)).execute(fetched.messages.takeLast(1))
        val unread = GetUnreadMessagesUseCase(repository)
        assertEquals(1, unread.execute(room).first().size)
        MarkRoomAsSeenUseCase(repository).execute(room)
        assertEquals(0, unread.execute(room).first().size)
    }

    @Test
    fun aSocketChatEventBecomesAnUnreadMessage() = runBlocking {
        // A socket event whose params.chat is a NEW_MESSAGE for room-r-1, with a text body and one
        // suggested reply.
        val payload = JSONObject("""{"params":{"chat":{"method":"NEW_MESSAGE","message":{"type":"CHAT","id":"m9","roomId":"room-r-1",
            "body":{"type":"TEXT","content":"I'm here"},"shouldNotify":true,"originator":{"type":"USER"},"suggestedReplies":[{"id":"s1","content":"Coming"}],"createdAt":5}}}}""")
        // All four dispatchers are IO, so none of the service's work depends on a main-thread
        // dispatcher.
        val io = object : DispatcherProvider {
            override fun bgDispatcher() = Dispatchers.IO
            override fun immediateDispatcher() = Dispatchers.IO
            override fun ioDispatcher() = Dispatchers.IO
            override fun uiDispatcher() = Dispatchers.IO
        }
        // The event source is a flow holding only the payload; once create() has run, the message
        // is expected to reach the repository through NewChatMessagesReceived.
        ChatSocketService(ChannelEventSource { flowOf(payload) }, GsonJsonParamParser(gson),
            NewChatMessagesReceived(repository, SendAckUseCase(repository)), gson, io).create()
        // Skips empty emissions until the message arrives; after 5 s the timeout fails the test
        // instead of letting it hang.
        val unread = withTimeout(5000) { GetUnreadMessagesUseCase(repository).execute(room).filter { it.isNotEmpty() }.first() }
        // single() fails if more than one unread message came through.
        val message = unread.single() as ChatMessage.RemoteMessage
        assertEquals("I'm here", (message.body as app.chat.model.MessageContent.Text).content)
        assertEquals(listOf("Coming"), message.suggestedReplies.map { it.content })
    }
}
