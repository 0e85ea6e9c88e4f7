/*
 * Shows the first in-ride notification as the blue banner, writing it on the UI dispatcher.
 */
package app.ride

import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.withContext

internal suspend fun RideViewModel.rideBlueNotificationsListener() = withContext(ioDispatcher()) {
    notificationInRideDataStore
        .flow()
        .collect { rideBlueNotificationList ->
            withContext(uiDispatcher()) {
                // An empty list sets the banner value to null.
                showBlueBanner.value = rideBlueNotificationList.firstOrNull()
            }
        }
}
