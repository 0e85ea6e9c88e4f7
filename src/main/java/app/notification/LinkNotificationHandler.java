/*
 * Turns a link push payload into a LinkData object when the handler is built, and hands that
 * object to the image loader's push worker service when the push is handled. The constructor turns
 * the JSONObject back into a string and lets Gson map it. It throws if Gson yields null, so a
 * built handler always holds parsed link data. handle uses the foreground flag and the builder to
 * decide whether to start that service.
 */
package app.notification;

import android.content.Context;

import com.google.gson.Gson;

import androidx.core.app.NotificationCompat;

import kotlin.jvm.internal.Intrinsics;

import org.json.JSONObject;

import taxi.tap30.api.LinkData;
import taxi.tap30.passenger.service.ImageLoaderService;

public final class LinkNotificationHandler implements NotificationTask {
   public final Context context;
   public final JSONObject data;
   public final NotificationHandler notificationHandler;
   public final LinkData linkData;

   public LinkNotificationHandler(Context context, Gson gson, JSONObject data, NotificationHandler notificationHandler) {
      Intrinsics.checkNotNullParameter(context, "context");
      Intrinsics.checkNotNullParameter(gson, "gson");
      Intrinsics.checkNotNullParameter(data, "data");
      Intrinsics.checkNotNullParameter(notificationHandler, "notificationHandler");
      this.context = context;
      this.data = data;
      this.notificationHandler = notificationHandler;
      Object parsed = gson.fromJson(data.toString(), LinkData.class);
      Intrinsics.checkNotNullExpressionValue(parsed, "gson.fromJson(\n        d\u2026inkData::class.java\n    )");
      this.linkData = (LinkData)parsed;
   }

   public final Context getContext() {
      return this.context;
   }

   public final JSONObject getData() {
      return this.data;
   }

   public final NotificationHandler getNotificationHandler() {
      return this.notificationHandler;
   }

   @Override
   public boolean handle(boolean isForeground, NotificationCompat.Builder builder) {
      // Only a background call that also passes a builder returns false without starting anything.
      // Foreground calls, and background calls with a null builder, both start the service and
      // return true.
      if (!isForeground) {
         if (builder != null) {
            return false;
         }
      }

      ImageLoaderService.Companion.startPushWorkerService(this.context, this.linkData);
      return true;
   }
}
