/*
 * Holds menu notifications in two StateFlows. One carries the current notifications value,
 * starting at the default. The other carries a timestamp that moves each time notificationsChanged
 * is called.
 */
package app.menu.notifications;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;
import kotlinx.coroutines.flow.Flow;

import taxi.tap30.passenger.datastore.menu.MenuNotifications;

/**
 * Implementation of [MenuNotificationsStore].
 **/
public final class MenuNotificationsStoreImpl implements MenuNotificationsStore {
    /**
     * Starts at MenuNotifications default, so collectors get a value right away, even before any
     * setNotifications call.
     */
    public final MutableStateFlow<MenuNotifications> menuNotificationsState = StateFlowKt.MutableStateFlow(MenuNotifications.Companion.getDefault());
    /**
     * Zero means no change has been signalled yet.
     */
    public final MutableStateFlow<Long> menuNotificationsUpdates = StateFlowKt.MutableStateFlow(0L);

    @Override // app.menu.notifications.MenuNotificationsStore
    public void userLoggedOut() {
        // Only the notifications go back to default. The update timestamp stays where it is.
        this.menuNotificationsState.setValue(MenuNotifications.Companion.getDefault());
    }

    @Override // app.menu.notifications.MenuNotificationsStore
    public void setNotifications(MenuNotifications menuNotifications) {
        Intrinsics.checkNotNullParameter(menuNotifications, "menuNotifications");
        // StateFlow skips a value equal to the current one, so setting equal notifications emits
        // nothing new.
        this.menuNotificationsState.setValue(menuNotifications);
    }

    @Override // app.feature.menu.MenuNotificationsProvider
    public Flow<MenuNotifications> menuNotifications() {
        return this.menuNotificationsState;
    }

    @Override // app.feature.menu.MenuNotificationsProvider
    public Flow<Long> menuNotificationsUpdateStream() {
        return this.menuNotificationsUpdates;
    }

    @Override // app.feature.menu.MenuNotificationsProvider
    public void notificationsChanged() {
        // Two calls within the same millisecond store the same value. The StateFlow then drops the
        // second one, so collectors see one update.
        this.menuNotificationsUpdates.setValue(System.currentTimeMillis());
    }
}
