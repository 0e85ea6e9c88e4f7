/*
 * Socket connection state: either connected with its auth token, or disconnected with no data.
 */
package taxi.tapsi.socket.core

import androidx.annotation.Keep

@Keep
sealed class SocketConnectionStatus {
    @Keep
    data class Connected(val authToken: String) : SocketConnectionStatus()

    @Keep
    object Disconnected : SocketConnectionStatus()
}
