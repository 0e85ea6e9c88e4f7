/*
 * Two lookup tables turn Anchor and CapStyle constants into fixed case numbers, indexed by each
 * constant's ordinal: the nine anchors get 1 to 9 and the three caps get 1 to 3. Any constant not
 * listed keeps the array default of 0.
 */
package app.cartographer.mapbox;

import app.map.Anchor;
import app.map.model.CapStyle;

public final class AnchorSwitchMappings {
    public static final int[] $EnumSwitchMapping$0 = new int[Anchor.values().length];
    public static final int[] $EnumSwitchMapping$1;

    static {
        $EnumSwitchMapping$0[Anchor.ANCHOR_CENTER.ordinal()] = 1;
        $EnumSwitchMapping$0[Anchor.ANCHOR_LEFT.ordinal()] = 2;
        $EnumSwitchMapping$0[Anchor.ANCHOR_RIGHT.ordinal()] = 3;
        $EnumSwitchMapping$0[Anchor.ANCHOR_TOP.ordinal()] = 4;
        $EnumSwitchMapping$0[Anchor.ANCHOR_BOTTOM.ordinal()] = 5;
        $EnumSwitchMapping$0[Anchor.ANCHOR_TOP_LEFT.ordinal()] = 6;
        $EnumSwitchMapping$0[Anchor.ANCHOR_TOP_RIGHT.ordinal()] = 7;
        $EnumSwitchMapping$0[Anchor.ANCHOR_BOTTOM_LEFT.ordinal()] = 8;
        $EnumSwitchMapping$0[Anchor.ANCHOR_BOTTOM_RIGHT.ordinal()] = 9;
        // Filled after the Anchor table in the same static block, so both tables are complete once
        // the class has initialized.
        $EnumSwitchMapping$1 = new int[CapStyle.values().length];
        $EnumSwitchMapping$1[CapStyle.BUTT.ordinal()] = 1;
        $EnumSwitchMapping$1[CapStyle.ROUND.ordinal()] = 2;
        $EnumSwitchMapping$1[CapStyle.SQUARE.ordinal()] = 3;
    }
}
