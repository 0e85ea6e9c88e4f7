package app.menu.notifications;

import n.b.j3.i_2;

import taxi.tap30.passenger.datastore.menu.MenuNotifications;

import app.feature.menu.MenuNotificationsProvider;

/**
 * Defines the menu notifications source.
 */
public interface MenuNotificationsStore extends MenuNotificationsProvider {
    @Override
    i_2<MenuNotifications> menuNotifications();

    @Override
    i_2<Long> menuNotificationsUpdateStream();

    @Override
    void notificationsChanged();

    /**
     * Replaces the current value. Passing null throws before the state changes.
     */
    void setNotifications(MenuNotifications menuNotifications);

    @Override
    void userLoggedOut();
}
