/*
 * Watches the menu notification stream and turns its carpool entry into a reminder held in
 * view-model state. A notification with a carpool time and a positive badge count waits until two
 * hours before that time, then publishes the reminder; any other notification clears it.
 * Observation starts from the constructor and runs on the IO dispatcher.
 */
package app.carpool.reminder

import app.common.dispatch.DispatcherProvider
import app.common.mvi.StateViewModel
import app.menu.MenuNotificationsSource
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.transformLatest
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import taxi.tap30.passenger.domain.entity.TimeEpoch

internal class CarpoolReminderViewModel(
    private val getCarpoolNotifyRemainingTime: ElapsedTimeCalculator,
    private val notificationDataStore: MenuNotificationsSource,
    coroutineDispatcherProvider: DispatcherProvider
) : StateViewModel<CarpoolReminderViewModel.State>(
    initialState = State(),
    dispatcherProvider = coroutineDispatcherProvider
) {

    init {
        observeCarpoolChanges()
    }

    private fun observeCarpoolChanges() {
        launch {
            withContext(ioDispatcher()) {
                runCatching {
                    // transformLatest cancels a still-pending delay when a newer notification
                    // arrives, so only the latest carpool time can produce a reminder.
                    notificationDataStore.menuNotifications()
                        .transformLatest { notification ->
                            val time = notification.carpool.time
                            if (time != null && notification.carpool.badgeNumber > 0)
                                emitAll(
                                    flow {
                                        val remainingTime =
                                            getCarpoolNotifyRemainingTime.execute(time)
                                        // Wait until two hours (in millis) before the ride
                                        val delayTime = (remainingTime - 7_200_000L).coerceAtLeast(0L)
                                        if (delayTime > 0)
                                            delay(timeMillis = delayTime)
                                        emit(notification.carpool)
                                    }
                                )
                            else
                                emitAll(flowOf(null))
                        }
                        .collect {
                            val time = it?.time
                            // The check is repeated because the upstream also emits null, and a
                            // non-null time is needed to build the reminder.
                            if (it != null && time != null && it.badgeNumber > 0)
                                applyState { s ->
                                    s.copy(reminder = CarpoolReminder(time))
                                }
                            else
                                applyState { s -> s.copy(reminder = null) }
                        }
                }
            }
        }
    }

    data class State(
        val reminder: CarpoolReminder? = null
    )

    data class CarpoolReminder(
        val time: TimeEpoch
    )
}
