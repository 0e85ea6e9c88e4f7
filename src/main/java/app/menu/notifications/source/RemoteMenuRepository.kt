/*
 * Fetches menu notifications from the network API and returns the response's data field;
 * exceptions from the call are not caught here.
 */
package app.menu.notifications.source

import app.menu.NotificationApi
import taxi.tap30.passenger.datastore.menu.MenuNotifications

class RemoteMenuRepository(
    private val menuApi: NotificationApi,
) : MenuNotificationsSource {
    override suspend fun getNotifications(): MenuNotifications {
        return menuApi.getNotifications().data
    }
}
