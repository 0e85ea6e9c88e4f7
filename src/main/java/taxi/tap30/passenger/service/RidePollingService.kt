/*
 * Keeps the passenger informed of the active ride by polling its status in a coroutine loop that
 * runs while shouldPoll stays true. Each round picks the safety-aware call or the legacy call,
 * then compares the result with the stored ride (and safety state) so notifications and side
 * effects fire only on a change. Ongoing statuses keep a foreground notification up, while
 * cancelled, finished or driver-not-found statuses end the loop, post a final notification and
 * stop the service. onStartCommand must run before any handler because it fills the lateinit
 * dependencies. onDestroy cancels the coroutines and records that polling stopped.
 */
package taxi.tap30.passenger.service

import android.app.Service
import android.content.Context
import android.content.Intent
import app.resource.ids.UserRepository
import app.analytics.EventLoggerKt.log
import app.credit.repository.RideRepository
import app.rx.RideExtraInfoStream
import app.datastore.ride.HintsStore
import app.safety.ActiveSafetySource
import app.ride.question.RideQuestionRepository
import app.ride.usecase.GetRideStatus
import app.ride.usecase.GetRideStatusV22
import app.ride.usecase.InRideDeafnessController
import lifecycle.InRideNotificationDismissHandler
import lifecycle.Startable
import app.notification.NotificationHandler
import app.notification.NotificationIds
import app.notification.NotificationRideQuestion
import app.util.LocaleKt.localePref
import app.resource.ids.RideEvents.rideFinishedEvent
import app.locale.LocaleWrapper
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withTimeout
import org.koin.android.ext.android.inject
import org.koin.core.component.KoinComponent
import org.koin.java.KoinJavaComponent
import taxi.tap30.passenger.PassengerApplication
import taxi.tap30.passenger.domain.entity.ActiveSafety
import taxi.tap30.passenger.domain.entity.Ride
import taxi.tap30.passenger.domain.entity.RideExtraInfo
import taxi.tap30.passenger.domain.entity.RidePollingStatus
import taxi.tap30.passenger.domain.entity.RideStatus.CANCELED
import taxi.tap30.passenger.domain.entity.RideStatus.FINISHED
import taxi.tap30.passenger.domain.entity.RideStatus.DRIVER_NOT_FOUND
import taxi.tap30.passenger.domain.entity.RideStatusV22
import taxi.tap30.passenger.feature.ride.RideQuestionDto

class RidePollingService : Service(), KoinComponent {

    /**
     * The lateinit fields are set by injectDependencies in onStartCommand, and reading any of them
     * earlier throws UninitializedPropertyAccessException.
     */
    lateinit var getActiveRideStatus: GetRideStatus

    lateinit var notificationHandler: NotificationHandler

    lateinit var userRepository: UserRepository

    lateinit var rideRepository: RideRepository

    lateinit var onRideExtraInfoChanged: RideExtraInfoStream

    /**
     * This is the loop condition, read only after each delay, so a round in progress always
     * finishes. Terminal statuses clear it; ongoing statuses or an in-progress safety set it.
     */
    private var shouldPoll: Boolean = false

    /**
     * Holding the job lets a new start cancel the old loop, so two loops never poll in parallel.
     */
    private var pollingJob: Job? = null

    private val rideStatusUseCase: GetRideStatusV22 by inject()

    lateinit var inRideNotificationDismissHandler: InRideNotificationDismissHandler

    private val safetyStore: ActiveSafetySource by inject()

    private val rideQuestionApi: RideQuestionRepository by inject()

    /**
     * With a SupervisorJob, a failing child such as the end-ride question fetch does not cancel
     * the polling loop or the scope.
     */
    private val supervisorJob = SupervisorJob()

    private val scope = CoroutineScope(Dispatchers.Default + supervisorJob)

    private val rideFinishedTracker: HintsStore by inject()

    private val notificationExecutor: InRideDeafnessController by KoinJavaComponent.inject(InRideDeafnessController::class.java)

    private val safetyMonitor: Startable by inject()

    /**
     * The base context is wrapped with the stored locale so that notification texts built by this
     * service use that language.
     */
    override fun attachBaseContext(base: Context) {
        val locale by localePref()
        super.attachBaseContext(LocaleWrapper.wrapLocaledContext(base, locale))
    }

    private fun injectDependencies() {
        PassengerApplication.getComponent(applicationContext).serviceComponent().build().inject(this)
    }

    override fun onBind(intent: Intent?): Nothing? = null


    /**
     * Extra info is sent before the comparison, even when the ride is unchanged. Example: if the
     * stored ride was ongoing and newRide is FINISHED, polling stops, the final notification is
     * posted, and the finish event is logged and recorded. ride is replaced every call, so the
     * next round compares against this result.
     */
    private fun handleRideUpdate(newRide: Ride, rideExtraInfo: RideExtraInfo?) {
        // Set ride extra info before handling any event
        rideExtraInfo?.let { onRideExtraInfoChanged.send(it) }

        if (ride.hasRideChanged(newRide)) {
            when (newRide.status) {
                CANCELED, FINISHED, DRIVER_NOT_FOUND -> {
                    shouldPoll = false
                    notifyRideStatus(ride = newRide)
                    if (newRide.status == FINISHED) {
                        log(rideFinishedEvent(userRepository.loadSavedUser().id))
                        rideFinishedTracker.rideFinished(newRide.id.id)
                    }
                }
                else -> {
                    showRideNotification(ride = newRide)
                    rideRepository.setLastRidePollingStatus(RidePollingStatus.POLLING.INSTANCE)
                    shouldPoll = true
                }
            }
        }

        ride = newRide
    }

    /**
     * Unlike the legacy handler, a change in safety status alone also counts as a change. Example:
     * a FINISHED ride with safety "IN_PROGRESS" keeps polling, posts no final notification and
     * starts the monitor. When the safety status later changes, the same FINISHED ride goes
     * through the terminal branch again and the final notification is shown.
     */
    private fun handleRideStatusV22(status: RideStatusV22) {
        status.rideExtraInfo.let { onRideExtraInfoChanged.send(it) }

        if (ride.hasRideChanged(status.ride) || status.safety?.status != activeSafety?.status) {
            when (status.ride.status) {
                CANCELED, FINISHED, DRIVER_NOT_FOUND -> {
                    // Avoid showing notification while having safety
                    if (status.safety?.status == "IN_PROGRESS")
                        shouldPoll = true
                    else {
                        shouldPoll = false
                        notifyRideStatus(ride = status.ride)
                        if (status.ride.status == FINISHED) {
                            log(rideFinishedEvent(userRepository.loadSavedUser().id))
                            rideFinishedTracker.rideFinished(status.ride.id.id)
                        }
                    }
                }
                else -> {
                    showRideNotification(ride = status.ride)
                    rideRepository.setLastRidePollingStatus(RidePollingStatus.POLLING.INSTANCE)
                    shouldPoll = true
                }
            }

            // The monitor is started or stopped only in rounds where the ride or the safety status
            // changed.
            if (status.safety?.status == "IN_PROGRESS")
                safetyMonitor.start()
            else
                safetyMonitor.stop()
        }

        // The store receives the safety value every round, including null and unchanged values.
        safetyStore.updateSafety(status.safety)

        ride = status.ride
        activeSafety = status.safety
    }

    /**
     * A call slower than 10 s throws from withTimeout, and runCatching catches it. The inner
     * runCatching swallows handler errors, so the loop keeps going to the next round.
     */
    private suspend fun pollLegacy() {
        runCatching {
            val timeout = 10_000L
            withTimeout(timeout) { getActiveRideStatus.coroutine(Unit) }
        }.onSuccess {
            runCatching {
                val (newRide, rideExtraInfo) = it
                handleRideUpdate(newRide, rideExtraInfo)
            }
        }.onFailure { it.printStackTrace() }
    }

    /**
     * The flag is read each round, so switching safety on or off takes effect on the next poll.
     */
    private suspend fun poll() {
        if (rideRepository.isSafetyEnabled()) {
            pollWithV22()
        } else {
            pollLegacy()
        }
    }

    private suspend fun pollWithV22() {
        runCatching {
            val timeout = 10_000L
            withTimeout(timeout) { rideStatusUseCase.coroutine(Unit) }
        }.onSuccess {
            runCatching {
                handleRideStatusV22(it)
            }
        }.onFailure { it.printStackTrace() }
    }

    private var ride: Ride? = null

    private var activeSafety: ActiveSafety? = null

    /**
     * A null receiver (no ride seen yet) counts as changed. Otherwise a different status, id or
     * status text counts, so a new status text alone refreshes the notification.
     */
    private fun Ride?.hasRideChanged(other: Ride) =
        this == null || this.status != other.status || id != other.id || statusInfo?.text != other.statusInfo?.text

    /**
     * For FINISHED, the question is fetched in the background. On success the question
     * notification is shown, with rideQuestion null if the response was null. On failure the plain
     * ride notification is shown instead. Either way the service leaves the foreground and stops.
     * Other terminal statuses stop right away.
     */
    private fun notifyRideStatus(ride: Ride) {
        notificationExecutor.execute(ride)
        if (ride.status == FINISHED) {
            scope.launch {
                val questionResponse = runCatching {
                    rideQuestionApi.getRideQuestion(ride.id)
                }

                if (questionResponse.isSuccess) {
                    val rideQuestion = questionResponse.getOrNull()?.toEndRideQuestion()

                    notificationHandler.showEndRideQuestionNotification(ride = ride, rideQuestion = rideQuestion)
                    stopForeground(true)
                    stopSelf()
                }

                questionResponse.exceptionOrNull()?.let {
                    it.printStackTrace()
                    notificationHandler.showNotificationForRide(ride = ride, statusText = ride.statusInfo?.text, autoCancel = true)
                    stopForeground(true)
                    stopSelf()
                }
            }
        } else {
            notificationHandler.showNotificationForRide(ride = ride, statusText = ride.statusInfo?.text, autoCancel = true)
            stopForeground(true)
            stopSelf()
        }
    }

    private fun showRideNotification(ride: Ride) {
        val notification = notificationHandler.showNotificationForRide(ride = ride, statusText = ride.statusInfo?.text)
        // A fixed notification id means each update replaces the same foreground notification.
        startForeground(NotificationIds.rideNotificationId, notification)
    }

    /**
     * cancelChildren stops both the polling loop and any pending question fetch. The isInitialized
     * guard covers a destroy that happens before onStartCommand injected rideRepository.
     */
    override fun onDestroy() {
        val message = "[${Thread.currentThread()}] Destroy service"
        super.onDestroy()
        supervisorJob.cancelChildren()
        if (::rideRepository.isInitialized) rideRepository.setLastRidePollingStatus(
            RidePollingStatus.NOT_POLLING.INSTANCE
        )
    }

    /**
     * Dependencies are injected on every start. The frequency is in seconds: a value of 5 gives a
     * 5000 ms delay between rounds. START_STICKY asks the system to recreate the service after it
     * is killed.
     */
    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        injectDependencies()
        val message = "[${Thread.currentThread()}] Start service"
        shouldPoll = true
        pollingJob?.cancel()
        pollingJob = scope.launch {
            while (shouldPoll) {
                poll()
                delay(rideRepository.getRidePollingFrequency() * 1000L)
            }
        }

        inRideNotificationDismissHandler.execute(scope)

        return START_STICKY
    }

    /**
     * Maps the question DTO's title and texts onto the notification model used for the end-ride
     * prompt.
     */
    private fun RideQuestionDto.toEndRideQuestion(): NotificationRideQuestion {
        return NotificationRideQuestion(
            title = title,
            positive = positiveText,
            negative = negativeText
        )
    }

}
