/*
 * Table indexed by DatePickerItemType ordinal that maps MONTH to 1, YEAR to 2 and DAY to 3; the
 * static initializer fills it once when the class loads.
 */
package app.loyalty.store;

/**
 * Maps [DatePickerItemType] ordinals to switch case indices.
 */
public final class DatePickerItemTypeSwitchMapping {
    public static final int[] $EnumSwitchMapping$0 = new int[DatePickerItemType.values().length];

    static {
        $EnumSwitchMapping$0[DatePickerItemType.MONTH.ordinal()] = 1;
        $EnumSwitchMapping$0[DatePickerItemType.YEAR.ordinal()] = 2;
        $EnumSwitchMapping$0[DatePickerItemType.DAY.ordinal()] = 3;
    }
}
