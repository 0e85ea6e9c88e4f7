/*
 * Listens on the chat socket channel and passes each newly received message to the
 * incoming-messages use case. create calls start, and onStart launches the collector in the
 * component's scope. Because of collectLatest, a newer event cancels the handling of the previous
 * one. Each event is wrapped in its own runCatching, so one bad payload is only printed and
 * collection goes on. The outer runCatching catches failures of the stream itself.
 */
package app.chat.di

import app.chat.mapper.ChatMessageMapper
import app.chat.usecase.NewChatMessagesReceived
import app.common.dispatch.DispatcherProvider
import app.lifecycle.ManagedComponent
import app.socket.api.ChannelEventSource
import app.socket.api.JsonParamParser
import com.google.gson.Gson
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import taxi.tap30.passenger.feature.ride.chat.ChatSocketEventAction

class ChatSocketService(
    private val socketMessaging: ChannelEventSource,
    private val socketDataParser: JsonParamParser,
    private val newChatMessagesReceived: NewChatMessagesReceived,
    private val gson: Gson,
    coroutineDispatcherProvider: DispatcherProvider
) : ManagedComponent(coroutineDispatcherProvider) {

    fun observeChatEvents() {
        launch {
            runCatching {
                socketMessaging.getChannelEvents(ChatSocketEvent).collectLatest { it ->
                    runCatching {
                        // The payload must sit under params.chat. A missing key makes
                        // getJSONObject throw, and the inner runCatching catches it.
                        val params = it.getJSONObject("params").getJSONObject("chat")

                        // A null parse result falls into the null branch and the event is ignored.
                        when (val chatAction = gson.parseAsAction(params)) {
                            is ChatSocketEventAction.NewMessageReceived -> {
                                val message = ChatMessageMapper.toChatMessage(chatAction.message)

                                // If the mapper returns null, handling of this event ends without
                                // calling the use case.
                                message ?: return@runCatching

                                // The single message is wrapped in a one-element list.
                                newChatMessagesReceived.execute(listOf(message))
                            }
                            null -> null
                        }
                    }.onFailure { it.printStackTrace() }
                }
            }.onFailure { it.printStackTrace() }
        }
    }

    override fun create() {
        super.create()
        start()
    }

    override fun onStart() {
        observeChatEvents()
    }

    override fun onStop() {
    }

}
