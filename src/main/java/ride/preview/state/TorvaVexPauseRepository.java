package ride.preview.state;

import n.b.j3.i_2;

public interface TorvaVexPauseRepository {
    i_2<Boolean> isTorvaVexPaused();

    /**
     * In the shown store, this replaces the current flag for all readers.
     */
    void torvaVexPaused(boolean isPaused);
}
