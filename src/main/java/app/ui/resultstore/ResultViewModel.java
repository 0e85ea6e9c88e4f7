/*
 * Holds one pending request-result pair in a SingleLiveEvent that observers read through
 * getEventsLiveData. onResultProvided posts a pair. onResultConsumed clears the value only when it
 * equals the consumed pair, so a newer result posted in the meantime stays in place.
 */
package app.ui.resultstore;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModel;

import app.livedata.single.SingleLiveEvent;

import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;

public final class ResultViewModel extends ViewModel {


    public final SingleLiveEvent<Pair<Object, Object>> events =
            new SingleLiveEvent<>();

    @NonNull
    public final LiveData<Pair<Object, Object>> getEventsLiveData() {
        return events;
    }

    public final void onResultConsumed(@NonNull final Object request, @NonNull final Object result) {
        // Pair equality compares both elements, so only the exact request and result that were
        // consumed clear the event.
        if (Intrinsics.areEqual(this.events.getValue(), new Pair<>(request, result))) {
            events.setValue(null);
        }
    }

    public final void onResultProvided(@NonNull final Object request, @NonNull final Object result) {
        // LiveData.setValue must be called on the main thread; a new pair replaces any unconsumed
        // one.
        events.setValue(new Pair<>(request, result));
    }
}
