/*
 * Runs tip submission and tip cancellation for one ride and reports each through its own one-shot
 * event. Each event moves to Idle when its request starts, then to Success or Failure. Both use
 * cases run on the IO dispatcher inside coroutines started with launch. Both methods share one
 * guard, so a pending request of either kind blocks both actions.
 */
package app.ride.tip

import app.common.mvi.ContextualViewModel
import app.common.resource.Failure
import app.common.resource.Idle
import app.common.resource.Resource
import app.common.resource.Success
import app.errors.ErrorParser
import app.livedata.single.SingleLiveEvent
import app.ride.usecase.CancelTip
import app.ride.usecase.SubmitTipUseCase
import app.service.ErrorMappingKt.error
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import taxi.tap30.passenger.domain.entity.RideId
import taxi.tap30.passenger.feature.ride.SubmittedTipResponse
import taxi.tap30.passenger.feature.ride.tip.TipErrorCode

class TipStatusViewModel(
    private val rideId: String,
    private val errorParser: ErrorParser,
    private val submitTipUseCase: SubmitTipUseCase,
    private val cancelTipUseCase: CancelTip
) : ContextualViewModel() {
    private val cancelTipLiveEvent = SingleLiveEvent<Resource<Unit>>()
    private val submitTipLiveEvent = SingleLiveEvent<Resource<SubmittedTipResponse>>()

    /**
     * Returns the same instance as the private field, so observers see every value set below.
     */
    val cancelTipSingleLiveEvent: SingleLiveEvent<Resource<Unit>>
        get() = cancelTipLiveEvent

    val submitTipSingleLiveEvent: SingleLiveEvent<Resource<SubmittedTipResponse>>
        get() = submitTipLiveEvent

    fun cancelTip() {
        // Returns early when either event holds Idle; any other combination, including
        // unset values, lets the cancel run.
        if ((submitTipLiveEvent.value is Idle) || (cancelTipLiveEvent.value is Idle)) return
        launch {
            // Idle is set before the IO call so the guard in both methods rejects new requests
            // until this one finishes.
            cancelTipLiveEvent.value = Idle
            runCatching {
                withContext(ioDispatcher()) {
                    cancelTipUseCase.execute(RideId.box_impl(rideId))
                }
            }
                .onSuccess {
                    cancelTipLiveEvent.value = Success(Unit)
                }
                .onFailure {
                    it.printStackTrace()
                    // Keeps the throwable and pairs it with the parser's user-facing result.
                    cancelTipLiveEvent.value = Failure(it, errorParser.parse(it))
                }
        }
    }

    fun submitTip(tipAmount: Int) {
        // Uses the same guard as cancelTip, so a pending cancel also blocks a submit.
        if ((submitTipLiveEvent.value is Idle) || (cancelTipLiveEvent.value is Idle)) return
        launch {
            submitTipLiveEvent.value = Idle
            runCatching {
                withContext(ioDispatcher()) {
                    submitTipUseCase.execute(tipAmount, rideId)
                }
            }
                .onSuccess {
                    submitTipLiveEvent.value = Success(it)
                }
                .onFailure {
                    it.printStackTrace()
                    // May return null, and then the lookup below finds no code and the generic
                    // branch runs.
                    val error = error(it)
                    // Known tip error codes get a dedicated error carrying the server message
                    val tipError = TipErrorCode.values().find { code -> code.name == error?.code }
                    // For example, a server code equal to a TipErrorCode name becomes a
                    // SubmitTipError with that code and the server message.
                    if (tipError != null) {
                        val tipErrorWithMessage = SubmitTipError(tipError, error?.message)
                        submitTipLiveEvent.value =
                            Failure(tipErrorWithMessage, tipErrorWithMessage.message)
                    } else {
                        // The server message is used when present, and the parser is used
                        // otherwise.
                        submitTipLiveEvent.value =
                            Failure(it, error?.message ?: errorParser.parse(it))
                    }
                }
        }
    }
}
