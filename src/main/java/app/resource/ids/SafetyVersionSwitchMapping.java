/*
 * Lookup table from a SafetyVersion ordinal to a case number: V1 gives 1 and V2 gives 2.
 */
package app.resource.ids;

public final class SafetyVersionSwitchMapping {
    public static final int[] $EnumSwitchMapping$0 = new int[SafetyViewModel.SafetyVersion.values().length];

    static {
        $EnumSwitchMapping$0[SafetyViewModel.SafetyVersion.V1.ordinal()] = 1;
        $EnumSwitchMapping$0[SafetyViewModel.SafetyVersion.V2.ordinal()] = 2;
    }
}
