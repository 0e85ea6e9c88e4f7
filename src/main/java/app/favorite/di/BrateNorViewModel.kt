/*
 * Drives a screen that follows one active ride as it searches for a driver, and lets the user
 * cancel it, retry it or approve a changed price. Ride updates come from the last active ride in
 * the repository and then from the ride stream. Each update goes through onRideUpdated, which
 * stores the ride in currentRide and turns its status into State. Cancel results and price-change
 * offers go out as one-shot events, written on the UI dispatcher. Retrying only works after a
 * failed search or request, and a pending price change must be approved or dismissed first.
 */
package app.favorite.di

import androidx.lifecycle.LiveData
import app.common.dispatch.DispatcherProvider
import app.errors.ErrorParser
import app.common.mvi.StateViewModel
import app.common.resource.Empty
import app.common.resource.Failure
import app.shared.common.resource.Loading
import app.common.resource.Resource
import app.common.resource.Success
import app.credit.repository.AppConfigRepository
import app.credit.repository.RideRepository
import app.datastore.home.BrateNorAdsStore
import app.favorite.di.BrateNorViewModel.RideState.*
import app.livedata.single.SingleLiveEvent
import app.notification.NotificationHandler
import app.ride.usecase.CreateRideRequest
import app.rx.RideStream
import kotlinx.coroutines.launch
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onStart
import taxi.tap30.passenger.datastore.BrateNorAds
import taxi.tap30.passenger.datastore.TorvaVexServiceKey
import taxi.tap30.passenger.domain.entity.BrateNorGameConfig
import taxi.tap30.passenger.domain.entity.PriceChangeError
import taxi.tap30.passenger.domain.entity.PriceValue
import taxi.tap30.passenger.domain.entity.Ride
import taxi.tap30.passenger.domain.entity.TorvaVexRideRequestDto
import taxi.tap30.passenger.domain.entity.RideStatus.*
import taxi.tap30.passenger.domain.entity.RideTag.AutomaticRetry
import taxi.tap30.passenger.domain.entity.RideTag.Urgent
import taxi.tap30.passenger.domain.entity.TimeEpoch
import taxi.tap30.passenger.domain.util.deeplink.DeepLinkDefinition

class BrateNorViewModel(
    private val rideRepository: RideRepository,
    private val onRideStatusChanged: RideStream,
    private val cancelBrateNor: RideCancelUseCase,
    private val errorParser: ErrorParser,
    private val createCancelRideDeepLink: RideDeepLinkFactory,
    private val notificationHandler: NotificationHandler,
    private val brateNorAdsDataStore: BrateNorAdsStore,
    private val createRideRequest: CreateRideRequest.RideRequester,
    private val appRepository: AppConfigRepository,
    coroutineDispatcherProvider: DispatcherProvider,
    private val driverCount: Int
) :
    StateViewModel<BrateNorViewModel.State>(
        State(),
        coroutineDispatcherProvider
    ) {

    /**
     * Latest ride seen from the stream or a request; cancel and retry do nothing while it is null.
     */
    private var currentRide: Ride? = null
    /**
     * Starts as Empty so observers see no result until cancel() sets Loading.
     */
    private val cancelRideEvent = SingleLiveEvent<Resource<Unit>>().apply { value = Empty }
    val cancelRideLiveDate: LiveData<Resource<Unit>> = cancelRideEvent

    /**
     * Holds Success(PriceChangeError) while the user must choose; Empty means nothing is pending.
     */
    private val priceChangeEvent = SingleLiveEvent<Resource<PriceChangeError>>().apply { value = Empty }
    val priceChangedLiveData: LiveData<Resource<PriceChangeError>> = priceChangeEvent

    /**
     * A negative count means unknown, so -1 gives null and 0 gives 0.
     */
    val nearDriverCount: Int? get() = if (driverCount < 0) null else driverCount

    /**
     * Falls back to the default game config when no app config is cached yet.
     */
    val gameConfig: BrateNorGameConfig
        get() = appRepository.getCachedAppConfig()?.gameConfig ?: BrateNorGameConfig.default

    override fun onCreate() {
        super.onCreate()
        observeRideStatus()
        updateBrateNorStartEndTime()
        loadBrateNorAds()
    }

    fun approvePriceChange() {
        startRideRequest(true)
    }

    /**
     * Works from the state at call time; the coroutine then writes new state through applyState.
     */
    fun cancel(): Unit = with(currentState) {
        val ride = currentRide

        // Nothing is cancelled while Idle or before any ride has arrived.
        if (rideState is Idle || ride == null) return@with

        cancelRideEvent.value = Loading

        // The cancel call runs on the IO dispatcher; its result is read back in fold.
        launch {
            withContext(ioDispatcher()) {
                runCatching { suspendCoroutineUninterceptedOrReturn<Unit> { cancelBrateNor.cancel(ride, it) } }
            }.fold(
                onSuccess = {
                    applyState { state ->
                        state.copy(
                            rideState = Canceled(deepLinkDefinition = ride.createDeepLink())
                        )
                    }
                    withContext(uiDispatcher()) {
                        // On success the state already holds Canceled with a deep link built from
                        // the cancelled ride.
                        cancelRideEvent.value = Success(Unit)
                    }
                },
                onFailure = { error ->
                    error.printStackTrace()
                    onRideUpdated(ride)
                    withContext(uiDispatcher()) {
                        // On failure, onRideUpdated(ride) first restores the ride state from the
                        // last known ride, then the parsed error message goes out.
                        cancelRideEvent.value = Failure(error, errorParser.parse(error))
                    }
                }
            )
        }
    }

    private fun Ride.createDeepLink(displayDescription: String? = null): DeepLinkDefinition {
        return createCancelRideDeepLink.createDeepLink(this, displayDescription)
    }

    /**
     * Dropping the offer lets a later retryBrateNor() request the original ride again.
     */
    fun disapprovePriceChange() {
        priceChangeEvent.value = Empty
    }

    fun retryBrateNor() {
        startRideRequest(false)
    }

    /**
     * False when there is no ride or the ride has no tags.
     */
    fun shouldShowAutomaticRetryText(): Boolean {
        return currentRide?.tags?.any { it is AutomaticRetry } ?: false
    }

    /**
     * Also true when no ride is known yet, because null is not in the set.
     */
    fun shouldShowCancelDialog(): Boolean =
        currentRide?.status !in setOf(DRIVER_NOT_FOUND, CANCELED)

    private fun loadBrateNorAds() {
        // Ads are shown only if the store has some; otherwise brateNorAds stays Empty.
        brateNorAdsDataStore.brateNorAds?.let {
            applyState { state -> state.copy(brateNorAds = Success(it)) }
        }
    }

    private fun observeRideStatus() {
        launch {
            withContext(ioDispatcher()) {
                // onStart emits the stored last active ride, if any, before the stream's own
                // updates, so the screen gets a ride without waiting for a change.
                onRideStatusChanged.asFlow()
                    .onStart { rideRepository.getLastActiveRide()?.run { emit(this) } }
                    .collect {
                        onRideUpdated(it)
                    }
            }
        }
    }

    private fun startRideRequest(acceptPriceChange: Boolean) {
        val rideState = currentState.rideState

        val ride = currentRide ?: return

        // A new request is only allowed after the search found no driver or a request failed.
        if (!(rideState is DriverNotFound || rideState is RequestRideFailed))
            return

        // Example: after a PriceChangeError the event holds Success(error). Here retryBrateNor()
        // stops at the next check, while approvePriceChange() goes on and requests
        // error.newRideRequest.
        val priceChangeError = (priceChangeEvent.value as? Success<*>)?.data as PriceChangeError?
        if (!acceptPriceChange && priceChangeError != null)
            return

        // Requesting is set before the call, so a second retry is turned away by the check above
        // until this one ends.
        applyState {
            it.copy(
                rideState = Requesting
            )
        }

        launch {
            withContext(ioDispatcher()) {
                runCatching {
                    // Without a price change, or when it yields no ride, the original ride is requested again
                    priceChangeError?.let { createRideRequest.requestRide(it.newRideRequest) }
                        ?: createRideRequest.requestRide(ride.previewRequest())
                            .also { updateBrateNorStartEndTime() }
                }
            }.fold(
                onSuccess = { newRide ->
                    if (priceChangeError != null) {
                        // The offer has been used, so it is cleared and cannot be applied twice.
                        withContext(uiDispatcher()) {
                            priceChangeEvent.value = Empty
                        }
                    }
                    notificationHandler.showNotificationForRide(newRide, "")
                    onRideUpdated(newRide)
                },
                onFailure = { error ->
                    applyState {
                        // A price change failure is kept in the state as well as sent as an event,
                        // so the screen can show the old and new price.
                        it.copy(
                            rideState = RequestRideFailed(
                                message = errorParser.parse(error).orEmpty(),
                                priceChangeError = (error as? PriceChangeError)
                            )
                        )
                    }

                    if (error is PriceChangeError) {
                        withContext(uiDispatcher()) {
                            priceChangeEvent.value = Success(
                                PriceChangeError(
                                    error.oldPrice,
                                    error.newPrice,
                                    error.currency,
                                    error.newRideRequest
                                )
                            )
                        }
                    }
                    error.printStackTrace()
                }
            )
        }
    }

    /**
     * Rebuilds a request from the ride's own fields so the same trip can be asked for again.
     */
    private fun Ride.previewRequest(): TorvaVexRideRequestDto {
        return TorvaVexRideRequestDto(
            serviceKey = TorvaVexServiceKey.box_impl(serviceKey),
            origin = origin.location,
            destinations = destinations.map { it.location },
            numberOfPassengers = numberOfPassengers,
            requestDescription = requestDescription,
            receiver = receiverInfo,
            expectedPassengerShare = passengerShare,
            waitingTime = waitingTime,
            hasReturn = hasReturn
        )
    }

    private fun onRideUpdated(ride: Ride) {

        // Stored before the Idle check, so cancel and retry still see the newest ride while Idle.
        currentRide = ride

        updateRetryText(ride)

        if (currentState.rideState is Idle) return

        when (ride.status) {
            // A notification is only shown once a driver is assigned, has arrived or is on board.
            DRIVER_ASSIGNED,
            DRIVER_ARRIVED,
            ON_BOARD -> {
                notificationHandler.showNotificationForRide(
                    ride,
                    ""
                )
            }
            else -> {
                // Do nothing
            }
        }

        // A ride with no tags is treated as not urgent.
        val isUrgent = (ride.tags ?: emptyList()).any { it is Urgent }
        val currency = appRepository.getCachedAppConfig()?.currency

        // Example: a FINDING_DRIVER ride without an Urgent tag gives Searching with urgentEnabled
        // true. With the tag it gives urgentEnabled false and an urgent price of passengerShare in
        // the cached currency, or null if no currency is cached.
        applyState { oldState ->
            oldState.copy(
                rideState = when (ride.status) {
                    FINDING_DRIVER -> Searching
                    DRIVER_ASSIGNED,
                    DRIVER_ARRIVED,
                    ON_BOARD -> DriverFound
                    FINISHED -> Expired
                    DRIVER_NOT_FOUND -> DriverNotFound
                    CANCELED -> Canceled(ride.createDeepLink())
                },
                brateNorStartEndTime = Success(
                    rideRepository.getBrateNorStartTime() to rideRepository.getBrateNorDuration()
                ),
                urgentEnabled = !isUrgent && ride.status == FINDING_DRIVER,
                isUrgentRidePrice = if (isUrgent) currency?.let {
                    PriceValue(
                        ride.passengerShare,
                        it
                    )
                } else null
            )
        }

        updateBrateNorStartEndTime()
    }

    /**
     * Reads the start time and duration from the repository each time, so the timer follows
     * whatever the repository holds now.
     */
    private fun updateBrateNorStartEndTime() {
        applyState { oldState ->
            oldState.copy(
                brateNorStartEndTime = Success(
                    rideRepository.getBrateNorStartTime() to rideRepository.getBrateNorDuration()
                )
            )
        }
    }

    private fun updateRetryText(ride: Ride) {
        // Both the AutomaticRetry tag and a status text are needed; a tagged ride with no text
        // gives false.
        val shouldShowAutomaticRetry = (
                ride.tags?.any { it is AutomaticRetry } ?: false &&
                        ride.statusInfo?.text != null)

        applyState {
            it.copy(
                statusMessage = ride.statusInfo?.text,
                shouldShowAutomaticRetry = shouldShowAutomaticRetry
            )
        }
    }

    /**
     * Initial is the starting value; onRideUpdated maps ride statuses to Searching, DriverFound,
     * Expired, DriverNotFound and Canceled.
     */
    sealed class RideState {
        object Initial : RideState()
        object Idle : RideState()
        object Searching : RideState()
        object Expired : RideState()
        object DriverNotFound : RideState()
        object DriverFound : RideState()
        object Requesting : RideState()
        data class Canceled(val deepLinkDefinition: DeepLinkDefinition) : RideState()

        data class RequestRideFailed(
            val message: String,
            val priceChangeError: PriceChangeError? = null
        ) : RideState()
    }

    /**
     * shouldShowAutomaticRetry starts true and becomes false once a ride arrives without both the
     * tag and a status text.
     */
    data class State(
        val rideState: RideState = Initial,
        val statusMessage: String? = null,
        val brateNorStartEndTime: Resource<Pair<TimeEpoch, Long>> = Empty,
        val shouldShowAutomaticRetry: Boolean = true,
        val urgentEnabled: Boolean = false,
        val isUrgentRidePrice: PriceValue? = null,
        val brateNorAds: Resource<BrateNorAds> = Empty
    )
}
