package taxi.tap30.passenger.common.platform;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

import taxi.tap30.common.arch.StatefulViewModel;
import taxi.tap30.common.coroutines.CoroutineDispatcherProvider;

public class Tap30StatefulViewModel<State> extends StatefulViewModel<State> {

    private final State initialState;

    public Tap30StatefulViewModel(@NotNull State initialState,
                                  @NotNull CoroutineDispatcherProvider dispatcherProvider) {
        super(initialState, dispatcherProvider, true);
        // Set before applyState below because the state function reads this field; if applyState
        // ran it first, it would return null.
        this.initialState = initialState;
        // Ignores the current state and replaces it with the stored initial state.
        applyState(new Function1<State, State>() {
            @Override
            public final State invoke(@NotNull State receiver) {
                // Throws on a null receiver instead of passing null on.
                Intrinsics.checkParameterIsNotNull(receiver, "receiver$0");
                return Tap30StatefulViewModel.this.getInitialState();
            }
        });
    }

    // Default-argument constructor: falls back to the shared dispatcher provider when bit 2 of the mask is set.
    @SuppressWarnings("unchecked")
    public Tap30StatefulViewModel(Object initialState,
                                  CoroutineDispatcherProvider dispatcherProvider,
                                  int defaultsMask,
                                  DefaultConstructorMarker marker) {
        this((State) initialState,
                (defaultsMask & 2) != 0 ? DispatcherProviders.coroutineDispatcherProvider() : dispatcherProvider);
    }

    @NotNull
    public final State getInitialState() {
        return initialState;
    }
}
