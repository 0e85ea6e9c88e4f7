package app.block.presentation;

import app.block.BlockAction;

// Ordinal mapping of BlockAction used by switch statements.
public final class BlockEnumMapping {
    /**
     * Only PAYMENT is given 1. DEFAULT keeps 0 and so falls to the switch's default branch.
     */
    public static final int[] $EnumSwitchMapping$0 = new int[BlockAction.values().length];

    static {
        $EnumSwitchMapping$0[BlockAction.PAYMENT.ordinal()] = 1;
    }
}
