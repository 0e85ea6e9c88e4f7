package app.util2;

// Tables mapping each weekday's ordinal to its case index in a `when`, starting from Saturday.
public final class WeekdayOrdinalMap {
    /**
     * Sized by values().length, so constants not assigned below keep 0, which no case index uses.
     */
    public static final int[] $EnumSwitchMapping$0 = new int[q.h.a.c_2.values().length];
    public static final int[] $EnumSwitchMapping$1;

    static {
        // These locals let the second table reuse the same constants.
        q.h.a.c_2 saturday = q.h.a.c_2.SATURDAY;
        $EnumSwitchMapping$0[saturday.ordinal()] = 1;
        q.h.a.c_2 sunday = q.h.a.c_2.SUNDAY;
        $EnumSwitchMapping$0[sunday.ordinal()] = 2;
        q.h.a.c_2 monday = q.h.a.c_2.MONDAY;
        $EnumSwitchMapping$0[monday.ordinal()] = 3;
        q.h.a.c_2 tuesday = q.h.a.c_2.TUESDAY;
        $EnumSwitchMapping$0[tuesday.ordinal()] = 4;
        q.h.a.c_2 wednesday = q.h.a.c_2.WEDNESDAY;
        $EnumSwitchMapping$0[wednesday.ordinal()] = 5;
        q.h.a.c_2 thursday = q.h.a.c_2.THURSDAY;
        $EnumSwitchMapping$0[thursday.ordinal()] = 6;
        q.h.a.c_2 friday = q.h.a.c_2.FRIDAY;
        $EnumSwitchMapping$0[friday.ordinal()] = 7;
        // Same 1–7 numbering as $EnumSwitchMapping$0, kept as a separate array.
        $EnumSwitchMapping$1 = new int[q.h.a.c_2.values().length];
        $EnumSwitchMapping$1[saturday.ordinal()] = 1;
        $EnumSwitchMapping$1[sunday.ordinal()] = 2;
        $EnumSwitchMapping$1[monday.ordinal()] = 3;
        $EnumSwitchMapping$1[tuesday.ordinal()] = 4;
        $EnumSwitchMapping$1[wednesday.ordinal()] = 5;
        $EnumSwitchMapping$1[thursday.ordinal()] = 6;
        $EnumSwitchMapping$1[friday.ordinal()] = 7;
    }
}
