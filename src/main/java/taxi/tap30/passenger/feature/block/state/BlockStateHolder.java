/*
 * Holds block state in a conflated broadcast channel; subscribers read it and setState updates it.
 */
package taxi.tap30.passenger.feature.block.state;

import kotlinx.coroutines.channels.ConflatedBroadcastChannel;

import taxi.tap30.passenger.feature.block.BlockState;

public interface BlockStateHolder {
    ConflatedBroadcastChannel<BlockState> getState();

    void setState(BlockState blockState);
}
