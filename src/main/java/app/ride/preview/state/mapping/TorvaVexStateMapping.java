package app.ride.preview.state.mapping;

import app.home.viewmodel.screen.model.ScreenType;

/**
 * Maps each screen type to its branch index in a switch over screen types.
 */
public final class TorvaVexStateMapping {
    /**
     * Only TorvaVex maps to branch 1. Every other screen type stays 0.
     */
    public static final int[] $EnumSwitchMapping$0 = new int[ScreenType.values().length];

    static {
        $EnumSwitchMapping$0[ScreenType.TorvaVex.ordinal()] = 1;
    }
}
