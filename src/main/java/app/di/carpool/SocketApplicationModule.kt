package app.di.carpool

import app.chat.di.ChatSocketEvent
import app.socket.api.SocketEventName
import org.koin.dsl.module

fun socketApplicationModule() = module {
    // Koin keys this by List with the element type erased, so it must stay the only unqualified
    // List definition; any List lookup returns it.
    single {
        // Built once and reused for every injection.
        listOf(
            SocketEventName.ErrorV1Event,
            SocketEventName.GenericErrorEvent,
            SocketEventName.PingV1Event,
            SocketEventName.RideProposalV1Event,
            SocketEventName.RideProposalExpirationV1Event,
            SocketEventName.ChatV1Event,
            SocketEventName.ConnectEvent,
            SocketEventName.DisconnectEvent,
            SocketEventName.OpenEvent,
            SocketEventName.CloseEvent,
            SocketEventName.PacketEvent,
            SocketEventName.SocketErrorEvent,
            SocketEventName.ConnectErrorEvent,
            SocketEventName.ConnectTimeoutEvent,
            SocketEventName.ReconnectEvent,
            SocketEventName.ReconnectErrorEvent,
            SocketEventName.ReconnectFailedEvent,
            SocketEventName.ReconnectAttemptEvent,
            SocketEventName.ReconnectingEvent,
            SocketEventName.PingEvent,
            SocketEventName.PongEvent,
            ChatSocketEvent,
        )
    }
}
