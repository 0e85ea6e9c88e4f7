/*
 * Shows a prebook reminder once the booking time is within two hours. The view model reads the
 * menu notification stream on the IO dispatcher. For each prebooking with a time and a positive
 * badge count, it waits until that two-hour point and then emits it. The collector turns each
 * emission into state: a reminder for the booking time, or none.
 */
package app.datepicker.args

import app.common.dispatch.DispatcherProvider
import app.lifecycle.BaseStateViewModel
import app.menu.MenuNotificationsSource
import app.prebook.usecase.TimeDiffCalculator
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.transformLatest
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import taxi.tap30.passenger.domain.entity.TimeEpoch

class PrebookReminderViewModel(
    getPrebookNotifyRemainingTime: TimeDiffCalculator,
    notificationDataStore: MenuNotificationsSource,
    coroutineDispatcherProvider: DispatcherProvider
) : BaseStateViewModel<PrebookReminderViewModel.State>(
    State(),
    coroutineDispatcherProvider,
) {

    private val remainingTimeUseCase = getPrebookNotifyRemainingTime

    private val notificationStore = notificationDataStore

    init {
        observePrebookChanges()
    }

    fun observePrebookChanges() {
        // The launch runs once from init. Each further call starts another collector on the same
        // state.
        launch {
            withContext(ioDispatcher()) {
                // An exception from the store or the use case is captured here and stops
                // observation, leaving the last state in place.
                runCatching {
                    // transformLatest cancels a pending delay when a newer notification arrives,
                    // so only the latest prebooking can set the reminder.
                    notificationStore.menuNotifications()
                        .transformLatest { notificationData ->
                            val prebookData = notificationData.prebooking
                            val bookingTime = prebookData.time
                            if (bookingTime == null || prebookData.badgeNumber <= 0) {
                                // Emitting null, rather than nothing, lets the collector clear a
                                // reminder that is already shown.
                                emit(null)
                                return@transformLatest
                            }

                            emitAll(
                                flow {
                                    val remaining = remainingTimeUseCase.execute(bookingTime)
                                    // wait until two hours before the booking time
                                    val delayTime =
                                        (remaining - 7200000L).coerceAtLeast(0L)
                                    // With 10,800,000 ms remaining, it waits 3,600,000 ms. With
                                    // one hour remaining, the difference is negative, is coerced
                                    // to 0, and the reminder emits at once.
                                    if (delayTime > 0) {
                                        delay(delayTime)
                                    }
                                    emit(prebookData)
                                }
                            )
                        }
                        .collect { prebookData ->
                            val bookingTime = prebookData?.time
                            // The upstream null and the non-null checks both end up here, and this
                            // clears the reminder.
                            if (bookingTime == null || (prebookData?.badgeNumber ?: 0) <= 0) {
                                applyState {
                                    copy(
                                        reminder = null
                                    )
                                }
                                return@collect
                            }


                            applyState {
                                copy(
                                    reminder = PrebookReminder(bookingTime)
                                )
                            }

                        }
                }
            }
        }
    }

    /**
     * reminder stays null whenever no qualifying prebooking is due.
     */
    data class State(
        val reminder: PrebookReminder? = null,
    )

    data class PrebookReminder(
        val time:TimeEpoch
    )

}
