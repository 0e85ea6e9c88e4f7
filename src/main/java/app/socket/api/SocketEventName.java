/*
 * Names socket events as a family of stateless singleton classes, each returning a fixed string
 * from getEventName(). Callers such as ChannelEventSource.getChannelEvents take a SocketEventName
 * to choose which events they get. Each nested class holds its string twice: as a public static
 * constant eventName and as the value its getEventName() returns. None overrides equals, so a
 * freshly constructed instance is not equal to INSTANCE; pass and compare the INSTANCE fields.
 * Most strings are bare names, while the chat, error, ping and ride proposal entries carry a v1/
 * prefix.
 */
package app.socket.api;

import androidx.annotation.NonNull;

public interface SocketEventName {
    /**
     * Every implementation here returns its own eventName constant, so the value never changes
     * between calls.
     */
    @NonNull
    String getEventName();

    /**
     * A versioned name with the v1/ prefix, unlike the unprefixed names that follow it.
     */
    final class ChatV1Event implements SocketEventName {

        /**
         * Shared instance; the class holds no state, so one object serves every caller.
         */
        @NonNull public static final ChatV1Event INSTANCE = new ChatV1Event();

        /**
         * A compile-time constant, so it can serve as a case label when switching on
         * getEventName() results.
         */
        @NonNull public static final String eventName = "v1/chat";

        @Override
        @NonNull
        public String getEventName() {
            return eventName;
        }
    }

    /**
     * Unprefixed names start here; like every class in this interface, this one differs from the
     * others only in its string.
     */
    final class ConnectEvent implements SocketEventName {

        @NonNull public static final ConnectEvent INSTANCE = new ConnectEvent();

        @NonNull public static final String eventName = "connect";

        @Override
        @NonNull
        public String getEventName() {
            return eventName;
        }
    }

    final class DisconnectEvent implements SocketEventName {

        @NonNull public static final DisconnectEvent INSTANCE = new DisconnectEvent();

        @NonNull public static final String eventName = "disconnect";

        @Override
        @NonNull
        public String getEventName() {
            return eventName;
        }
    }

    final class OpenEvent implements SocketEventName {

        @NonNull public static final OpenEvent INSTANCE = new OpenEvent();

        @NonNull public static final String eventName = "open";

        @Override
        @NonNull
        public String getEventName() {
            return eventName;
        }
    }

    final class CloseEvent implements SocketEventName {

        @NonNull public static final CloseEvent INSTANCE = new CloseEvent();

        @NonNull public static final String eventName = "close";

        @Override
        @NonNull
        public String getEventName() {
            return eventName;
        }
    }

    final class PacketEvent implements SocketEventName {

        @NonNull public static final PacketEvent INSTANCE = new PacketEvent();

        @NonNull public static final String eventName = "packet";

        @Override
        @NonNull
        public String getEventName() {
            return eventName;
        }
    }

    /**
     * Its string "error" is also returned by GenericErrorEvent, so code matching on getEventName()
     * cannot tell the two apart; only the INSTANCE objects differ.
     */
    final class SocketErrorEvent implements SocketEventName {

        @NonNull public static final SocketErrorEvent INSTANCE = new SocketErrorEvent();

        @NonNull public static final String eventName = "error";

        @Override
        @NonNull
        public String getEventName() {
            return eventName;
        }
    }

    /**
     * connect_error and connect_timeout are whole strings separate from connect, so each has its
     * own class and INSTANCE.
     */
    final class ConnectErrorEvent implements SocketEventName {

        @NonNull public static final ConnectErrorEvent INSTANCE = new ConnectErrorEvent();

        @NonNull public static final String eventName = "connect_error";

        @Override
        @NonNull
        public String getEventName() {
            return eventName;
        }
    }

    final class ConnectTimeoutEvent implements SocketEventName {

        @NonNull public static final ConnectTimeoutEvent INSTANCE = new ConnectTimeoutEvent();

        @NonNull public static final String eventName = "connect_timeout";

        @Override
        @NonNull
        public String getEventName() {
            return eventName;
        }
    }

    /**
     * Five classes from here on carry reconnect-based strings (reconnect, reconnect_error,
     * reconnect_failed, reconnect_attempt, reconnecting); each string is distinct.
     */
    final class ReconnectEvent implements SocketEventName {

        @NonNull public static final ReconnectEvent INSTANCE = new ReconnectEvent();

        @NonNull public static final String eventName = "reconnect";

        @Override
        @NonNull
        public String getEventName() {
            return eventName;
        }
    }

    final class ReconnectErrorEvent implements SocketEventName {

        @NonNull public static final ReconnectErrorEvent INSTANCE = new ReconnectErrorEvent();

        @NonNull public static final String eventName = "reconnect_error";

        @Override
        @NonNull
        public String getEventName() {
            return eventName;
        }
    }

    final class ReconnectFailedEvent implements SocketEventName {

        @NonNull public static final ReconnectFailedEvent INSTANCE = new ReconnectFailedEvent();

        @NonNull public static final String eventName = "reconnect_failed";

        @Override
        @NonNull
        public String getEventName() {
            return eventName;
        }
    }

    final class ReconnectAttemptEvent implements SocketEventName {

        @NonNull public static final ReconnectAttemptEvent INSTANCE = new ReconnectAttemptEvent();

        @NonNull public static final String eventName = "reconnect_attempt";

        @Override
        @NonNull
        public String getEventName() {
            return eventName;
        }
    }

    final class ReconnectingEvent implements SocketEventName {

        @NonNull public static final ReconnectingEvent INSTANCE = new ReconnectingEvent();

        @NonNull public static final String eventName = "reconnecting";

        @Override
        @NonNull
        public String getEventName() {
            return eventName;
        }
    }

    /**
     * Plain ping and pong; the versioned v1/ping is a separate string held by PingV1Event.
     */
    final class PingEvent implements SocketEventName {

        @NonNull public static final PingEvent INSTANCE = new PingEvent();

        @NonNull public static final String eventName = "ping";

        @Override
        @NonNull
        public String getEventName() {
            return eventName;
        }
    }

    final class PongEvent implements SocketEventName {

        @NonNull public static final PongEvent INSTANCE = new PongEvent();

        @NonNull public static final String eventName = "pong";

        @Override
        @NonNull
        public String getEventName() {
            return eventName;
        }
    }

    /**
     * v1/error is a different string from error, so this class and SocketErrorEvent name separate
     * events.
     */
    final class ErrorV1Event implements SocketEventName {
        @NonNull
        public static final ErrorV1Event INSTANCE = new ErrorV1Event();

        public static final String eventName = "v1/error";

        @Override
        public String getEventName() {
            return eventName;
        }
    }

    /**
     * Returns the same string as SocketErrorEvent while remaining a distinct class with its own
     * INSTANCE.
     */
    final class GenericErrorEvent implements SocketEventName {
        @NonNull
        public static final GenericErrorEvent INSTANCE = new GenericErrorEvent();

        public static final String eventName = "error";

        @Override
        public String getEventName() {
            return eventName;
        }
    }

    final class PingV1Event implements SocketEventName {
        @NonNull
        public static final PingV1Event INSTANCE = new PingV1Event();

        public static final String eventName = "v1/ping";

        @Override
        public String getEventName() {
            return eventName;
        }
    }

    /**
     * Versioned camel-case names; v1/rideProposal and v1/rideProposalExpiration are distinct full
     * strings.
     */
    final class RideProposalV1Event implements SocketEventName {
        @NonNull
        public static final RideProposalV1Event INSTANCE = new RideProposalV1Event();

        public static final String eventName = "v1/rideProposal";

        @Override
        public String getEventName() {
            return eventName;
        }
    }

    final class RideProposalExpirationV1Event implements SocketEventName {
        @NonNull
        public static final RideProposalExpirationV1Event INSTANCE = new RideProposalExpirationV1Event();

        public static final String eventName = "v1/rideProposalExpiration";

        @Override
        public String getEventName() {
            return eventName;
        }
    }
}
