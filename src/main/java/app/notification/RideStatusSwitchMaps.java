/*
 * Holds two arrays, indexed by enum ordinal, that turn RideStatus and NotificationHandler.Priority
 * values into case numbers. Each array has one slot per enum value and is filled once when the
 * class loads.
 */
package app.notification;

import taxi.tap30.passenger.domain.entity.RideStatus;

// Ordinal lookup tables used by switches over ride status and notification priority
public final class RideStatusSwitchMaps {
   public static final int[] $EnumSwitchMapping$0 = new int[RideStatus.values().length];
   public static final int[] $EnumSwitchMapping$1;

   static {
      // Five statuses map to 1 through 5. Any other RideStatus keeps the default 0, which matches
      // none of these cases.
      $EnumSwitchMapping$0[RideStatus.DRIVER_ARRIVED.ordinal()] = 1;
      $EnumSwitchMapping$0[RideStatus.DRIVER_ASSIGNED.ordinal()] = 2;
      $EnumSwitchMapping$0[RideStatus.CANCELED.ordinal()] = 3;
      $EnumSwitchMapping$0[RideStatus.DRIVER_NOT_FOUND.ordinal()] = 4;
      $EnumSwitchMapping$0[RideStatus.FINISHED.ordinal()] = 5;
      $EnumSwitchMapping$1 = new int[NotificationHandler.Priority.values().length];
      // REGULAR, IMPORTANT and URGENT map to 1, 2 and 3, and any other priority reads 0.
      $EnumSwitchMapping$1[NotificationHandler.Priority.REGULAR.ordinal()] = 1;
      $EnumSwitchMapping$1[NotificationHandler.Priority.IMPORTANT.ordinal()] = 2;
      $EnumSwitchMapping$1[NotificationHandler.Priority.URGENT.ordinal()] = 3;
   }
}
