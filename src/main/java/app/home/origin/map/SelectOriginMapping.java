/*
 * Holds a HomeStage-ordinal lookup table: SelectOrigin maps to case 1 and every other stage to 0.
 */
package app.home.origin.map;

import app.core.passenger.feature.home.flow.model.HomeStage;

// Switch table for when-expressions over HomeStage.
public final class SelectOriginMapping {
    public static final int[] $EnumSwitchMapping$0 = new int[HomeStage.values().length];

    static {
        $EnumSwitchMapping$0[HomeStage.SelectOrigin.ordinal()] = 1;
    }
}
