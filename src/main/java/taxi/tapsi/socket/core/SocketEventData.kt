package taxi.tapsi.socket.core

import androidx.annotation.Keep
import app.socket.api.SocketEventName
import socket.payload.RideNotificationPayload

/**
 * Both fields are non-null, so an event always has a name and a payload.
 */
@Keep
internal data class SocketEventData(
    val event: SocketEventName,
    val data: RideNotificationPayload
)
