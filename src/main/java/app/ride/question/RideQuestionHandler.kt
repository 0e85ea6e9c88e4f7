/*
 * Watches the response channel and, for each response whose ride status is FINISHED, has
 * NotificationHandler update the end-of-ride question notification. Collection starts at
 * construction on Dispatchers.IO and lasts until destroy cancels the scope.
 */
package app.ride.question

import app.notification.NotificationHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch
import taxi.tap30.passenger.domain.entity.RideStatus

class RideQuestionHandler(
    private val acNotificationDataStore: RideResponseChannel,
    private val notificationHandler: NotificationHandler
) {
    /**
     * SupervisorJob keeps a failing child from cancelling the scope's other children.
     */
    private val job = SupervisorJob()
    private val scope = CoroutineScope(Dispatchers.IO + job)

    init {
        scope.launch {
            acNotificationDataStore.isResponseSend().collect {
                if (it.rideStatus == RideStatus.FINISHED)
                    notificationHandler.updateEndRideQuestionNotification()
            }
        }
    }

    fun destroy() {
        scope.cancel()
    }
}
