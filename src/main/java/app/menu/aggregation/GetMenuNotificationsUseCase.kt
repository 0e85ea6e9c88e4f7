/*
 * Reloads menu notifications when the stored notifications signal an update or carpool tickets
 * change. Each successful load is written back to the store. The two trigger streams are merged,
 * and transformLatest cancels a load still running when a newer trigger arrives. Failed loads are
 * dropped, so the output carries only loaded notifications.
 */
package app.menu.aggregation

import app.carpool3.CarpoolRepository
import app.menu.notifications.MenuNotificationsStore
import app.menu.notifications.source.MenuNotificationsSource
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.merge
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.transformLatest
import taxi.tap30.passenger.datastore.menu.MenuNotifications

class GetMenuNotificationsUseCase(
    private val menuRepository: MenuNotificationsSource,
    private val notificationDataStore: MenuNotificationsStore,
    private val carpoolDataStore: CarpoolRepository
) {
    fun carpoolTicketsUpdates(): Flow<Unit> =
        carpoolDataStore.carpoolTicketsUpdatedStream()

    fun menuUpdatesFlow(): Flow<Unit> =
        notificationDataStore.menuNotificationsUpdateStream()
            .distinctUntilChanged()
            .map { Unit }

    fun execute(): Flow<MenuNotifications> {
        return merge(menuUpdatesFlow(), carpoolTicketsUpdates())
            .transformLatest {
                // A failed load is only logged; its null result is dropped below.
                val result = runCatching { menuRepository.getNotifications() }
                result
                    .exceptionOrNull()
                    ?.printStackTrace()
                emit(result.getOrNull())
            }
            .filterNotNull()
            .onEach {
                // Storing happens as each value passes downstream, so it runs only while the flow
                // is collected.
                notificationDataStore.setNotifications(it)
            }
    }
}
