/*
 * Shows and cancels one notification through NotificationHandler. Both calls use the fixed id
 * 9846, so dismiss targets the same notification that show posted. The shouldNotify flag is passed
 * to the handler unchanged.
 */
package app.ride.usecase;

import app.notification.NotificationHandler;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public final class TipNotifier {
    @NotNull
    public final NotificationHandler notificationHandler;
    /**
     * This id is shared by show and dismiss; changing it here keeps both calls matched.
     */
    public static final int notificationId = 9846;

    static {
        new Companion(null);
    }

    public TipNotifier(@NotNull NotificationHandler notificationHandler) {
        Intrinsics.checkNotNullParameter(notificationHandler, "notificationHandler");
        this.notificationHandler = notificationHandler;
    }

    public final void show(boolean shouldNotify) {
        this.notificationHandler.showDeafnessNotification(notificationId, shouldNotify);
    }

    public final void dismiss() {
        this.notificationHandler.cancel(notificationId);
    }

    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
