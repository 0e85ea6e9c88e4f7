/*
 * Holds two lookup tables that turn a SmartButton.ButtonStyle ordinal into a fixed case number
 * (Primary 1, Inverse 2, Secondary 3), so a switch can branch on a style without relying on
 * ordinals.
 */
package app.ui.helpers;

import taxi.tap30.core.ui.SmartButton;

/**
 * Maps {@link SmartButton.ButtonStyle} values to their switch cases.
 */

public final class SmartButtonSwitchMapping {
    /**
     * Sized from the enum's value count; a style not assigned below keeps 0 and matches no case.
     */
    public static final int[] $EnumSwitchMapping$0 = new int[SmartButton.ButtonStyle.values().length];
    public static final int[] $EnumSwitchMapping$1;

    static {
        SmartButton.ButtonStyle primary = SmartButton.ButtonStyle.Primary;
        $EnumSwitchMapping$0[primary.ordinal()] = 1;
        SmartButton.ButtonStyle inverse = SmartButton.ButtonStyle.Inverse;
        $EnumSwitchMapping$0[inverse.ordinal()] = 2;
        SmartButton.ButtonStyle secondary = SmartButton.ButtonStyle.Secondary;
        $EnumSwitchMapping$0[secondary.ordinal()] = 3;
        $EnumSwitchMapping$1 = new int[SmartButton.ButtonStyle.values().length];
        $EnumSwitchMapping$1[primary.ordinal()] = 1;
        $EnumSwitchMapping$1[inverse.ordinal()] = 2;
        $EnumSwitchMapping$1[secondary.ordinal()] = 3;
    }
}
