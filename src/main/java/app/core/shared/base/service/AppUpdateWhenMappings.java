/*
 * A lookup table indexed by AppUpdate.Type ordinal: FORCED maps to 1, and every other type stays
 * 0.
 */
package app.core.shared.base.service;

public final class AppUpdateWhenMappings {
    public static final int[] $EnumSwitchMapping$0 = new int[AppUpdate.Type.values().length];

    static {
        $EnumSwitchMapping$0[AppUpdate.Type.FORCED.ordinal()] = 1;
    }
}
