/*
 * Drives the in-ride map screen by combining ride extra info, the active ride and a driver marker
 * icon URL into one immutable State, and by passing map config emissions out through a LiveData.
 * onCreate starts three coroutine collectors and one synchronous cache lookup. Each source writes
 * only its own State field through applyState on a copy, so a newer emission replaces the older
 * value of that field. Collection runs on the io dispatcher.
 */
package app.ride

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.common.dispatch.DispatcherProvider
import app.common.mvi.StateViewModel
import app.common.resource.Empty
import app.common.resource.Resource
import app.common.resource.Success
import app.credit.repository.AppConfigRepository
import app.credit.repository.RideRepository
import app.ride.usecase.TorvaVexConfigProvider
import app.rx.RideExtraInfoStream
import app.rx.RideStream
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import taxi.tap30.passenger.domain.entity.MapConfig
import taxi.tap30.passenger.domain.entity.Ride
import taxi.tap30.passenger.domain.entity.RideExtraInfo

class InRideMapViewModel(
    private val onRideExtraInfoChanged: RideExtraInfoStream,
    private val rideRepository: RideRepository,
    private val appRepository: AppConfigRepository,
    private val getRideConfig: TorvaVexConfigProvider,
    private val onRideStatusChanged: RideStream,
    coroutineDispatcherProvider: DispatcherProvider
) : StateViewModel<InRideMapViewModel.State>(
    initialState = State(),
    coroutineDispatcherProvider
) {

    /**
     * Each field keeps its default (null or Empty) until its source first delivers, so the UI can
     * tell a value that has not loaded yet from a loaded one.
     */
    data class State(
        val rideExtraInfo: RideExtraInfo? = null,
        val activeRide: Resource<Ride> = Empty,
        val driverMapMarkerUrl: Resource<String> = Empty
    )

    private val mutableMapConfigChanges = MutableLiveData<MapConfig>()
    /**
     * Read-only view of the mutable LiveData; only listenToMapConfigChanges writes to it.
     */
    val mapConfigChangesLiveData: LiveData<MapConfig> = mutableMapConfigChanges

    fun updateMapCarIcon() {
        // Without a cached last active ride the icon is left unset.
        rideRepository.getLastActiveRide()?.let { ride ->
            applyState { copy(driverMapMarkerUrl = Success(getRideConfig.get(ride).mapCarIconUrl)) }
        }
    }

    fun listenToMapConfigChanges() {
        launch {
            // A failure from the config flow is swallowed here, which ends collection without
            // emitting anything further.
            runCatching {
                withContext(ioDispatcher()) {
                    appRepository.mapConfigFlow.collect {
                        // LiveData.value may only be set on the main thread, hence the switch from
                        // the io context.
                        withContext(uiDispatcher()) { mutableMapConfigChanges.value = it }
                    }
                }
            }
        }
    }

    fun observeRideExtraInfo() {
        launch {
            runCatching {
                withContext(ioDispatcher()) {
                    onRideExtraInfoChanged.asFlow().collect { extraInfo ->
                        applyState { copy(rideExtraInfo = extraInfo) }
                    }
                }
            }
        }
    }

    fun observeRideStatus() {
        launch {
            withContext(ioDispatcher()) {
                // Seeds activeRide from the cached ride so the map has something to draw before
                // the stream emits; the stream's first ride then overwrites it.
                rideRepository.getLastActiveRide()?.let { ride ->
                    applyState { copy(activeRide = Success(ride)) }
                }

                onRideStatusChanged.asFlow().collect { ride ->
                    applyState { copy(activeRide = Success(ride)) }
                }
            }
        }
    }

    override fun onCreate() {
        super.onCreate()

        observeRideExtraInfo()
        listenToMapConfigChanges()
        observeRideStatus()
        updateMapCarIcon()
    }
}
