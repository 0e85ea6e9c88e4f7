/*
 * Registers one fixed list of socket event identifiers as a Koin singleton, so every consumer that
 * resolves it gets the same list instance.
 */
package app.di.carpool

import app.chat.di.ChatSocketEvent
import app.socket.api.SocketEventName
import org.koin.dsl.module

fun socketApplicationModule() = module {
    // No type argument is given, so the binding takes the list's inferred type, and consumers must
    // request that List type to resolve it.
    single {
        // Holds the SocketEventName INSTANCE objects in the order written, then ChatSocketEvent,
        // which is referenced directly rather than through an INSTANCE field.
        listOf(
            SocketEventName.ErrorV1Event.INSTANCE,
            SocketEventName.GenericErrorEvent.INSTANCE,
            SocketEventName.PingV1Event.INSTANCE,
            SocketEventName.RideProposalV1Event.INSTANCE,
            SocketEventName.RideProposalExpirationV1Event.INSTANCE,
            SocketEventName.ChatV1Event.INSTANCE,
            SocketEventName.ConnectEvent.INSTANCE,
            SocketEventName.DisconnectEvent.INSTANCE,
            SocketEventName.OpenEvent.INSTANCE,
            SocketEventName.CloseEvent.INSTANCE,
            SocketEventName.PacketEvent.INSTANCE,
            SocketEventName.SocketErrorEvent.INSTANCE,
            SocketEventName.ConnectErrorEvent.INSTANCE,
            SocketEventName.ConnectTimeoutEvent.INSTANCE,
            SocketEventName.ReconnectEvent.INSTANCE,
            SocketEventName.ReconnectErrorEvent.INSTANCE,
            SocketEventName.ReconnectFailedEvent.INSTANCE,
            SocketEventName.ReconnectAttemptEvent.INSTANCE,
            SocketEventName.ReconnectingEvent.INSTANCE,
            SocketEventName.PingEvent.INSTANCE,
            SocketEventName.PongEvent.INSTANCE,
            ChatSocketEvent,
        )
    }
}
