/*
 * Holds ordinal-indexed lookup tables that turn NetworkType and CellularGeneration constants into
 * the case numbers AgentHeaderBuilder switches on.
 */
package app.network.headers;

import app.device.CellularGeneration;
import app.device.NetworkType;

/**
 * Maps the device enums to the switch cases used in {@link AgentHeaderBuilder}.
 */
public final class NetworkTypeMappings {
    /**
     * Sized to the enum so every ordinal is a valid index. Entries not set below stay 0, which
     * matches no case.
     */
    public static final int[] $EnumSwitchMapping$0 = new int[NetworkType.values().length];
    public static final int[] $EnumSwitchMapping$1;

    static {
        // The numbers 1 to 3 must match the case labels in AgentHeaderBuilder's network switch.
        $EnumSwitchMapping$0[NetworkType.CELLULAR.ordinal()] = 1;
        $EnumSwitchMapping$0[NetworkType.WIFI.ordinal()] = 2;
        $EnumSwitchMapping$0[NetworkType.UNKNOWN.ordinal()] = 3;
        // Built inside the static block, after the first table is filled. Its values 1 to 4 must
        // line up with the telephony switch cases.
        $EnumSwitchMapping$1 = new int[CellularGeneration.values().length];
        $EnumSwitchMapping$1[CellularGeneration.TYPE_2G.ordinal()] = 1;
        $EnumSwitchMapping$1[CellularGeneration.TYPE_3G.ordinal()] = 2;
        $EnumSwitchMapping$1[CellularGeneration.TYPE_4G.ordinal()] = 3;
        $EnumSwitchMapping$1[CellularGeneration.TYPE_UNKNOWN.ordinal()] = 4;
    }
}
