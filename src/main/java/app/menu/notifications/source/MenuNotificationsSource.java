package app.menu.notifications.source;

import kotlin.coroutines.Continuation;

import taxi.tap30.passenger.datastore.menu.MenuNotifications;

/**
 * Defines the menu notifications source.
 */
public interface MenuNotificationsSource {
    /**
     * Suspending call written in Java form. The result arrives through the continuation.
     */
    Object getNotifications(Continuation<? super MenuNotifications> continuation);
}
