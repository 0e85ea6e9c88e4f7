/*
 * Tracks whether the current ride is paid in cash or by credit, and lets the user switch between
 * the two. On creation it fills the state from the last active ride, then rebuilds it on every
 * emission of the ride status stream. Each rebuild reads the credit once and stores a Success
 * holding the extra credit needed, the on-board flag and the ride's payment method. A switch
 * request reports Loading and then success or failure through a separate event, and on success it
 * rebuilds the state from the ride that the update returns.
 */
package app.ride.payment

import androidx.lifecycle.LiveData
import app.analytics.EventLoggerKt.log
import app.common.dispatch.DispatcherProvider
import app.common.mvi.StateViewModel
import app.common.resource.CancelRideSuccess
import app.common.resource.Empty
import app.common.resource.RequestFailure
import app.common.resource.Loading
import app.common.resource.Request
import app.common.resource.Resource
import app.common.resource.Success
import app.credit.PaymentCreditStore
import app.credit.repository.RideRepository
import app.livedata.single.SingleLiveEvent
import app.analytics.AnalyticsEvents.confirmCreditPaymentMethodEvent
import app.rx.RideStream
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.first
import taxi.tap30.passenger.domain.entity.PaymentMethod
import taxi.tap30.passenger.domain.entity.Ride
import taxi.tap30.passenger.domain.entity.RideStatus
import taxi.tap30.passenger.domain.entity.ModelsKt.additionalRequiredCredit
import taxi.tap30.passenger.feature.ride.PaymentMethodStateInfo

class RidePaymentMethodViewModel(
    private val rideRepository: RideRepository,
    private val onRideStatusChanged: RideStream,
    private val updatePaymentMethod: UpdatePaymentMethod,
    private val creditDataStore: PaymentCreditStore,
    coroutineDispatcherProvider: DispatcherProvider
) : StateViewModel<RidePaymentMethodViewModel.State>(State(), coroutineDispatcherProvider) {


    /**
     * Carries only the progress and outcome of confirmPaymentMethodChange; the screen data itself
     * lives in State.
     */
    private val paymentMethodChange = SingleLiveEvent<Request<Unit, Unit>>()

    data class State(
        val paymentMethodStateInfo: Resource<PaymentMethodStateInfo> = Empty
    )


    fun changePaymentMethodLiveData(): LiveData<Request<Unit, Unit>> {
        return paymentMethodChange
    }

    /**
     * The target method comes from the current state. If the state carries no data, the non-null
     * assertion throws and the event ends as RequestFailure.
     */
    fun confirmPaymentMethodChange() {
        launch {
            paymentMethodChange.value = Loading(Unit)

            withContext(ioDispatcher()) {
                runCatching {
                    // Throws if there is no active ride; runCatching turns that into a RequestFailure
                    // event instead of a crash.
                    val lastActiveRide = rideRepository.getLastActiveRide()!!
                    val currentRideId = lastActiveRide.id
                    // Switches the ride between cash and credit payment
                    val targetPaymentMethod = when (currentState.paymentMethodStateInfo.data!!.paymentMethod) {
                        PaymentMethod.CREDIT -> PaymentMethod.CASH
                        PaymentMethod.CASH -> {
                            // Only a switch to credit is logged.
                            log(confirmCreditPaymentMethodEvent)
                            PaymentMethod.CREDIT
                        }
                    }
                    // The ride returned here is passed to onSuccess, which rebuilds the state from
                    // it rather than from the local target value.
                    updatePaymentMethod.execute(currentRideId.id, targetPaymentMethod)
                }
                    .onSuccess {
                        // LiveData values are set on the main thread, so each result switches back
                        // from the IO context.
                        withContext(uiDispatcher()) {
                            paymentMethodChange.value = CancelRideSuccess(Unit, Unit)
                        }
                        updateStateByRide(it)
                    }
                    .onFailure {
                        it.printStackTrace()
                        withContext(uiDispatcher()) {
                            paymentMethodChange.value = RequestFailure(Unit, it, it.message)
                        }
                    }
            }

        }
    }

    /**
     * Each call launches its own coroutine. When several run at once, the state holds whichever
     * applyState ran last.
     */
    fun updateStateByRide(ride: Ride) {
        val isOnBoard = ride.status == RideStatus.ON_BOARD

        launch {
            withContext(ioDispatcher()) {
                runCatching {
                    // first() takes the current credit value only, so a later credit change does
                    // not refresh the state on its own.
                    val credit = creditDataStore.observeCredit().first()
                    applyState {
                        currentState.copy(
                            paymentMethodStateInfo = Success(
                                PaymentMethodStateInfo(
                                    additionalRequiredCredit(ride, credit.amount),
                                    isOnBoard,
                                    ride.paymentMethod
                                )
                            )
                        )
                    }

                }
            }.onFailure {
                // Failures are only printed, and the previous state stays in place.
                it.printStackTrace()
            }
        }
    }

    override fun onCreate() {
        super.onCreate()
        // Without an active ride the state stays Empty until the status stream emits a ride.
        rideRepository.getLastActiveRide()?.let { updateStateByRide(it) }

        launch {
            runCatching {
                withContext(ioDispatcher()) {
                    // collect suspends for as long as the launched coroutine lives, forwarding
                    // every emitted ride.
                    onRideStatusChanged.asFlow().collect {
                        updateStateByRide(it)
                    }
                }
            }
        }
    }
}
