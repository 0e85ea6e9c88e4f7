/*
 * Handles a ride suggestion push. The payload is parsed with Gson into RideSuggestionData when the
 * handler is built, and handle shows a notification only when the current time falls inside the
 * suggestion's time window. Showing builds an intent to MainActivity that carries the suggested
 * origin and destination coordinates, and passes it with the text to NotificationHandler. After
 * that a view event is logged.
 */
package app.notification;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import java.util.Calendar;

import com.google.gson.Gson;

import androidx.core.app.NotificationCompat;

import kotlin.jvm.internal.Intrinsics;

import org.json.JSONObject;

import app.analytics.AnalyticsEvents;
import app.analytics.EventLoggerKt;

import taxi.tap30.api.RideSuggestionData;
import taxi.tap30.passenger.MainActivity;

public final class RideSuggestionHandler implements NotificationTask {
   public final Context context;
   public final String text;
   public final NotificationHandler notificationHandler;
   public final RideSuggestionData rideSuggestionData;

   public RideSuggestionHandler(Context context, String text, Gson gson, JSONObject data, NotificationHandler notificationHandler) {
      Intrinsics.checkNotNullParameter(context, "context");
      Intrinsics.checkNotNullParameter(text, "text");
      Intrinsics.checkNotNullParameter(gson, "gson");
      Intrinsics.checkNotNullParameter(data, "data");
      Intrinsics.checkNotNullParameter(notificationHandler, "notificationHandler");
      this.context = context;
      this.text = text;
      this.notificationHandler = notificationHandler;
      // The whole JSON payload, turned back into text, is the source for every later read of
      // origin, destination and the time window.
      this.rideSuggestionData = (RideSuggestionData)gson.fromJson(data.toString(), RideSuggestionData.class);
   }

   public final boolean isWithinValidTime() {
      // Both times are compared with the clock in whole seconds, so the window only lines up when
      // the payload times are epoch seconds.
      return this.checkTimeConstraint$tap30_passenger_3_20_0_productionDefaultOldplay(this.rideSuggestionData.getSuggestionTime(), this.rideSuggestionData.getExpirationTime());
   }

   // Deep link that opens the ride screen with the suggested origin and destination
   public final Intent createRideSuggestionIntent() {
      Intent intent = new Intent(this.context, MainActivity.class);
      intent.setAction("android.intent.action.VIEW");
      // Produces saddr=lat,lng&daddr=lat,lng after the fixed prefix. For example, origin 35.7,
      // 51.4 gives saddr=35.7,51.4, with each double written by Double.toString.
      StringBuilder uriPrefix = (new StringBuilder()).append("rideco://ride/?saddr=");
      StringBuilder uriBuilder = uriPrefix.append(this.rideSuggestionData.getOrigin().getPlace().getLocation().getLatitude()).append(',').append(this.rideSuggestionData.getOrigin().getPlace().getLocation().getLongitude()).append("&daddr=").append(this.rideSuggestionData.getDestination().getPlace().getLocation().getLatitude()).append(',');
      double destinationLongitude = this.rideSuggestionData.getDestination().getPlace().getLocation().getLongitude();
      intent.setData(Uri.parse(uriBuilder.append(destinationLongitude).toString()));
      return intent;
   }

   public final void showNotification(boolean isForeground, NotificationCompat.Builder builder) {
      NotificationHandler handler = this.notificationHandler;
      RideSuggestionData suggestionData = this.rideSuggestionData;
      Intrinsics.checkNotNullExpressionValue(suggestionData, "rideSuggestionData");
      String notificationText = this.text;
      Intent intent = this.createRideSuggestionIntent();
      handler.showRideSuggestionNotification(suggestionData, notificationText, intent, isForeground, builder);
   }

   // True when the current time lies strictly inside the suggestion's validity window (in seconds)
   public final boolean checkTimeConstraint$tap30_passenger_3_20_0_productionDefaultOldplay(long suggestionTime, long expirationTime) {
      long now = this.getCurrentTimeInSecond$tap30_passenger_3_20_0_productionDefaultOldplay();
      boolean valid;
      // With suggestionTime 100 and expirationTime 200, a now of 101 through 199 passes, while 100
      // and 200 both fail because of the one-second offsets.
      if (suggestionTime + 1L <= now && expirationTime - 1L >= now) {
         valid = true;
      } else {
         valid = false;
      }

      return valid;
   }

   public final long getCurrentTimeInSecond$tap30_passenger_3_20_0_productionDefaultOldplay() {
      Calendar currentCalendar = Calendar.getInstance();
      Intrinsics.checkNotNullExpressionValue(currentCalendar, "currentCalendar");
      // Integer division truncates, so 12,999 ms becomes 12 s.
      return currentCalendar.getTimeInMillis() / (long)1000;
   }

   public final NotificationHandler getNotificationHandler() {
      return this.notificationHandler;
   }

   public final RideSuggestionData getRideSuggestionData$tap30_passenger_3_20_0_productionDefaultOldplay() {
      return this.rideSuggestionData;
   }

   @Override
   public boolean handle(boolean isForeground, NotificationCompat.Builder builder) {
      boolean handled;
      // An expired or not-yet-valid suggestion returns false without showing or logging anything.
      // The view event is logged only after the notification has been handed over.
      if (this.isWithinValidTime()) {
         this.showNotification(isForeground, builder);
         EventLoggerKt.log(AnalyticsEvents.getRideSuggestionViewEvent());
         handled = true;
      } else {
         handled = false;
      }

      return handled;
   }
}
