/*
 * Holds two lookup tables that turn a BubbleView.Side ordinal into a fixed case number (LEFT 1,
 * RIGHT 2, TOP 3, BOTTOM 4). A switch can branch on these numbers instead of on the enum ordinals
 * themselves.
 */
package app.ui.helpers;

import taxi.tap30.core.ui.BubbleView;

/**
 * Maps {@link BubbleView.Side} values to their switch cases.
 */

public final class BubbleViewSwitchMapping {
    /**
     * Sized from the enum's value count, so any Side not assigned below keeps the default 0, which
     * matches none of the case numbers.
     */
    public static final int[] $EnumSwitchMapping$0 = new int[BubbleView.Side.values().length];
    public static final int[] $EnumSwitchMapping$1;

    static {
        BubbleView.Side left = BubbleView.Side.LEFT;
        $EnumSwitchMapping$0[left.ordinal()] = 1;
        BubbleView.Side right = BubbleView.Side.RIGHT;
        $EnumSwitchMapping$0[right.ordinal()] = 2;
        BubbleView.Side top = BubbleView.Side.TOP;
        $EnumSwitchMapping$0[top.ordinal()] = 3;
        BubbleView.Side bottom = BubbleView.Side.BOTTOM;
        $EnumSwitchMapping$0[bottom.ordinal()] = 4;
        $EnumSwitchMapping$1 = new int[BubbleView.Side.values().length];
        $EnumSwitchMapping$1[left.ordinal()] = 1;
        $EnumSwitchMapping$1[right.ordinal()] = 2;
        $EnumSwitchMapping$1[top.ordinal()] = 3;
        $EnumSwitchMapping$1[bottom.ordinal()] = 4;
    }
}
