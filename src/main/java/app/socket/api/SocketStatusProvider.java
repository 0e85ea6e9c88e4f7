package app.socket.api;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;

import taxi.tapsi.socket.core.SocketConnectionStatus;

/**
 * Suspending-style call: the status flow comes back through the continuation, so the return is a
 * nullable Object.
 */
public interface SocketStatusProvider {
    @Nullable
    Object socketStatusStream(@NotNull Continuation<? super Flow<? extends SocketConnectionStatus>> continuation);
}
