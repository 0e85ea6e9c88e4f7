package taxi.tapsi.socket.passenger

import androidx.annotation.Keep

/** The channels the passenger socket subscribes to, sent as JSON in the connection query. */
@Keep
data class SocketSubscribedChannels(val channels: List<String> = listOf("chat"))
