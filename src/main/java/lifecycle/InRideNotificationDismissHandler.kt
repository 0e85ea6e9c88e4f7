/*
 * Launches a coroutine in the caller's scope that cancels one notification each time the ride
 * stream emits, until the stream ends or the scope is cancelled.
 */
package lifecycle

import app.notification.NotificationHandler
import app.notification.NotificationIds
import app.rx.RideStream
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

class InRideNotificationDismissHandler(
    private val onRideStatusChanged: RideStream,
    private val notificationHandler: NotificationHandler,
    private val dispatcher: CoroutineDispatcher = Dispatchers.IO
) {

    fun execute(scope: CoroutineScope) {
        // Runs on IO by default; each execute call starts another collector cancelling the same
        // id.
        scope.launch(dispatcher) {
            onRideStatusChanged.asFlow().collect {
                // Dismiss the in-ride notification whenever the ride status changes
                notificationHandler.cancel(NotificationIds.showUpTimeReductionNotificationId)
            }
        }
    }
}
