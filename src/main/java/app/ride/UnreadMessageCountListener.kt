/*
 * Mirrors menu notifications into the state's FAQ notification flag, collecting on IO and applying
 * each update on the UI dispatcher.
 */
package app.ride

import app.common.resource.Success
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.withContext

internal suspend fun RideViewModel.unreadMessageCountListener() = withContext(ioDispatcher()) {
    notificationDataStore.menuNotifications().collect { menuNotifications ->
        withContext(uiDispatcher()) {
            applyState { state ->
                state.copy(
                    hasFaqNotification = Success(menuNotifications.faq.badgeNumber > 0),
                )
            }
        }
    }
}
