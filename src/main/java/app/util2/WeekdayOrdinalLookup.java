package app.util2;

// Table mapping each weekday's ordinal to its case index in a `when`, starting from Saturday.
public final class WeekdayOrdinalLookup {
    /**
     * Constants not set below stay 0. The values 1–7 are case positions, independent of the
     * constants' own ordinals.
     */
    public static final int[] $EnumSwitchMapping$0 = new int[q.h.a.c_2.values().length];

    static {
        $EnumSwitchMapping$0[q.h.a.c_2.SATURDAY.ordinal()] = 1;
        $EnumSwitchMapping$0[q.h.a.c_2.SUNDAY.ordinal()] = 2;
        $EnumSwitchMapping$0[q.h.a.c_2.MONDAY.ordinal()] = 3;
        $EnumSwitchMapping$0[q.h.a.c_2.TUESDAY.ordinal()] = 4;
        $EnumSwitchMapping$0[q.h.a.c_2.WEDNESDAY.ordinal()] = 5;
        $EnumSwitchMapping$0[q.h.a.c_2.THURSDAY.ordinal()] = 6;
        $EnumSwitchMapping$0[q.h.a.c_2.FRIDAY.ordinal()] = 7;
    }
}
