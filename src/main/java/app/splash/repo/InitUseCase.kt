/*
 * Runs the app's startup step: it fetches one init payload from the server, then hands its parts
 * to the stores, schedulers and trackers given to the constructor, and returns the payload
 * unchanged. execute runs fetchInit alongside a splash delay in one coroutine scope. fetchInit
 * calls the helpers in a fixed order. Both loginUser and the later Idle status read the saved
 * user, so a saved user has to exist before startup. Any exception from a step, including the
 * awaited Rx ride-polling calls, escapes execute, and the remaining steps are skipped.
 */
package app.splash.repo

import app.validation.PhoneNumber
import app.resource.ids.UserRepository
import chabok.ChabokService
import analytics.matomo.MatomoTracker
import app.auth.UserStatusSource
import app.datastore.callcenter.CallCenterNumberStore
import app.datastore.config.AppConfigStore
import app.rating.ActiveRatingSource
import app.ride.TorvaVexConfigSource
import app.ride.RideRequestSource
import app.safety.ActiveSafetySource
import app.datastore.ride.TippingStore
import app.credit.repository.AppConfigRepository
import app.credit.repository.OptionalUpdateRepository
import app.credit.repository.RideRepository
import app.rx.RideStream
import app.scheduling.RxRideScheduler
import app.domain.store.PairIntegerState
import app.domain.store.RideState
import app.domain.store.RouteStore
import app.domain.store.ShareRideState
import app.block.BlockMappersKt
import app.block.usecase.BlockStateUseCase
import app.splash.ReferralMappingKt
import app.splash.usecase.AppConfigUseCase
import app.config.ReceiptFetcher
import app.config.SetReferralUseCase
import lifecycle.Startable
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.rx2.await
import taxi.tap30.core.usecase.UserStatus
import taxi.tap30.passenger.datastore.TorvaVexReceiverInfo
import taxi.tap30.passenger.datastore.TorvaVexServiceConfig
import taxi.tap30.passenger.datastore.TorvaVexServicesConfig
import taxi.tap30.passenger.domain.entity.ActiveSafety
import taxi.tap30.passenger.domain.entity.InitDto
import taxi.tap30.passenger.domain.entity.ReferralData
import taxi.tap30.passenger.domain.entity.RideId
import taxi.tap30.passenger.domain.entity.RideStatus
import taxi.tap30.passenger.domain.entity.TimeEpoch
import taxi.tap30.passenger.domain.entity.TripRoute

class InitUseCase(
    private val initRepository: InitSource,
    private val appConfigUseCase: AppConfigUseCase,

    private val appConfigDataStore: AppConfigStore,
    private val userRepository: UserRepository,
    private val setReferralDataStore: SetReferralUseCase,

    private val torvaVexConfigDataStore: TorvaVexConfigSource,
    private val rideRepository: RideRepository,
    private val tripRouteDataStore: RouteStore,
    private val tipDataStore: TippingStore,
    private val isInRideDataStore: RideState,
    private val onRideStatusChanged: RideStream,
    private val rideRequestDataStore: RideRequestSource,
    private val shareRideDataStore: ShareRideState,
    private val callCenterNumberDataStore: CallCenterNumberStore,
    private val rideRatingInfoDataStore: PairIntegerState,
    private val ridePollingJobScheduler: RxRideScheduler,
    private val userDataStore: UserStatusSource,
    private val appRepository: AppConfigRepository,
    private val updateRepository: OptionalUpdateRepository,

    private val receiptDataStore: ReceiptFetcher,
    private val safetyDataStore: ActiveSafetySource,
    private val rateDataStore: ActiveRatingSource,

    private val chabokAgent: ChabokService,
    private val safetySendUserLocationUseCase: Startable,
    private val blockStateUseCase: BlockStateUseCase,

    private val matomoAgent: MatomoTracker
) {

    /**
     * Both jobs start at once, so the total time is the longer of the two rather than their sum.
     * If either fails, coroutineScope cancels the other and rethrows. The result is always
     * fetchInit's payload.
     */
    suspend fun execute(): InitDto = coroutineScope {
        val splashDelay = async { delay() }
        val actualWork = async { fetchInit() }

        // The delay is awaited first, so the splash lasts at least that long even when the fetch
        // finishes sooner; the order of the awaits does not change the result.
        splashDelay.await()
        actualWork.await()
    }

    suspend fun fetchInit(): InitDto {
        // If this call throws, nothing below runs and no store is written.
        val init = initRepository.getInit()

        loginUser()

        saveReferralData(init.referralData)

        saveTorvaVexConfig(init)

        updateActiveRide(init)

        updateTipping(init)

        // The second let is not a safe call, so setBlockState is also called with null when the
        // payload has no block state.
        init.blockState?.let(BlockMappersKt::toBlockState).let { blockStateUseCase.setBlockState(it) }

        shareRideDataStore.save(init.shareRide)

        safetyDataStore.updateSafety(init.activeSafety)

        callCenterNumberDataStore.setNumber(init.callCenterNumber)

        // Stored as a Pair with the interval first and the threshold second.
        rideRatingInfoDataStore.save(init.ratingInterval to init.ratingThreshold)

        fetchReceiptForActiveRide(init)

        updateSafetyLocationSending(safety = init.activeSafety)

        // The poll is scheduled or cancelled and awaited before the frequency is updated, so the
        // new frequency applies after the job state is settled.
        scheduleRidePolling(init).await()
        rideRepository.updateRidePollingFrequency(init.pullingServiceFrequency).await()

        userRepository.updateAdjust()

        // The map-then-toMap produces the same key-to-config map as mapValues in
        // saveTorvaVexConfig.
        appConfigDataStore.setAppConfig(
            appConfigUseCase
                .execute(
                    init.currency,
                    init.services.map {
                        // Same per-service mapping as saveTorvaVexConfig, keyed by the services
                        // map key.
                        it.key to it.value.run {
                            // Only services whose categoryType is "DELIVERY" get
                            // TorvaVexReceiverInfo; the rest get null.
                            TorvaVexServiceConfig(
                                title,
                                categoryType,
                                color,
                                iconUrl,
                                requestTitle,
                                guide,
                                mapCarIconUrl,
                                featuresConfig,
                                requestDescription,
                                if (categoryType == "DELIVERY") TorvaVexReceiverInfo.INSTANCE else null,
                                destinationsLimit,
                                safetyAvailability
                            )
                        }
                    }.toMap()
                )
        )

        // The user is marked Idle with the saved user's id even when the payload carries an active
        // ride.
        userDataStore.updateUserStatus(
            UserStatus.Identified.Idle(userRepository.loadSavedUser().id)
        )

        appRepository.setServerTimeDiff(init.serverTime)

        updateRepository.setOptionalUpdate(init.optionalUpdate)

        saveActiveRating(init)

        // The caller gets the raw payload, not the mapped store values.
        return init
    }

    // Splash delay awaited alongside the init request; currently returns immediately.
    suspend fun delay() {
    }

    /**
     * With an active ride, that ride is scheduled for polling. Without one, any existing polling
     * is cancelled, so a previous session's job does not outlive the ride.
     */
    fun scheduleRidePolling(dto: InitDto) =
        dto.activeRide?.let { ridePollingJobScheduler.schedule(it) }
            ?: ridePollingJobScheduler.cancel()

    /**
     * Location sending starts only for a non-null safety whose status is exactly "IN_PROGRESS". A
     * null safety or any other status stops it, so each startup resets the sender to match the
     * server.
     */
    fun updateSafetyLocationSending(safety: ActiveSafety?) {
        if (safety != null && safety.status == "IN_PROGRESS") {
            safetySendUserLocationUseCase.start()
        } else {
            safetySendUserLocationUseCase.stop()
        }
    }

    /**
     * A FINISHED active ride wins. Otherwise the pending rating's ride is used. For example, a
     * CANCELED active ride plus an activeRating for another ride fetches that other ride's
     * receipt. With neither, nothing is fetched.
     */
    fun fetchReceiptForActiveRide(dto: InitDto) {
        val rideId = dto.activeRide
            ?.takeIf { it.status == RideStatus.FINISHED }
            ?.id
            ?: dto.activeRating?.rideId

        // Passes the id value held inside RideId, not the wrapper.
        rideId?.let { receiptDataStore.fetchReceipt_9lGXn8w(it.id) }
    }

    /**
     * Without activeTip nothing is cleared, so earlier tipping info stays in the store.
     */
    fun updateTipping(dto: InitDto) {
        dto.activeTip?.run {
            tipDataStore.updateRideTippingInfo(this.rideId, this.tippingInfo)
        }
    }

    /**
     * Both trackers get the same saved user id.
     */
    fun loginUser() {
        userRepository.loadSavedUser().let {
            chabokAgent.login(userId = it.id)
            matomoAgent.setUserId(it.id)
        }
    }

    /**
     * As with tipping, a missing activeRating leaves the stored rating untouched.
     */
    fun saveActiveRating(dto: InitDto) {
        dto.activeRating?.run { rateDataStore.updateActiveRating(this) }
    }

    fun updateActiveRide(dto: InitDto) {
        // Without an active ride, only the last active ride is cleared. The route, in-ride state
        // and status stream keep their earlier values.
        val activeRide = dto.activeRide ?: run {
            rideRepository.setLastActiveRide(null)
            return
        }
        // Route, in-ride state and the status broadcast are updated for every status, including
        // DRIVER_NOT_FOUND and CANCELED.
        tripRouteDataStore.save(TripRoute(activeRide.origin, activeRide.destinations))
        isInRideDataStore.save(activeRide)
        onRideStatusChanged.send(activeRide)

        // Rides in these two statuses are still broadcast but are not kept as the last active
        // ride.
        if (activeRide.status == RideStatus.DRIVER_NOT_FOUND || activeRide.status == RideStatus.CANCELED) {
            rideRepository.setLastActiveRide(null)
        } else {
            rideRepository.setLastActiveRide(activeRide)
        }
        // The ride request is filled with the active ride's origin and destinations whatever its
        // status.
        rideRequestDataStore.updateRideRequest(
            activeRide.origin,
            activeRide.destinations
        )
    }

    /**
     * The server referral entity is mapped to the store form by ReferralMappingKt before saving.
     */
    fun saveReferralData(referralData: ReferralData) {
        setReferralDataStore.execute(ReferralMappingKt.toReferralDataStore(referralData))
    }

    /**
     * mapValues keeps each service key. Every service config is copied field by field, and
     * TorvaVexReceiverInfo.INSTANCE is added only when categoryType equals "DELIVERY".
     */
    fun saveTorvaVexConfig(dto: InitDto) {
        torvaVexConfigDataStore.setConfig(
            TorvaVexServicesConfig(
                dto.currency,
                dto.services
                    .mapValues {
                        it.value.run {
                            TorvaVexServiceConfig(
                                title,
                                categoryType,
                                color,
                                iconUrl,
                                requestTitle,
                                guide,
                                mapCarIconUrl,
                                featuresConfig,
                                requestDescription,
                                if (categoryType == "DELIVERY") TorvaVexReceiverInfo.INSTANCE else null,
                                destinationsLimit,
                                safetyAvailability
                            )
                        }
                    }
            )
        )
    }
}
