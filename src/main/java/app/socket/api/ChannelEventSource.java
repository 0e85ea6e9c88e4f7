/*
 * Exposes incoming JSON payloads as a coroutine Flow, chosen by a socket event name.
 */
package app.socket.api;

import androidx.annotation.NonNull;

import kotlinx.coroutines.flow.Flow;

import org.json.JSONObject;

public interface ChannelEventSource {
    @NonNull
    Flow<JSONObject> getChannelEvents(@NonNull final SocketEventName socketEventName);
}
