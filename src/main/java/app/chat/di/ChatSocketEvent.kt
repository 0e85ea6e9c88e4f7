package app.chat.di

import app.socket.api.SocketEventName
import com.google.gson.Gson
import org.json.JSONObject
import taxi.tap30.passenger.feature.ride.chat.ChatSocketEventAction
import taxi.tap30.passenger.feature.ride.chat.ChatSocketEventReceivedDto
import taxi.tapsi.chat.domain.remote.ChatMessageDto

/** The socket event that carries chat payloads ({"params": {"chat": {method, message}}}). */
val ChatSocketEvent: SocketEventName = SocketEventName.ChatV1Event.INSTANCE

const val NEW_MESSAGE_METHOD = "NEW_MESSAGE"

/** Reads the chat payload's method; an unknown method gives null. */
fun Gson.parseAsAction(chat: JSONObject): ChatSocketEventAction? =
    when (fromJson(chat.toString(), ChatSocketEventReceivedDto::class.java).method) {
        NEW_MESSAGE_METHOD -> ChatSocketEventAction.NewMessageReceived(fromJson(chat.getJSONObject("message").toString(), ChatMessageDto::class.java))
        else -> null
    }
