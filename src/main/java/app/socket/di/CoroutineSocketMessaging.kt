package app.socket.di

import app.socket.api.ChannelEventSource
import app.socket.api.SocketEventName
import app.socket.api.SocketEventSource
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.map
import org.json.JSONObject
import taxi.tap30.passenger.domain.entity.TimeEpoch
import taxi.tapsi.socket.core.SocketEventData

class CoroutineSocketMessaging(
    socketConnection: SocketEventSource,
) : ChannelEventSource {
    private val connection: SocketEventSource = socketConnection

    /**
     * if there is expiration date related to event
     * filters out null or valid timestamp events
     * @param data
     * @return true if [data] its expiration date could be null or have not reached yet
     */
    private fun isNotExpired(data: SocketEventData): Boolean {
        // A missing, zero or negative expiration counts as no expiration, so such events are never
        // dropped as expired.
        val expiration = data.data.optLong("expiration").takeIf { it > 0 }

        // An event whose expiration equals the current time is still delivered.
        return expiration == null || expiration >= TimeEpoch.now().timeMillis
    }

    /**
     * Only payloads of the requested event name pass, and a payload equal to the one just emitted
     * is skipped, so repeated deliveries do not reach collectors twice.
     */
    override fun getChannelEvents(event: SocketEventName): Flow<JSONObject> {
        return connection
            .events()
            .filter { socketData -> socketData.event == event }
            .filter { isNotExpired(it) }
            .map { it.data }
            .distinctUntilChanged { old, new -> old.toString() == new.toString() }
    }
}
