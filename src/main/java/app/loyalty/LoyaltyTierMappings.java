/*
 * Holds five lookup arrays indexed by TierType ordinal. Each array turns a tier into a branch
 * number: 1 for EARTH, 2 for GALAXY, 3 for MOON and 4 for SUN. Code branching on a tier reads one
 * array rather than comparing enum constants.
 */
package app.loyalty;

import taxi.tap30.passenger.datastore.TierType;

// Switch tables mapping TierType ordinals to when-branch indices.
public final class LoyaltyTierMappings {
    /**
     * Sized to the full enum length, so any TierType constant other than these four keeps the
     * default 0, which matches no listed branch.
     */
    public static final int[] $EnumSwitchMapping$0 = new int[TierType.values().length];
    public static final int[] $EnumSwitchMapping$1;
    public static final int[] $EnumSwitchMapping$2;
    public static final int[] $EnumSwitchMapping$3;
    public static final int[] $EnumSwitchMapping$4;

    static {
        // Each constant is read once and its ordinal is reused across all five arrays. For
        // example, if MOON had ordinal 2, every array would hold 3 at index 2.
        TierType earth = TierType.EARTH;
        $EnumSwitchMapping$0[earth.ordinal()] = 1;
        TierType galaxy = TierType.GALAXY;
        $EnumSwitchMapping$0[galaxy.ordinal()] = 2;
        TierType moon = TierType.MOON;
        $EnumSwitchMapping$0[moon.ordinal()] = 3;
        TierType sun = TierType.SUN;
        $EnumSwitchMapping$0[sun.ordinal()] = 4;
        // The remaining arrays are filled in the same static block, so all five hold identical
        // values once the class has loaded.
        $EnumSwitchMapping$1 = new int[TierType.values().length];
        $EnumSwitchMapping$1[earth.ordinal()] = 1;
        $EnumSwitchMapping$1[galaxy.ordinal()] = 2;
        $EnumSwitchMapping$1[moon.ordinal()] = 3;
        $EnumSwitchMapping$1[sun.ordinal()] = 4;
        $EnumSwitchMapping$2 = new int[TierType.values().length];
        $EnumSwitchMapping$2[earth.ordinal()] = 1;
        $EnumSwitchMapping$2[galaxy.ordinal()] = 2;
        $EnumSwitchMapping$2[moon.ordinal()] = 3;
        $EnumSwitchMapping$2[sun.ordinal()] = 4;
        $EnumSwitchMapping$3 = new int[TierType.values().length];
        $EnumSwitchMapping$3[earth.ordinal()] = 1;
        $EnumSwitchMapping$3[galaxy.ordinal()] = 2;
        $EnumSwitchMapping$3[moon.ordinal()] = 3;
        $EnumSwitchMapping$3[sun.ordinal()] = 4;
        $EnumSwitchMapping$4 = new int[TierType.values().length];
        $EnumSwitchMapping$4[earth.ordinal()] = 1;
        $EnumSwitchMapping$4[galaxy.ordinal()] = 2;
        $EnumSwitchMapping$4[moon.ordinal()] = 3;
        $EnumSwitchMapping$4[sun.ordinal()] = 4;
    }
}
