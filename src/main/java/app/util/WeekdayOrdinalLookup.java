/*
 * Holds one static int array, sized to the number of DayOfWeek constants and filled once when the
 * class loads.
 */
package app.util;

// Table mapping each weekday's ordinal to its case index in a `when`, starting from Saturday.
public final class WeekdayOrdinalLookup {
    /**
     * The table is indexed by ordinal: MONDAY has ordinal 0, so entry 0 holds 3 and entry 5
     * (SATURDAY) holds 1.
     */
    public static final int[] $EnumSwitchMapping$0 = new int[org.threeten.bp.DayOfWeek.values().length];

    static {
        $EnumSwitchMapping$0[org.threeten.bp.DayOfWeek.SATURDAY.ordinal()] = 1;
        $EnumSwitchMapping$0[org.threeten.bp.DayOfWeek.SUNDAY.ordinal()] = 2;
        $EnumSwitchMapping$0[org.threeten.bp.DayOfWeek.MONDAY.ordinal()] = 3;
        $EnumSwitchMapping$0[org.threeten.bp.DayOfWeek.TUESDAY.ordinal()] = 4;
        $EnumSwitchMapping$0[org.threeten.bp.DayOfWeek.WEDNESDAY.ordinal()] = 5;
        $EnumSwitchMapping$0[org.threeten.bp.DayOfWeek.THURSDAY.ordinal()] = 6;
        $EnumSwitchMapping$0[org.threeten.bp.DayOfWeek.FRIDAY.ordinal()] = 7;
    }
}
