/*
 * A one-shot suspend fetch of menu notifications, bound to RemoteMenuRepository.
 */
package app.menu.notifications.source

import taxi.tap30.passenger.datastore.menu.MenuNotifications

interface MenuNotificationsSource {
    suspend fun getNotifications(): MenuNotifications
}
