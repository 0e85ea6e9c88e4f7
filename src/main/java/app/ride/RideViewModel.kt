/*
 * Drives the in-ride screen by holding a ViewState for the active ride and exposing one-shot
 * LiveData events for navigation, the anonymous-call prompt and the driver photo. onCreate reads
 * the last active ride from the repository and passes it through updateRide, which refreshes
 * safety, hearing-impaired, pick-up and car-icon state. It then starts long-running coroutines for
 * ride status, extra info, hints, safety and map changes. Ride emissions reach
 * handleRideStatusChange and updateShowUpTimer through observeShowUpTime, and rideStatus keeps the
 * previous status between calls so that changes can be detected. The helper block classes receive
 * this view model and do their work through it.
 */
package app.ride

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.auth.ProfileProvider
import app.common.dispatch.DispatcherProvider
import app.common.mvi.StateViewModel
import app.common.resource.Empty
import app.common.resource.Resource
import app.common.resource.Success
import app.credit.repository.AppConfigRepository
import app.credit.repository.RideRepository
import app.datastore.ride.HintsStore
import app.device.TimeProvider
import app.domain.interactor.ride.AnonymousCallTutorialUseCase
import app.domain.store.RideState
import app.domain.store.ShowUpTimeNotificationsState
import app.livedata.single.SingleLiveEvent
import app.menu.MenuNotificationsSource
import app.ride.forwarddispatch.ForwardDispatchDialogGate
import app.ride.usecase.InRideDeafnessController
import app.ride.usecase.TorvaVexConfigProvider
import app.ride.usecase.RideVibrator
import app.ride.usecase.SafetyTracker
import app.rx.RideExtraInfoStream
import app.rx.RideStream
import app.safety.ActiveSafetySource
import java.time.Duration
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import taxi.tap30.api.HintKey
import taxi.tap30.passenger.domain.entity.ActiveSafety
import taxi.tap30.passenger.domain.entity.MapConfig
import taxi.tap30.passenger.domain.entity.Ride
import taxi.tap30.passenger.domain.entity.RideExtraInfo
import taxi.tap30.passenger.domain.entity.RideStatus
import taxi.tap30.passenger.domain.entity.ServiceCategoryType
import taxi.tap30.passenger.domain.entity.ShowUpTimeNotification
import taxi.tap30.passenger.domain.entity.StatusInfo
import taxi.tap30.passenger.domain.entity.TimeEpoch

/**
 * The initial state is ViewState(), so every Resource field stays Empty until a ride or config
 * update replaces it.
 */
class RideViewModel(
    internal val timeAssistant: TimeProvider,
    internal val rideRepository: RideRepository,
    internal val appRepository: AppConfigRepository,
    internal val notificationInRideDataStore: ShowUpTimeNotificationsState,
    internal val onRideStatusChanged: RideStream,
    internal val notificationDataStore: MenuNotificationsSource,
    private val getRideConfig: TorvaVexConfigProvider,
    internal val hintsDataStore: HintsStore,
    private val getRideSafetyTutorial: SafetyTracker,
    internal val onRideExtraInfoChanged: RideExtraInfoStream,
    internal val lineInfoDataMapper: CheckPointInfoMapper,
    internal val vibrateForRide: RideVibrator,
    private val shouldShowAnonymousDialog: AnonymousCallTutorialUseCase,
    private val loadSavedUser: ProfileProvider,
    private val updateRideDriverDeafness: InRideDeafnessController,
    internal val safetyDataStore: ActiveSafetySource,
    isInRideDataStore: RideState,
    private val forwardDispatchDialogDataStore: ForwardDispatchDialogGate,
    private val coroutineDispatcherProvider: DispatcherProvider,
) : StateViewModel<RideViewModel.ViewState>(
    ViewState(),
    coroutineDispatcherProvider
) {

    /**
     * Starts as a default notification and is later replaced with postValue from the
     * observeShowUpTime collector.
     */
    val showBlueBanner = MutableLiveData(ShowUpTimeNotification())

    internal val lineInfoDataItems: MutableLiveData<Resource<List<LineInfoData>>> =
        MutableLiveData()
    val lineInfoDataItemsLiveData: LiveData<Resource<List<LineInfoData>>> =
        lineInfoDataItems


    /**
     * Navigation stays pending until navigationCompleted or resetRide sets it back to null.
     */
    internal val rideNavigationState = SingleLiveEvent<RideNavigation?>()
    val rideNavigation: LiveData<RideNavigation?> = rideNavigationState

    private val _anonymousCallDialog = SingleLiveEvent<String>()
    val anonymousCallDialog: LiveData<String> = _anonymousCallDialog

    private val _callAnonymous = SingleLiveEvent<Unit?>()
    val callAnonymous: LiveData<Unit?> = _callAnonymous

    /**
     * Seeded with Empty, so the first picture URL loadDriverImage finds always differs and is
     * emitted.
     */
    val driverImageProfile = SingleLiveEvent<Resource<String>>().apply {
        value = Empty
    }
    /**
     * Holds the status seen on the previous ride emission, and CANCELED routes the first emission
     * into the else branch of handleRideStatusChange.
     */
    private val rideStatus = MutableStateFlow(RideStatus.CANCELED)
    fun getCurrentRideStatus(): Ride? = rideRepository.getLastActiveRide()


    /**
     * When the tutorial applies, the user's phone number goes to the dialog event, and otherwise
     * the call event fires straight away.
     */
    fun anonymousCallClicked() {
        val shouldShow = shouldShowAnonymousDialog.execute()
        val user = loadSavedUser.get()
        if (shouldShow) {
            _anonymousCallDialog.value = user.phoneNumber!!
        } else {
            _callAnonymous.value = Unit
        }
    }

    fun loadRideConfig(ride: Ride) {
        // Any exception from the config lookup or the state update is swallowed, which leaves the
        // car icon state as it was.
        runCatching {
            val config = getRideConfig[ride]
            applyState(CarIconUpdate(config))
        }
    }

    /**
     * Resets the stored show-up notification unless the status is being held. For example,
     * previous CANCELED and incoming DRIVER_ARRIVED resets it, while previous DRIVER_ARRIVED and
     * incoming DRIVER_ARRIVED with arrivedAt set keeps it.
     */
    fun handleRideStatusChange(ride: Ride) {
        when (this@RideViewModel.rideStatus.value) {
            RideStatus.DRIVER_ARRIVED -> {
                if (
                    ride.status != RideStatus.DRIVER_ARRIVED
                    || ride.arrivedAt == null
                ) {
                    notificationInRideDataStore.save(listOf(ShowUpTimeNotification()))
                }
            }

            else -> {
                if (ride.status != RideStatus.DRIVER_ASSIGNED)
                    notificationInRideDataStore.save(listOf(ShowUpTimeNotification()))
            }
        }
        // Recorded only after the comparison, because the when above must read the status from the
        // previous emission.
        this@RideViewModel.rideStatus.value = ride.status
    }

    @OptIn(ExperimentalCoroutinesApi::class)
    fun observeShowUpTime() {
        launch {
            // flatMapLatest drops the old ride subscription whenever the notification list
            // changes. Visibility depends only on the captured list, so distinctUntilChanged lets
            // the banner post once per list, on the first ride emission after that list arrives.
            notificationInRideDataStore.flow()
                .flatMapLatest { inRideNotification ->
                    onRideStatusChanged.asFlow()
                        .onEach { ride ->
                            handleRideStatusChange(ride)
                            updateShowUpTimer(ride)
                        }
                        .map {
                            // The stored list must hold at least one entry, since first() throws
                            // on an empty list. The banner counts as visible when show is set or
                            // when a title or text is present.
                            val (show, title, text) = inRideNotification.first()
                            show || title != null || text != null
                        }.distinctUntilChanged()
                        .onEach { visible ->
                            if (visible) rideRepository.getLastActiveRide()?.let(vibrateForRide::vibrate)
                            showBlueBanner.postValue(inRideNotification.first())
                        }
                }.collect()
        }
    }

    /**
     * Runs ObserveRideExtraInfoBlock with this view model inside a launched coroutine.
     */
    fun observeRideExtraInfo() = launch {
        ObserveRideExtraInfoBlock(this@RideViewModel)()
    }


    fun observeSafetyTutorial() {
        launch {
            unreadMessageCountListener()
        }
    }

    /**
     * Yields Success only when the ride has a driver with a picture URL. A ride without one leaves
     * the previous image in place rather than clearing it.
     */
    fun loadDriverImage(ride: Ride) = launch {
        val result: Resource<String>? = ride.driver
            ?.let { driver ->
                driver.profile?.pictureUrl?.let {
                    Success(it)
                }
            }

        // Skipping an equal value keeps the single event from re-firing the same image.
        if (result != driverImageProfile.value && result != null) {
            driverImageProfile.value = result
        }
    }

    /**
     * Starts ObserveHintsBlock with this view model.
     */
    fun observeCallAnonymous() {
        launch {
            ObserveHintsBlock(this@RideViewModel)()
        }
    }

    fun navigationCompleted(navigation: RideNavigation?) {
        // Clears the event only when it matches the navigation just handled, so a newer navigation
        // set in the meantime is kept.
        if (rideNavigationState.value == navigation && navigation != null) {
            rideNavigationState.value = null
        }
    }

    fun observeSafetyData() {
        launch {
            // Starts ObserveRideStatusBlock with this view model.
            ObserveRideStatusBlock(this@RideViewModel)()
        }
    }

    override fun onCreate() {
        // The forward-dispatch flag and the active ride are applied before the observers start, so
        // their first emissions see a populated state.
        super.onCreate()
        updateForwardDispatchEnable()
        loadActiveRide()
        observeSafetyData()
        observeShowUpTime()
        observeSafetyTutorial()
        observeCallAnonymous()
        loadSafetyStatus()
        observeRideExtraInfo()
        launch { mapChangesListener() }
    }

    fun loadActiveRide() {
        rideRepository.getLastActiveRide()?.let(::updateRide)
    }

    fun updateForwardDispatchEnable() {
        applyState {
            copy(isForwardDispatchEnable = forwardDispatchDialogDataStore.isForwardDispatchEnable)
        }
    }

    /**
     * Holds at most one show-up countdown, and each call to updateShowUpTimer cancels the old one.
     */
    var showUpTimeJob: Job? = null
    suspend fun updateShowUpTimer(
        ride: Ride
    ) {
        showUpTimeJob?.cancel()
        // A timer starts for any ride that has arrivedAt, but the label state below is cleared
        // unless the status is also DRIVER_ARRIVED.
        ride.arrivedAt?.also { arrivedAt ->
            showUpTimeJob = launch {
                ShowUpTimerBlock(arrivedAt, this@RideViewModel, ride)()
            }
        }
        if (ride.status != RideStatus.DRIVER_ARRIVED || ride.arrivedAt == null) {
            applyState(ClearStateTransform)
        }
    }

    fun resetRide() {
        rideNavigationState.value = null
    }

    fun updatePickUpTimer(remainingSec: Int) {
        applyState(SetTimeTextTransform(remainingSec))
    }

    fun shouldShowForwardDispatchInfo(): Boolean {
        // Returns false when no active ride is loaded.
        val activeRideId = currentState.activeRide.data?.id
        return activeRideId?.let {
            forwardDispatchDialogDataStore.canShowForwardDispatchDialog(it)
        } ?: false
    }

    fun shouldShowHearingImpairedScreen(): Boolean {
        return currentState
            .activeRide
            .data
            ?.let { updateRideDriverDeafness.shouldShowInRideNotification(it) }
            ?: false
    }

    fun shouldShowTopViewInOnBoard(): Boolean {
        // Also returns true when there is no active ride, because a null key never equals the LINE
        // name.
        return currentState.activeRide.data?.serviceKey != ServiceCategoryType.LINE.name
    }

    fun shownForwardDispatchDialog() {
        val activeRideId = currentState.activeRide.data?.id
        // Does nothing when no active ride is loaded.
        activeRideId?.let {
            forwardDispatchDialogDataStore.forwardDispatchDialogIsShown(it)
        }
    }

    fun shownHearingImpairedScreen() {
        // Records the notification as shown by the ride's inner id, and does nothing without an
        // active ride.
        currentState.activeRide.data?.let {
            updateRideDriverDeafness.shownInRideNotification(it.id.id)
        }
    }

    fun updateShowUpTimeLabel(remainingInSeconds: Int) {
        applyState(SecToMinSecTimeUpdate(remainingInSeconds))
    }

    fun tutorialFulfill(key: String) {
        tutorialFulfill(this, HintKey(key))
    }

    fun immediateDispatcher() = coroutineDispatcherProvider.immediateDispatcher()

    /**
     * Every Resource field defaults to Empty, and both flags default to false until updates
     * arrive.
     */
    data class ViewState(
        val activeRide: Resource<Ride> = Empty,
        val isHearingImpaired: Boolean = false,
        val mapConfig: Resource<MapConfig> = Empty,
        val hasFaqNotification: Resource<Boolean> = Empty,
        val driverMarkerUrl: Resource<String> = Empty,
        val rideSafetyTutorial: Resource<SafetyTracker.SafetyStatus> = Empty,
        val rideExtraInfo: Resource<RideExtraInfo> = Empty,
        val pickUpTimer: Resource<TimeEpoch> = Empty,
        val statusInfo: Resource<StatusInfo> = Empty,
        val canCancelRide: Boolean = false,
        val isForwardDispatchEnable: Boolean = false,
        val showUpTimeLabel: Resource<ShowUpLabel> = Empty
    ) {
        // Prints every field under the label RideViewModelStateModel.
        override fun toString(): String =
            "RideViewModelStateModel(activeRide=$activeRide, isHearingImpaired=$isHearingImpaired, " +
                "mapConfig=$mapConfig, hasFaqNotification=$hasFaqNotification, " +
                "driverMarkerUrl=$driverMarkerUrl, rideSafetyTutorial=$rideSafetyTutorial, " +
                "rideExtraInfo=$rideExtraInfo, pickUpTimer=$pickUpTimer, statusInfo=$statusInfo, " +
                "canCancelRide=$canCancelRide, isForwardDispatchEnable=$isForwardDispatchEnable, " +
                "showUpTimeLabel=$showUpTimeLabel)"
    }

    sealed class ShowUpLabel {
        object Hidden : ShowUpLabel()
        data class Normal(val label: String) : ShowUpLabel()
        data class Alert(val label: String) : ShowUpLabel()
    }

    fun updateRide(ride: Ride, safetyStatus: ActiveSafety? = null) {
        // The order is safety and image refresh, prebook state, pick-up state, then car icon. Any
        // exception from the config step is absorbed by loadRideConfig.
        refreshRide(ride, safetyStatus)
        applyState(PrebookRideUpdate(ride))
        updatePickUpState(ride)
        loadRideConfig(ride)
    }

    fun updatePickUpState(ride: Ride) {
        // The end-time state applies only to a LINE ride that has arrived and has pickUpEndTime
        // set. For example, an arrived ride of any other service key clears it.
        val newState = if (
            ride.status == RideStatus.DRIVER_ARRIVED
            && ride.serviceKey == ServiceCategoryType.LINE.name
            && ride.pickUpEndTime != null
        ) {
            PickUpEndTimeUpdate(ride)
        } else {
            ClearRideUpdate
        }
        applyState(newState)
    }

    fun loadSafetyStatus() {
        applyState {
            // The status is always wrapped in Success, because no failure path exists here.
            copy(rideSafetyTutorial = Success(this@RideViewModel.getRideSafetyTutorial.getSafetyStatus()))
        }
    }

    fun isRideValid(ride: Ride): Boolean {
        return true
    }

    fun refreshRide(ride: Ride, safetyStatus: ActiveSafety?) {
        getRideSafetyTutorial.updateSafetyCount(ride)
        loadDriverImage(ride)
        // This is true for DRIVER_ARRIVED or DRIVER_ASSIGNED and false for every other status.
        val hasHearingImpairedNotificationSeen =
            listOf(RideStatus.DRIVER_ARRIVED, RideStatus.DRIVER_ASSIGNED).contains(ride.status)

        applyState(HearingImpairedUpdate(hasHearingImpairedNotificationSeen, ride))

        launch {
            // canCancelRide changes only for arrived rides, so other statuses keep whatever value
            // was last set.
            if (ride.status == RideStatus.DRIVER_ARRIVED) {
                // The status must be exactly "ENABLE". For example, a null safetyStatus gives
                // showError true, so canCancelRide becomes false.
                val showError = safetyStatus?.let {
                    it.status != "ENABLE"
                } ?: true

                applyState {
                    copy(
                        canCancelRide = !showError,
                    )
                }
            }
        }
    }
}

/**
 * Wraps update in a block that passes along the state it receives and returns whatever update
 * produces.
 */
internal fun RideViewModel.applyState(update: (RideViewModel.ViewState) -> RideViewModel.ViewState) = applyState { update(it) }
