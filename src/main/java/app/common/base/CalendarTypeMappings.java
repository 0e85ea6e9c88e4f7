/*
 * Fills two lookup tables indexed by CalendarType ordinal with the same contents: Gregorian maps
 * to 1 and Jalali maps to 2. Any ordinal that was never assigned would read as 0.
 */
package app.common.base;

/**
 * Switch tables for {@link CalendarType}.
 */
public final class CalendarTypeMappings {
    public static final int[] $EnumSwitchMapping$0 = new int[CalendarType.values().length];
    public static final int[] $EnumSwitchMapping$1;

    static {
        CalendarType gregorian = CalendarType.Gregorian;
        $EnumSwitchMapping$0[gregorian.ordinal()] = 1;
        CalendarType jalali = CalendarType.Jalali;
        $EnumSwitchMapping$0[jalali.ordinal()] = 2;
        $EnumSwitchMapping$1 = new int[CalendarType.values().length];
        $EnumSwitchMapping$1[gregorian.ordinal()] = 1;
        $EnumSwitchMapping$1[jalali.ordinal()] = 2;
    }
}
