/*
 * Drives a credit screen by loading the user's credit, following the active ride and publishing
 * one-shot events for the needed top-up, the payment gateway URL, the tip info and the tutorial.
 * onCreate starts a one-time credit fetch, a credit change subscription, a ride status
 * subscription and a load of the last active ride. Each result goes through updateCredit or
 * updateCurrentRide. The credit in state and the ride kept in lastRide together decide the
 * required charge, so whichever arrives second triggers the calculation. A payment request below
 * the minimum fails at once; otherwise a transaction is asked for and its gateway URL and token
 * are posted.
 */
package credit.main

import android.content.Context
import androidx.lifecycle.LiveData
import app.common.mvi.StateViewModel
import app.common.dispatch.DispatcherProvider
import app.common.resource.Empty
import app.common.resource.Failure
import app.common.resource.Idle
import app.common.resource.Resource
import app.common.resource.Success
import app.credit.GetCreditUseCase
import app.credit.PaymentCreditStore
import app.datastore.ride.TippingStore
import app.datastore.ride.completion.RideCompletionHandler
import app.errors.ErrorParser
import app.usecase.payment.InitPaymentUseCase
import app.credit.repository.AppConfigRepository
import app.credit.repository.RideRepository
import app.rx.RideStream
import app.credit.StringResources
import app.locale.preference.intPref
import app.common.base.ApiErrorMapper
import app.livedata.single.SingleLiveEvent
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.withContext
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import retrofit2.HttpException
import taxi.tap30.passenger.domain.entity.CreditData
import taxi.tap30.passenger.domain.entity.PaymentInfo
import taxi.tap30.passenger.domain.entity.PaymentMethod
import taxi.tap30.passenger.domain.entity.PaymentSource
import taxi.tap30.passenger.domain.entity.PaymentTransaction
import taxi.tap30.passenger.domain.entity.Ride
import taxi.tap30.passenger.domain.entity.RideId
import taxi.tap30.passenger.domain.entity.RideStatus
import taxi.tap30.passenger.domain.entity.TippingInfo
import taxi.tap30.passenger.domain.entity.ModelsKt.additionalRequiredCredit

/**
 * The Context is used only to read the minimum-increase error string in paymentRequested.
 */
class CreditMainViewModel constructor(
    private val creditDataStore: PaymentCreditStore,
    private val getUserCredit: GetCreditUseCase,
    private val getPaymentTransaction: InitPaymentUseCase,
    private val updateRideStatus: RideCompletionHandler,
    private val onRideStatusChanged: RideStream,
    private val errorParser: ErrorParser,
    private val rideRepository: RideRepository,
    private val tipDataStore: TippingStore,
    private val appRepository: AppConfigRepository,
    private val context: Context,
    coroutineDispatcherProvider: DispatcherProvider
) : StateViewModel<CreditMainViewModel.State>(State(), coroutineDispatcherProvider) {

    /**
     * credit starts Empty, so updateRequiredChargeAmount returns early until the first Success;
     * rideId is set only by updateLastRide.
     */
    data class State(
        val credit: Resource<CreditData> = Empty,
        val rideId: RideId? = null
    )

    // How many times the credit tutorial has been shown
    private var showCreditTutorial: Int by intPref("show_credit_tutorial_counter", 0)

    /**
     * This is a guard for this instance only, unlike the stored counter above, which outlives it.
     */
    private var tutorialShown = false

    // The last ride seen, so credit that arrives after it still computes the charge amount
    private var lastRide: Ride? = null

    /**
     * Carries Success with the charge converted by the exchange rate, or Empty when no top-up is
     * needed.
     */
    private val requiredChargeAmountSource = SingleLiveEvent<Resource<Long>>()
    val requiredChargeAmount: LiveData<Resource<Long>> = requiredChargeAmountSource

    /**
     * Carries Idle while a request is running, then Success with the gateway URL or a Failure with
     * an optional message.
     */
    private val submitPaymentSource = SingleLiveEvent<Resource<String>>()
    val submitPayment: LiveData<Resource<String>> = submitPaymentSource

    private val tipDataSource = SingleLiveEvent<Resource<TippingInfo>>()
    val tipData: LiveData<Resource<TippingInfo>> = tipDataSource

    private val creditTutorialSource = SingleLiveEvent<Resource<Unit>>()
    val creditTutorial: LiveData<Resource<Unit>> = creditTutorialSource

    /**
     * Both isCreditAmountSufficient and paymentRequested compare against this: 10_000 passes and
     * 9_999 fails.
     */
    internal val minimumCreditIncrease = 10_000
    /**
     * Refreshes credit and ride together, so the required charge is worked out again after the
     * bank step.
     */
    fun bankResultUpdated() {
        fetchUserCredit()
        fetchRideChange()
    }

    fun isCreditAmountSufficient(amount: Int): Boolean =
        amount >= minimumCreditIncrease

    /**
     * Only the first component of the handler's result, the ride, is used; a failure is printed
     * and leaves state and events unchanged.
     */
    fun fetchRideChange() {
        launch {
            withContext(ioDispatcher()) {
                runCatching {
                    updateRideStatus.coroutine(Unit)
                }
            }.let {
                it.onSuccess { (ride, _) ->
                    updateCurrentRide(ride)
                }
                it.onFailure {
                    it.printStackTrace()
                }
            }
        }
    }

    /**
     * A failure is only printed, so the credit keeps its previous value, or Empty if none has
     * arrived.
     */
    fun fetchUserCredit() {
        launch {
            withContext(ioDispatcher()) {
                runCatching {
                    getUserCredit.execute()
                }
            }.let {
                it.onSuccess {
                    updateCredit(it)
                }
                it.onFailure {
                    it.printStackTrace()
                }
            }
        }
    }

    /**
     * Each ride is passed to updateCurrentRide, which switches to the UI dispatcher itself, so no
     * switch is needed here.
     */
    fun listenToRideStatusChanges() {
        launch {
            withContext(ioDispatcher()) {
                onRideStatusChanged.asFlow().collect {
                    updateCurrentRide(it)
                }
            }
        }
    }

    fun observeUserCreditChanges() {
        launch {
            withContext(ioDispatcher()) {
                creditDataStore.observeCredit().collect {
                    // updateCredit posts with setValue, so each emitted credit is handled on the
                    // UI dispatcher.
                    withContext(uiDispatcher()) {
                        updateCredit(it)
                    }
                }
            }
        }
    }

    // The tutorial is shown at most twice overall and once per view model
    fun showTutorialIfNeeded() {
        // With a stored counter of 0 the tutorial shows and the counter becomes 1. A later view
        // model shows it again and stores 2. After that 2 < 2 is false, so it never shows.
        if (showCreditTutorial < 2 && !tutorialShown) {
            tutorialShown = true
            showCreditTutorial += 1
            creditTutorialSource.setValue(Success(Unit))
        }
    }

    /**
     * Re-runs the charge calculation with the kept ride, so credit that arrives late still
     * produces a required amount.
     */
    fun updateCredit(data: CreditData) {
        applyState {
            copy(credit = Success(data))
        }
        lastRide?.let { updateRequiredChargeAmount(it) }
    }

    override fun onCreate() {
        super.onCreate()
        fetchUserCredit()
        observeUserCreditChanges()
        listenToRideStatusChanges()
        // A ride loaded before the credit fetch finishes gets its charge amount once the credit
        // arrives.
        updateLastRide()
    }

    /**
     * Called from IO coroutines, so it hops to the UI dispatcher before updateRequiredChargeAmount
     * posts with setValue.
     */
    fun updateCurrentRide(ride: Ride) {
        launch {
            withContext(uiDispatcher()) {
                updateRequiredChargeAmount(ride)
            }
        }
    }

    /**
     * An amount below the minimum posts a Failure synchronously and never reaches the payment use
     * case.
     */
    fun paymentRequested(amount: Int) {
        if (amount < minimumCreditIncrease) {
            submitPaymentSource.setValue(
                Failure<String>(Exception(), context.getString(StringResources.minimum_credit_increase))
            )
            return
        }
        submitPaymentSource.setValue(Idle)

        launch {
            withContext(ioDispatcher()) {
                // This bridges the callback-style execute, which takes the continuation. An amount
                // of 50_000 is sent as 5_000, and integer division turns 10_005 into 1_000.
                runCatching {
                    // The payment request takes the amount divided by 10
                    suspendCoroutineUninterceptedOrReturn<PaymentTransaction> { c -> getPaymentTransaction.execute(PaymentInfo(amount.div(10), PaymentSource.APP), c) }
                }
            }.fold(onSuccess = {
                val (gatewayUrl, token) = it
                val url = "$gatewayUrl?token=$token"
                submitPaymentSource.setValue(Success(url))
            }, onFailure = {
                it.printStackTrace()
                if (it is HttpException) {
                    // The error body can be read only once, so it is kept in a local. If the body
                    // or its message is null, the Failure has no title and the screen shows its
                    // generic error.
                    val errorBodyString = it.response()?.errorBody()?.string()
                    val errorMessage = errorBodyString?.let { body -> ApiErrorMapper(it, body).getError()?.message }
                    submitPaymentSource.setValue(Failure<String>(it, errorMessage))
                } else
                    submitPaymentSource.setValue(Failure<String>(it, errorParser.parse(it)))
            })
        }
    }

    /**
     * When there is no active ride, nothing happens. Otherwise rideId and the charge are set
     * first, then tipping info for that ride is collected for as long as the coroutine lives.
     */
    fun updateLastRide() {
        launch {
            withContext(ioDispatcher()) {
                rideRepository.getLastActiveRide()?.let { ride ->
                    applyState {
                        copy(rideId = ride.id)
                    }
                    updateCurrentRide(ride)
                    tipDataStore.observeTippingInfo(ride.id.id).collect {
                        withContext(uiDispatcher()) {
                            updateTipData(ride, it)
                        }
                    }
                }
            }
        }
    }

    fun updateRequiredChargeAmount(ride: Ride) {
        // Returns without posting while credit has no data yet; updateCredit runs this again with
        // the kept ride once credit loads.
        lastRide = ride
        val userData = currentState.credit.data ?: return

        // For example, an ON_BOARD cash ride where additionalRequiredCredit gives 3 and the
        // exchange rate is 1000.5 posts 3001, because toLong truncates 3001.5.
        val isDuringRide = ride.status in setOf(
            RideStatus.DRIVER_ASSIGNED,
            RideStatus.DRIVER_ARRIVED,
            RideStatus.ON_BOARD
        )

        // A non-cash payment, or a status outside the three in-ride states, posts Empty. This
        // clears any earlier amount.
        if (isDuringRide && ride.paymentMethod == PaymentMethod.CASH) {
            val requiredCreditForRide = additionalRequiredCredit(ride, userData.amount)

            if (requiredCreditForRide > 0) {
                requiredChargeAmountSource
                    .setValue(Success((requiredCreditForRide * userData.creditExchangeRate).toLong()))
            } else {
                requiredChargeAmountSource.setValue(Empty)
            }
        } else {
            requiredChargeAmountSource.setValue(Empty)
        }
    }

    fun updateTipData(ride: Ride, info: TippingInfo?) {
        // A missing app config or tipConfig counts as disabled. A tip is posted only while the
        // ride is ON_BOARD and info is non-null.
        if (ride.status == RideStatus.ON_BOARD && appRepository.getCachedAppConfig()?.tipConfig?.enabled == true && info != null) {
            tipDataSource.setValue(Success(info))
        } else {
            tipDataSource.setValue(Empty)
        }
    }

    /**
     * The tutorial check runs on each showing, but the guards above limit how many times it
     * actually appears.
     */
    fun viewShown() {
        showTutorialIfNeeded()
    }
}
