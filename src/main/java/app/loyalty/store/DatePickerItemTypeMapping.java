package app.loyalty.store;

/**
 * Maps [DatePickerItemType] ordinals to switch case indices.
 */
public final class DatePickerItemTypeMapping {
    /**
     * Indexed by DatePickerItemType ordinal; only MONTH maps to case 1, and every other ordinal
     * stays 0.
     */
    public static final int[] $EnumSwitchMapping$0 = new int[DatePickerItemType.values().length];

    static {
        $EnumSwitchMapping$0[DatePickerItemType.MONTH.ordinal()] = 1;
    }
}
