/*
 * Builds dispatcher providers backed by the kotlinx.coroutines Dispatchers. Background work maps
 * to Default, I/O to IO, and UI to Main. The immediate dispatcher is Main.immediate. Each call to
 * coroutineDispatcherProvider returns a new anonymous provider object.
 */
package core.coroutine;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

import app.common.dispatch.DispatcherProvider;

public final class CoroutineDispatchers {
    public static final CoroutineDispatchers INSTANCE = new CoroutineDispatchers();

    public final static DispatcherProvider coroutineDispatcherProvider() {
        return new DispatcherProvider() {
            @Override
            public CoroutineDispatcher bgDispatcher() {
                return Dispatchers.getDefault();
            }

            @Override
            public CoroutineDispatcher ioDispatcher() {
                return Dispatchers.getIO();
            }

            @Override
            public CoroutineDispatcher uiDispatcher() {
                return Dispatchers.getMain();
            }

            @Override
            public CoroutineDispatcher immediateDispatcher() {
                // Main.immediate runs the work in place when the caller is already on the main
                // thread, instead of posting it.
                return Dispatchers.getMain().getImmediate();
            }
        };
    }

}
