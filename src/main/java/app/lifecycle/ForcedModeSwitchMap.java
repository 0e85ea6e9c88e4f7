/*
 * Table from Mode ordinal to switch case: FORCED is 1, every other mode 0.
 */
package app.lifecycle;

public final class ForcedModeSwitchMap {
    public static final int[] $EnumSwitchMapping$0 = new int[ModeConfig.Mode.values().length];

    static {
        $EnumSwitchMapping$0[ModeConfig.Mode.FORCED.ordinal()] = 1;
    }
}
