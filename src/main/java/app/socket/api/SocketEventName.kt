package app.socket.api

/**
 * Each object wraps one fixed wire event name. Match by eventName, not by type, because
 * SocketErrorEvent and GenericErrorEvent both use "error"; names are compared whole.
 */
interface SocketEventName {
    val eventName: String

    object ChatV1Event : SocketEventName { override val eventName = "v1/chat" }
    object ConnectEvent : SocketEventName { override val eventName = "connect" }
    object DisconnectEvent : SocketEventName { override val eventName = "disconnect" }
    object OpenEvent : SocketEventName { override val eventName = "open" }
    object CloseEvent : SocketEventName { override val eventName = "close" }
    object PacketEvent : SocketEventName { override val eventName = "packet" }
    object SocketErrorEvent : SocketEventName { override val eventName = "error" }
    object ConnectErrorEvent : SocketEventName { override val eventName = "connect_error" }
    object ConnectTimeoutEvent : SocketEventName { override val eventName = "connect_timeout" }
    object ReconnectEvent : SocketEventName { override val eventName = "reconnect" }
    object ReconnectErrorEvent : SocketEventName { override val eventName = "reconnect_error" }
    object ReconnectFailedEvent : SocketEventName { override val eventName = "reconnect_failed" }
    object ReconnectAttemptEvent : SocketEventName { override val eventName = "reconnect_attempt" }
    object ReconnectingEvent : SocketEventName { override val eventName = "reconnecting" }
    object PingEvent : SocketEventName { override val eventName = "ping" }
    object PongEvent : SocketEventName { override val eventName = "pong" }
    object ErrorV1Event : SocketEventName { override val eventName = "v1/error" }
    object GenericErrorEvent : SocketEventName { override val eventName = "error" }
    object PingV1Event : SocketEventName { override val eventName = "v1/ping" }
    object RideProposalV1Event : SocketEventName { override val eventName = "v1/rideProposal" }
    object RideProposalExpirationV1Event : SocketEventName { override val eventName = "v1/rideProposalExpiration" }
}
