/*
 * Loads a yes/no question for the active ride and submits the passenger's answer. On creation,
 * three observers start: ride status changes into ON_BOARD or FINISHED reload the question, the
 * first rating value triggers a load, and the response channel marks the answer as sent for the
 * current ride. The question lives in State as a Resource, while submission results go out through
 * a one-shot LiveData. currentRide is written by the status observer and read by the others.
 */
package app.ride.question

import androidx.lifecycle.LiveData
import app.common.dispatch.DispatcherProvider
import app.common.mvi.StateViewModel
import app.common.resource.Empty
import app.common.resource.Failure
import app.common.resource.Idle
import app.common.resource.Resource
import app.common.resource.Success
import app.credit.repository.RideRepository
import app.errors.ErrorParser
import app.livedata.single.SingleLiveEvent
import app.notification.NotificationHandler
import app.rating.ActiveRatingSource
import app.ride.RideQuestion
import app.rx.RideStream
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import taxi.tap30.passenger.domain.entity.Ride
import taxi.tap30.passenger.domain.entity.RideStatus

class RideQuestionViewModel(
    private val rideRepository: RideRepository,
    private val onRideStatusChanged: RideStream,
    private val getRideQuestionUseCase: GetRideQuestionUseCase,
    val submitRideQuestionUseCase: AnswerRideQuestionUseCase,
    private val errorParser: ErrorParser,
    private val acNotificationDataStore: RideResponseChannel,
    private val rateDataStore: ActiveRatingSource,
    private val notificationHandler: NotificationHandler,
    coroutineDispatcherProvider: DispatcherProvider
) :
    StateViewModel<RideQuestionViewModel.State>(State(), coroutineDispatcherProvider) {

    /**
     * Read-only view of mutableSendResponse for observers.
     */
    val sendResponse
        get() = mutableSendResponse as LiveData<Resource<Boolean>>
    private val mutableSendResponse = SingleLiveEvent<Resource<Boolean>>()
    /**
     * Null until the status observer records a ride; the response filter and submitted status both
     * read it.
     */
    private var currentRide: Ride? = null


    data class State(
        val rideQuestion: Resource<RideQuestion> = Empty
    )

    private fun observeLastRating() =
        launch {
            withContext(ioDispatcher()) {
                // Only the first value is used; if the flow ends without one, no load happens.
                rateDataStore.ratingFlow()
                    .firstOrNull()
                    ?.run {
                        loadRideQuestion()
                    }
            }
        }

    /**
     * Only responses whose rideId equals the current ride id pass; a false response leaves
     * mutableSendResponse unchanged.
     */
    private fun observeNotificationChanges() = launch {
        acNotificationDataStore.isResponseSend()
            .filter { it.rideId == currentRide?.id }
            .collect {
                if (it.response) {
                    mutableSendResponse.value = Success(true)
                }
            }
    }

    private fun observeRideStatusChanges() =
        launch {
            withContext(ioDispatcher()) {
                runCatching {
                    onRideStatusChanged
                        .asFlow()
                        .distinctUntilChanged()
                        .collect {
                            // Reloads only on a transition: ON_BOARD followed by ON_BOARD again is
                            // skipped, while ON_BOARD to FINISHED reloads. currentRide is set
                            // after loadRideQuestion, which only starts the load.
                            if (currentRide?.status != it.status && (it.status == RideStatus.ON_BOARD || it.status == RideStatus.FINISHED)) {
                                loadRideQuestion()
                                currentRide = it
                            }
                        }
                }
            }
        }

    fun loadRideQuestion() {
        // A load is already in progress
        if (currentState.rideQuestion is Idle)
            return

        // A loaded question stays shown during a refresh instead of switching to Idle, so the Idle
        // guard above does not block that refresh.
        if (currentState.rideQuestion !is Success<*>)
            applyState { copy(rideQuestion = Idle) }

        launch {
            withContext(ioDispatcher()) {
                runCatching {
                    getRideQuestionUseCase.execute()
                }
            }
                .onSuccess { question ->
                    applyState { copy(rideQuestion = Success(question)) }
                }
                .onFailure { error ->
                    error.printStackTrace()
                    // Failure keeps both the throwable and the parsed error.
                    applyState { copy(rideQuestion = Failure(error, errorParser.parse(error))) }
                }
        }

    }

    override fun onCreate() {
        super.onCreate()
        observeRideStatusChanges()
        observeLastRating()
        observeNotificationChanges()
    }

    /**
     * Returns silently when no question is loaded or it has no rideId.
     */
    fun sendResponse(answer: Boolean) {
        val data = currentState.rideQuestion.data ?: return
        val rideId = data.rideId ?: return
        // The answer reaches the channel before the in-flight check, so a repeated call still
        // updates it.
        acNotificationDataStore.updateResponse(
            RideQuestionResponse(
                response = answer, rideId = rideId, rideStatus = currentRide?.status
            )
        )

        // Idle marks a submission in flight; a second call sends no further request.
        if (mutableSendResponse.value is Idle)
            return

        mutableSendResponse.value = Idle
        launch {
            withContext(ioDispatcher()) {
                runCatching { submitRideQuestionUseCase.execute(rideId, answer) }
            }
                .exceptionOrNull()
                ?.let {
                    it.printStackTrace()
                    // LiveData's value setter must run on the main thread, so results switch to
                    // the UI dispatcher.
                    withContext(uiDispatcher()) {
                        mutableSendResponse.value =
                            Failure(it, errorParser.parse(it))
                    }
                }
                ?: run {
                    withContext(uiDispatcher()) {
                        mutableSendResponse.value = Success(answer)
                    }
                }
        }
    }
}
