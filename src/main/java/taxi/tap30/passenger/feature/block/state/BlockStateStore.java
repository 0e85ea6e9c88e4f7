/*
 * Keeps block state in one conflated broadcast channel, so subscribers see only the latest
 * BlockState that was set.
 */
package taxi.tap30.passenger.feature.block.state;

import kotlinx.coroutines.channels.ConflatedBroadcastChannel;

import taxi.tap30.passenger.feature.block.BlockState;

public final class BlockStateStore implements BlockStateHolder {

    public final ConflatedBroadcastChannel<BlockState> stateChannel = new ConflatedBroadcastChannel<>();

    @Override
    public ConflatedBroadcastChannel<BlockState> getState() {
        return this.stateChannel;
    }

    @Override
    public void setState(BlockState state) {
        // The result of offer is ignored; a conflated channel replaces any unread value instead of
        // waiting.
        this.stateChannel.offer(state);
    }
}
