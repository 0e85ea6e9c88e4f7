/*
 * Stores a list of prebooks in the prebook store, as a suspend-style use case. The coroutine
 * method makes no suspending call, so it never returns the suspended marker.
 */
package app.datepicker;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import taxi.tap30.passenger.datastore.Prebook;

import app.datastore.ride.PrebookStore;
import app.usecase.base.SuspendUseCase;

public final class SetPrebookUseCase extends SuspendUseCase<List<Prebook>, Unit> {
    @NotNull
    public final PrebookStore prebookDataStore;

    public SetPrebookUseCase(@NotNull PrebookStore prebookDataStore) {
        super();
        Intrinsics.checkNotNullParameter(prebookDataStore, "prebookDataStore");
        this.prebookDataStore = prebookDataStore;
    }

    @Nullable
    public Object coroutine(@NotNull List<Prebook> input, @NotNull Continuation<? super Unit> continuation) {
        // The store call finishes before Unit is returned, so by the time the caller resumes, the
        // list, even an empty one, has already been handed to the store.
        this.prebookDataStore.setPrebook(input);
        return Unit.INSTANCE;
    }
}
