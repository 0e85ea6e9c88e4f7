package taxi.tap30.passenger.feature.block.state;

import app.pairs.v_2;

import taxi.tap30.passenger.feature.block.BlockState;

public final class BlockStateStore implements BlockStateHolder {

    /**
     * Each store owns one channel. setState offers into the same object that getState returns.
     */
    public final v_2<BlockState> stateChannel = new v_2<>();

    @Override
    public v_2<BlockState> getState() {
        return this.stateChannel;
    }

    @Override
    public void setState(BlockState state) {
        this.stateChannel.offer(state);
    }
}
