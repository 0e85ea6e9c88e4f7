/*
 * Supplies a coroutine Flow of SocketEventData values for subscribers to collect.
 */
package app.socket.api;

import androidx.annotation.NonNull;

import kotlinx.coroutines.flow.Flow;

import taxi.tapsi.socket.core.SocketEventData;

public interface SocketEventSource {
    @NonNull
    Flow<SocketEventData> events();
}
