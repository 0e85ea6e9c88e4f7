// Stand-in for the Chabok push SDK's Firebase bridge (not on Maven Central): only the members the app and the SDK call.
package com.lorredex.push;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import androidx.core.app.NotificationCompat;

import com.google.firebase.messaging.RemoteMessage;

import org.json.JSONObject;

public final class ChabokFirebaseMessaging {
    private static String token;

    /** The data map is the message JSON: it goes to the SDK's listeners and, when asked, shows as a notification. */
    public static void onMessageReceived(RemoteMessage message, Context context) {
        AdpPushClient client = AdpPushClient.get();
        if (AdpPushClient.isDisabledSdk()) client.init(context, null);
        try {
            PushMessage push = PushMessage.fromJson(new JSONObject(message.getData()).toString(), "default");
            if (push.isNotify()) client.notifyNewMessage(push);
            client.eventBus.post(push);
        } catch (Exception e) {
            app.push.core.Logger.e(AdpPushClient.TAG, "Bad push data", e);
        }
    }

    public static void refreshToken(String newToken, Context context) {
        token = newToken;
    }

    public static void sendNotification(Context context, Class receiverClass, ChabokNotification notification) {
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        if (manager == null) return;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) manager.createNotificationChannel(new NotificationChannel("default", "default", NotificationManager.IMPORTANCE_DEFAULT));
        NotificationCompat.Builder builder = new NotificationCompat.Builder(context, "default")
                .setContentTitle(notification.getTitle())
                .setContentText(notification.getText())
                .setSmallIcon(context.getApplicationInfo().icon)
                .setAutoCancel(true);
        if (receiverClass != null) {
            Intent intent = new Intent(context, receiverClass).setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_CLEAR_TOP);
            builder.setContentIntent(PendingIntent.getActivity(context, notification.getNotificationId(), intent, PendingIntent.FLAG_IMMUTABLE));
        }
        manager.notify(notification.getId() != null ? notification.getId().hashCode() : notification.getNotificationId(), builder.build());
    }
}
