package app.common.mvi;

import kotlin.jvm.internal.DefaultConstructorMarker;

import app.common.dispatch.DispatcherProvider;
import app.core.common.lifecycle.StatefulViewModel;
import core.coroutine.CoroutineDispatchers;

/**
 * Keeps the state it started from, so it can still be read after the state changes.
 */
public class StateViewModel<State> extends StatefulViewModel<State> {
    public final State initialState;

    /**
     * @param dispatcherProvider supplies the coroutine dispatchers used by this view model.
     */
    public StateViewModel(State initialState,
            DispatcherProvider dispatcherProvider) {
        // This class always passes true as the third argument.
        super(initialState, dispatcherProvider, true);
        this.initialState = initialState;
    }

    public StateViewModel(State initialState) {
        this(initialState, null, 2, null);
    }

    public final State getInitialState() {
        return initialState;
    }

    /**
     * When bit 2 of defaultsMask is set, the given provider is ignored and the default one from
     * CoroutineDispatchers is used.
     */
    public /* synthetic */ StateViewModel(Object initialState, DispatcherProvider dispatcherProvider,
            int defaultsMask, DefaultConstructorMarker marker) {
        this((State) initialState, (defaultsMask & 2) != 0 ? CoroutineDispatchers.coroutineDispatcherProvider() : dispatcherProvider);
    }
}
