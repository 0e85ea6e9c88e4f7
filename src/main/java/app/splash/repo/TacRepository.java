package app.splash.repo;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

public interface TacRepository {
    /**
     * Suspends until the acceptance call finishes.
     */
    Object acceptTac(int i, Continuation<? super Unit> continuation);

    void changeTacStatus(int i);

    Flow<Integer> tacStatusChanges();
}
