/*
 * Lookup table from an AppNotification.Priority ordinal to a case number: REGULAR gives 1,
 * IMPORTANT gives 2 and URGENT gives 3. The array is sized from values().length, so any other
 * constant has a valid index and maps to 0.
 */
package app.resource.ids;

import app.resource.ids.notification.AppNotification;

public final class NotificationPrioritySwitchMapping {
    public static final int[] $EnumSwitchMapping$0 = new int[AppNotification.Priority.values().length];

    static {
        $EnumSwitchMapping$0[AppNotification.Priority.REGULAR.ordinal()] = 1;
        $EnumSwitchMapping$0[AppNotification.Priority.IMPORTANT.ordinal()] = 2;
        $EnumSwitchMapping$0[AppNotification.Priority.URGENT.ordinal()] = 3;
    }
}
