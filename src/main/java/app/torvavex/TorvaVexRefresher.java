/*
 * Declares a stream of refresh signals and a setter for the ticker time.
 */
package app.torvavex;

import kotlin.Unit;
import kotlinx.coroutines.flow.Flow;

public interface TorvaVexRefresher {

    Flow<Unit> torvaVexRefresh();

    void updateTicker(long time);
}
