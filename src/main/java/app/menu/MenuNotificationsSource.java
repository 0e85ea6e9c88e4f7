package app.menu;

import kotlinx.coroutines.flow.Flow;

import taxi.tap30.passenger.datastore.menu.MenuNotifications;

/**
 * Source of {@link MenuNotifications}.
 */
public interface MenuNotificationsSource {
    /**
     * Observes {@link MenuNotifications}.
     */
    Flow<MenuNotifications> menuNotifications();

    /**
     * Updates whenever menu notifications are changed.
     */
    Flow<Long> menuNotificationsUpdateStream();

    /**
     * Takes no arguments, so callers only report that a change happened.
     */
    void notificationsChanged();

    /**
     * Clear data when user is logged out.
     */
    void userLoggedOut();
}
