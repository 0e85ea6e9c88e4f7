/*
 * Exposes a paused flag as a flow, plus a setter for it.
 */
package ride.preview.state;

import kotlinx.coroutines.flow.Flow;

public interface TorvaVexPauseRepository {
    Flow<Boolean> isTorvaVexPaused();

    void torvaVexPaused(boolean isPaused);
}
