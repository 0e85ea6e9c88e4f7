/*
 * Holds the safety screen's state. On creation it copies the cached app config's safety settings
 * into State, starts collecting the active-safety flow into the status LiveData, and works out
 * whether safety is offered for the last active ride's service. State changes go through
 * applyState, while status is a separate LiveData. Non-InProgress statuses are published as
 * mapped. An InProgress status is published only when it has a last location: with its address
 * filled in by a reverse-geocode lookup on the IO dispatcher, or unchanged if that lookup fails.
 */
package app.feature.safety

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.common.dispatch.DispatcherProvider
import app.credit.repository.AppConfigRepository
import app.credit.repository.RideRepository
import app.domain.store.RideState
import app.lifecycle.BaseStateViewModel
import app.location.currentlocation.ReverseGeocoder
import app.ride.TorvaVexConfigSource
import app.safety.ActiveSafetySource
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import taxi.tap30.passenger.domain.entity.Coordinates
import taxi.tap30.passenger.domain.entity.TimeEpoch

class SafetyStatusViewModel(
    private val safetyDataStore: ActiveSafetySource,
    private val appRepository: AppConfigRepository,
    private val getLocationAddress: ReverseGeocoder,
    isInRideDataStore: RideState,
    private val torvaVexConfigDataStore: TorvaVexConfigSource,
    private val rideRepository: RideRepository,
    coroutineDispatcherProvider: DispatcherProvider
) : BaseStateViewModel<SafetyStatusViewModel.State>(
    State(),
    coroutineDispatcherProvider
) {

    private val mutableStatus = MutableLiveData<SafetyStatus>()
    val status: LiveData<SafetyStatus>
        get() = mutableStatus

    override fun onCreate() {
        super.onCreate()
        // Without a cached safety config, State keeps its defaults, so enable stays false and
        // observeSafetyStatus drops every emission.
        appRepository.getCachedAppConfig()?.safetyConfig?.let { config ->
            val penaltyState = if (config.penalty.enable) {
                PenaltyState.Enabled(config.penalty.text)
            } else {
                PenaltyState.PenaltyDisabled
            }
            applyState {
                copy(
                    tips = config.tips,
                    enable = config.enable,
                    frequency = config.locationSendingFrequency,
                    penaltyState = penaltyState
                )
            }
        }
        // The collector checks currentState.enable on each emission, and that flag is set by the
        // config step above.
        observeSafetyStatus()
        refreshSafetyAvailability()
        applyState { copy(isSafetyV3Enabled = rideRepository.isSafetyEnabled()) }
    }

    /**
     * Updates whether safety is available for the service of the last active ride.
     */
    fun refreshSafetyAvailability() {
        // Returns without touching State when there is no last active ride or no cached safety
        // config, so the flag keeps its previous value.
        val lastActiveRide = rideRepository.getLastActiveRide() ?: return
        if (appRepository.getCachedAppConfig()?.safetyConfig == null) return
        // Keeps only the category whose key equals the ride's serviceKey. For example, categories
        // {a: true, b: false} with serviceKey b give false, and a missing config or key also gives
        // false.
        val available = torvaVexConfigDataStore.getConfig()
            ?.serviceCategories
            ?.filterKeys { it == lastActiveRide.serviceKey }
            ?.any { it.value.safetyAvailability }
            ?: false
        applyState { copy(isSafetyAvailableForService = available) }
    }

    fun observeSafetyStatus() {
        launch {
            // collectLatest cancels the block still running for an older model when a newer one
            // arrives.
            safetyDataStore.safetyFlow().collectLatest { rideActiveSafetyModel ->
                if (!currentState.enable) return@collectLatest
                var mappedStatus =
                    rideActiveSafetyModel?.toSafetyState() ?: SafetyStatus.Unavailable
                if (mappedStatus !is SafetyStatus.InProgress) {
                    mutableStatus.value = mappedStatus
                    return@collectLatest
                }
                // An InProgress status without lastLocation is never published, so observers keep
                // the previous status.
                val lastLocation = mappedStatus.lastLocation ?: return@collectLatest
                runCatching { withContext(ioDispatcher()) { getLocationAddress.execute(lastLocation) } }
                    .onSuccess {
                        mappedStatus = (mappedStatus as SafetyStatus.InProgress).copy(address = it.address)
                        mutableStatus.value = mappedStatus
                    }
                    .onFailure {
                        mutableStatus.value = mappedStatus
                        it.printStackTrace()
                    }
            }
        }
    }




    data class State(
        val tips: List<String> = emptyList(),
        val enable: Boolean = false,
        val frequency: Int = 0,
        val isSafetyAvailableForService: Boolean = false,
        val isSafetyV3Enabled: Boolean = true,
        val penaltyState: PenaltyState = PenaltyState.PenaltyDisabled
    ) {
        /**
         * True only when the config enables safety and the last ride's service allows it.
         */
        val isEnableAndAvailable: Boolean
            get() = enable && isSafetyAvailableForService
    }

    sealed class PenaltyState{
        object PenaltyDisabled: PenaltyState()
        data class Enabled(val text: String): PenaltyState()
    }

    /**
     * A null safety model maps to Unavailable, and only InProgress carries a location and a
     * geocoded address.
     */
    sealed class SafetyStatus {
        object Unavailable : SafetyStatus()
        data class Enabled(val expiredAt: TimeEpoch?) : SafetyStatus()
        data class InProgress(
            val statusMessage: String?,
            val lastLocation: Coordinates?,
            val expiredAt: TimeEpoch?,
            val address: String
        ) : SafetyStatus()
    }
}
