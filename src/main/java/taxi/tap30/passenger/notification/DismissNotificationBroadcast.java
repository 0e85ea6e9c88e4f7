/*
 * Dismisses a notification when it receives a broadcast whose extras carry the notification's id
 * under notificationIdKey. The NotificationHandler that does the cancel comes from
 * NotificationServiceLoader, which gets Koin from this receiver. It is looked up on the first
 * receive and reused after that.
 */
package taxi.tap30.passenger.notification;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.internal.DefaultConstructorMarker;

import org.koin.core.Koin;
import org.koin.core.component.KoinComponent;

import app.notification.NotificationHandler;

public final class DismissNotificationBroadcast extends BroadcastReceiver implements KoinComponent {
    public static final NotificationCompanion Companion = new NotificationCompanion(null);
    public static final String notificationIdKey = "notificationIdKey";
    public final Lazy notificationManagerLazy = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new NotificationServiceLoader(this, null, null));

    public static final class NotificationCompanion {
        public NotificationCompanion() {
        }

        public NotificationCompanion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }

    @Override
    public Koin getKoin() {
        // Uses the KoinComponent default, which returns the globally started Koin instance, so
        // Koin must be started before any broadcast arrives.
        return KoinComponent.DefaultImpls.getKoin(this);
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        Bundle it;
        // A null intent, or one without extras, is ignored. If extras exist but lack the key,
        // getInt yields 0, so id 0 is passed to cancel.
        if (!(intent == null || (it = intent.getExtras()) == null)) {
            getNotificationManager().cancel(it.getInt(notificationIdKey));
        }
    }

    public final NotificationHandler getNotificationManager() {
        return (NotificationHandler) this.notificationManagerLazy.getValue();
    }
}
