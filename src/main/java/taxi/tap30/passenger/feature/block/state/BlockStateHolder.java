package taxi.tap30.passenger.feature.block.state;

import app.pairs.v_2;

import taxi.tap30.passenger.feature.block.BlockState;

/**
 * Readers take states from getState and writers push them through setState.
 */
public interface BlockStateHolder {
    v_2<BlockState> getState();

    void setState(BlockState blockState);
}
