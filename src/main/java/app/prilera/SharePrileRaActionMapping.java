/*
 * Lookup tables from Operation2 ordinals to switch case numbers: the first maps UPDATE to 1 and
 * DELETE to 2, the second maps ADD to 1, and every other entry stays 0.
 */
package app.prilera;

import taxi.tap30.passenger.ui.controller.SharePrileRaSettingScreen.Companion.Operation2;

public final class SharePrileRaActionMapping {
    public static final int[] $EnumSwitchMapping$0 = new int[Operation2.values().length];
    public static final int[] $EnumSwitchMapping$1;

    static {
        $EnumSwitchMapping$0[Operation2.UPDATE.ordinal()] = 1;
        $EnumSwitchMapping$0[Operation2.DELETE.ordinal()] = 2;
        $EnumSwitchMapping$1 = new int[Operation2.values().length];
        $EnumSwitchMapping$1[Operation2.ADD.ordinal()] = 1;
    }
}
