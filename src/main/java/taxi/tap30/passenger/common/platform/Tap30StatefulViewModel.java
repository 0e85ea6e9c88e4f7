/*
 * Keeps a generic view-model state, remembers the initial state, and on construction resets the
 * current state to it through applyState. The second constructor follows the Kotlin
 * default-argument convention, choosing the shared coroutine dispatcher provider when the mask
 * asks for it.
 */
package taxi.tap30.passenger.common.platform;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

import app.common.dispatch.DispatcherProvider;
import app.core.common.lifecycle.StatefulViewModel;
import core.coroutine.CoroutineDispatchers;

public class Tap30StatefulViewModel<State> extends StatefulViewModel<State> {

    private final State initialState;

    public Tap30StatefulViewModel(@NotNull State initialState,
                                  @NotNull DispatcherProvider dispatcherProvider) {
        super(initialState, dispatcherProvider, true);
        this.initialState = initialState;
        // The reducer ignores the current state and returns the stored initial one; the field is
        // assigned just above so it is set before this reducer can run.
        applyState(new Function2<State, State, State>() {
            @Override
            public final State invoke(@NotNull State receiver, State it) {
                Intrinsics.checkParameterIsNotNull(receiver, "receiver$0");
                return Tap30StatefulViewModel.this.getInitialState();
            }
        });
    }

    // Default-argument constructor: falls back to the shared dispatcher provider when bit 2 of the mask is set.
    @SuppressWarnings("unchecked")
    public Tap30StatefulViewModel(Object initialState,
                                  DispatcherProvider dispatcherProvider,
                                  int defaultsMask,
                                  DefaultConstructorMarker marker) {
        // Mask 3 gives 3 & 2 = 2, so the shared provider replaces the argument; mask 1 gives 0, so
        // the passed provider is kept.
        this((State) initialState,
                (defaultsMask & 2) != 0 ? CoroutineDispatchers.coroutineDispatcherProvider() : dispatcherProvider);
    }

    @NotNull
    public final State getInitialState() {
        return initialState;
    }
}
