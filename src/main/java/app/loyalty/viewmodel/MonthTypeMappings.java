/*
 * Marks only ESFAND in the Persian table and only FEBRUARY in the Gregorian table with 1. Every
 * other month keeps 0, so it matches no labelled case.
 */
package app.loyalty.viewmodel;

import app.common.base.GregorianMonth;
import app.common.base.PersianMonth;

// Ordinal-to-branch tables used by switches over the month enums.
public final class MonthTypeMappings {
    public static final int[] $EnumSwitchMapping$0 = new int[PersianMonth.values().length];
    public static final int[] $EnumSwitchMapping$1;

    static {
        $EnumSwitchMapping$0[PersianMonth.ESFAND.ordinal()] = 1;
        $EnumSwitchMapping$1 = new int[GregorianMonth.values().length];
        $EnumSwitchMapping$1[GregorianMonth.FEBRUARY.ordinal()] = 1;
    }
}
