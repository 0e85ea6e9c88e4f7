/*
 * Holds two static int arrays with identical contents, both filled once when the class loads.
 */
package app.util;

// Tables mapping each weekday's ordinal to its case index in a `when`, starting from Saturday.
public final class WeekdayOrdinalMap {
    public static final int[] $EnumSwitchMapping$0 = new int[org.threeten.bp.DayOfWeek.values().length];
    /**
     * This is assigned inside the static block after the first table is filled, because it is
     * final but not set where it is declared.
     */
    public static final int[] $EnumSwitchMapping$1;

    static {
        // The locals keep each constant so the second table can reuse them without reading the
        // enum again.
        org.threeten.bp.DayOfWeek saturday = org.threeten.bp.DayOfWeek.SATURDAY;
        $EnumSwitchMapping$0[saturday.ordinal()] = 1;
        org.threeten.bp.DayOfWeek sunday = org.threeten.bp.DayOfWeek.SUNDAY;
        $EnumSwitchMapping$0[sunday.ordinal()] = 2;
        org.threeten.bp.DayOfWeek monday = org.threeten.bp.DayOfWeek.MONDAY;
        $EnumSwitchMapping$0[monday.ordinal()] = 3;
        org.threeten.bp.DayOfWeek tuesday = org.threeten.bp.DayOfWeek.TUESDAY;
        $EnumSwitchMapping$0[tuesday.ordinal()] = 4;
        org.threeten.bp.DayOfWeek wednesday = org.threeten.bp.DayOfWeek.WEDNESDAY;
        $EnumSwitchMapping$0[wednesday.ordinal()] = 5;
        org.threeten.bp.DayOfWeek thursday = org.threeten.bp.DayOfWeek.THURSDAY;
        $EnumSwitchMapping$0[thursday.ordinal()] = 6;
        org.threeten.bp.DayOfWeek friday = org.threeten.bp.DayOfWeek.FRIDAY;
        $EnumSwitchMapping$0[friday.ordinal()] = 7;
        $EnumSwitchMapping$1 = new int[org.threeten.bp.DayOfWeek.values().length];
        // Same mapping as the first table: for example, ordinal 6 (SUNDAY) gets 2 and ordinal 4
        // (FRIDAY) gets 7.
        $EnumSwitchMapping$1[saturday.ordinal()] = 1;
        $EnumSwitchMapping$1[sunday.ordinal()] = 2;
        $EnumSwitchMapping$1[monday.ordinal()] = 3;
        $EnumSwitchMapping$1[tuesday.ordinal()] = 4;
        $EnumSwitchMapping$1[wednesday.ordinal()] = 5;
        $EnumSwitchMapping$1[thursday.ordinal()] = 6;
        $EnumSwitchMapping$1[friday.ordinal()] = 7;
    }
}
