/*
 * Keeps the paused flag in a MutableStateFlow that torvaVexPaused writes and isTorvaVexPaused
 * returns, so collectors get the current value and then each change.
 */
package ride.preview.state;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;
import kotlinx.coroutines.flow.Flow;

public final class TorvaVexPauseStore implements TorvaVexPauseRepository {

    public final MutableStateFlow<Boolean> pausedState;

    public TorvaVexPauseStore() {
        // Starts as TRUE, so readers see a paused preview until torvaVexPaused(false) is
        // called.
        MutableStateFlow<Boolean> initialState = StateFlowKt.MutableStateFlow(Boolean.TRUE);
        this.pausedState = initialState;
    }

    @Override
    public Flow<Boolean> isTorvaVexPaused() {
        return pausedState;
    }

    @Override
    public void torvaVexPaused(boolean paused) {
        // Setting the value already held emits nothing, because StateFlow skips equal values.
        pausedState.setValue(paused);
    }
}
