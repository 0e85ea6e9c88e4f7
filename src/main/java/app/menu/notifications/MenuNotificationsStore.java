/*
 * Declares a menu notifications source that can also be written to. Readers observe the current
 * notifications and a change stream, while setNotifications, notificationsChanged and
 * userLoggedOut update them.
 */
package app.menu.notifications;

import kotlinx.coroutines.flow.Flow;

import taxi.tap30.passenger.datastore.menu.MenuNotifications;

import app.menu.MenuNotificationsSource;

/**
 * Defines the menu notifications source.
 */
public interface MenuNotificationsStore extends MenuNotificationsSource {
    @Override
    Flow<MenuNotifications> menuNotifications();

    @Override
    Flow<Long> menuNotificationsUpdateStream();

    @Override
    void notificationsChanged();

    /**
     * This is the only member added beyond MenuNotificationsSource. It replaces the whole
     * notifications value.
     */
    void setNotifications(MenuNotifications menuNotifications);

    @Override
    void userLoggedOut();
}
