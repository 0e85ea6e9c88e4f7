package app.prilera;

import taxi.tap30.passenger.ui.controller.SharePrileRaSettingScreen;

public final class SharePrileRaActionMapping {
    /**
     * This maps enum ordinals to case numbers: UPDATE to 1, DELETE to 2. Any other constant stays
     * 0 and falls to the default branch.
     */
    public static final int[] $EnumSwitchMapping$0 = new int[SharePrileRaSettingScreen.Companion.ActionType.values().length];
    public static final int[] $EnumSwitchMapping$1;

    static {
        $EnumSwitchMapping$0[SharePrileRaSettingScreen.Companion.ActionType.UPDATE.ordinal()] = 1;
        $EnumSwitchMapping$0[SharePrileRaSettingScreen.Companion.ActionType.DELETE.ordinal()] = 2;
        // This is a second table in which only ADD maps to 1; all other constants read 0.
        $EnumSwitchMapping$1 = new int[SharePrileRaSettingScreen.Companion.ActionType.values().length];
        $EnumSwitchMapping$1[SharePrileRaSettingScreen.Companion.ActionType.ADD.ordinal()] = 1;
    }
}
