/*
 * Table from DayPhase ordinal to switch case number: Day is 1, Night is 2, and any unlisted
 * ordinal stays 0.
 */
package game.sprite;

public final class DayPhaseMappings {
    public static final int[] $EnumSwitchMapping$0 = new int[SpriteAssets.DayPhase.values().length];

    static {
        $EnumSwitchMapping$0[SpriteAssets.DayPhase.Day.ordinal()] = 1;
        $EnumSwitchMapping$0[SpriteAssets.DayPhase.Night.ordinal()] = 2;
    }
}
