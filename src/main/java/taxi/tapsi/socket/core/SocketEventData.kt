/*
 * Pairs a socket event name with its raw JSON payload.
 */
package taxi.tapsi.socket.core

import androidx.annotation.Keep
import app.socket.api.SocketEventName
import org.json.JSONObject

@Keep
data class SocketEventData(
    val event: SocketEventName,
    val data: JSONObject
)
