/*
 * Fixed notification ids for the notification code, so posting and cancelling under the same id
 * reach the same notification.
 */
package app.notification;

public final class NotificationIds {
   public static final int acNotificationId = 10357;
   public static final int endRideNotificationId;
   public static final int priceChangeNotificationId = 12089;
   public static final int rideNotificationId;
   public static final int rideSuggestionNotificationId;
   public static final int sendUserLocationNotificationId;
   public static final int showUpTimeReductionNotificationId = 12099;

   static {
      rideNotificationId = 12401;
      rideSuggestionNotificationId = 988;
      endRideNotificationId = rideNotificationId + 1;
      sendUserLocationNotificationId = rideNotificationId + 2;
   }

   public static final int getAcNotificationId() {
      return acNotificationId;
   }

   public static final int getEndRideNotificationId() {
      return endRideNotificationId;
   }

   public static final int getRideNotificationId() {
      return rideNotificationId;
   }

   public static final int getRideSuggestionNotificationId() {
      return rideSuggestionNotificationId;
   }

   public static final int getSendUserLocationNotificationId() {
      return sendUserLocationNotificationId;
   }
}
