/*
 * Handles a show-up-time reduction push: it parses the payload into a ShowUpTimeReductionDto,
 * reports its title and text to an UpdateListener, and shows a notification that opens
 * MainActivity. The constructor throws if Gson returns null, so handle can read the DTO directly.
 * handle returns true in every case.
 */
package app.notification;

import android.content.Context;
import android.content.Intent;

import com.google.gson.Gson;

import androidx.core.app.NotificationCompat;

import kotlin.jvm.internal.Intrinsics;

import org.json.JSONObject;

import taxi.tap30.api.ShowUpTimeReductionDto;
import taxi.tap30.passenger.MainActivity;

public final class ShowUpTimeReductionHandler implements NotificationTask {
   public final Context context;
   public final NotificationHandler notificationHandler;
   public final UpdateListener<ShowUpTimeReductionDto> rideNotificationUpdate;
   public final ShowUpTimeReductionDto showUpTimeReduction;

   public ShowUpTimeReductionHandler(Context context, Gson gson, JSONObject data, NotificationHandler notificationHandler, UpdateListener<ShowUpTimeReductionDto> rideNotificationUpdate) {
      Intrinsics.checkNotNullParameter(context, "context");
      Intrinsics.checkNotNullParameter(gson, "gson");
      Intrinsics.checkNotNullParameter(data, "data");
      Intrinsics.checkNotNullParameter(notificationHandler, "notificationHandler");
      Intrinsics.checkNotNullParameter(rideNotificationUpdate, "rideNotificationUpdate");
      this.context = context;
      this.notificationHandler = notificationHandler;
      this.rideNotificationUpdate = rideNotificationUpdate;
      Object parsed = gson.fromJson(data.toString(), ShowUpTimeReductionDto.class);
      Intrinsics.checkNotNullExpressionValue(parsed, "gson.fromJson(\n        d\u2026tionDto::class.java\n    )");
      this.showUpTimeReduction = (ShowUpTimeReductionDto)parsed;
   }

   public final Intent createIntent() {
      Intent intent = new Intent(this.context, MainActivity.class);
      // The intent carries only the VIEW action and no data URI, so it just opens MainActivity.
      intent.setAction("android.intent.action.VIEW");
      return intent;
   }

   public final void showNotification(boolean isForeground, NotificationCompat.Builder builder) {
      this.notificationHandler.showUpTimeReductionNotification(this.showUpTimeReduction, this.createIntent(), isForeground, builder);
   }

   public final NotificationHandler getNotificationHandler() {
      return this.notificationHandler;
   }

   @Override
   public boolean handle(boolean isForeground, NotificationCompat.Builder builder) {
      // Cancelling under the fixed show-up-time id first removes any earlier notification under
      // that id before the new one is shown.
      this.notificationHandler.cancel(NotificationIds.showUpTimeReductionNotificationId);
      // The listener gets a fresh DTO built only from the title and text, not the parsed instance.
      // With ShowUpTimeReductionStore as the listener, this is saved as a one-item list.
      this.rideNotificationUpdate.newUpdate(new ShowUpTimeReductionDto(this.showUpTimeReduction.getTitle(), this.showUpTimeReduction.getText()));
      this.showNotification(isForeground, builder);
      return true;
   }
}
