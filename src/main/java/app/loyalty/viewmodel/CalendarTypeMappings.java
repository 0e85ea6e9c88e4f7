/*
 * Fills three tables, each sized to the number of CalendarType constants, mapping Gregorian's
 * ordinal to 1 and Jalali's ordinal to 2; the static block fills all three the same way.
 */
package app.loyalty.viewmodel;

import app.common.base.CalendarType;

// Ordinal-to-branch tables used by switches over CalendarType.
public final class CalendarTypeMappings {
    public static final int[] $EnumSwitchMapping$0 = new int[CalendarType.values().length];
    public static final int[] $EnumSwitchMapping$1;
    public static final int[] $EnumSwitchMapping$2;

    static {
        CalendarType gregorian = CalendarType.Gregorian;
        $EnumSwitchMapping$0[gregorian.ordinal()] = 1;
        CalendarType jalali = CalendarType.Jalali;
        $EnumSwitchMapping$0[jalali.ordinal()] = 2;
        // Any constant besides these two keeps the array default of 0, a value that matches
        // neither 1 nor 2.
        $EnumSwitchMapping$1 = new int[CalendarType.values().length];
        $EnumSwitchMapping$1[gregorian.ordinal()] = 1;
        $EnumSwitchMapping$1[jalali.ordinal()] = 2;
        $EnumSwitchMapping$2 = new int[CalendarType.values().length];
        $EnumSwitchMapping$2[gregorian.ordinal()] = 1;
        $EnumSwitchMapping$2[jalali.ordinal()] = 2;
    }
}
