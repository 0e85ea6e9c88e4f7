/*
 * Turns location requests into a Resource<Place> state: a request flag flows through a pipeline
 * that emits Loading, fetches coordinates under a timeout, reverse-geocodes them and publishes
 * Success or Failure. The pipeline starts in onCreate, and because it reads a StateFlow, a request
 * made earlier is picked up as the latest value. A second collector mirrors GPS availability into
 * gpsEnabledLiveData and can fire one deferred request when GPS turns on.
 */
package app.location.currentlocation

import androidx.lifecycle.MutableLiveData
import app.common.dispatch.DispatcherProvider
import app.common.resource.Empty
import app.common.resource.Failure
import app.shared.common.resource.Loading
import app.common.resource.Resource
import app.common.resource.Success
import app.lifecycle.BaseStateViewModel
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeout
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.mapLatest
import kotlinx.coroutines.flow.onEach
import location.provider.LocationProvider
import taxi.tap30.passenger.domain.entity.Coordinates
import taxi.tap30.passenger.domain.entity.Place

class CurrentLocationProviderViewModel(
        private val locationRepository: LocationProvider,
        private val getLocationAddress: ReverseGeocoder,
        coroutineDispatcherProvider: DispatcherProvider
) : BaseStateViewModel<Resource<Place>>(Empty, coroutineDispatcherProvider) {

    /**
     * Null means no pending request and is filtered out; true asks for a location, false stops it.
     * A StateFlow drops a value equal to its current one, so the pipeline resets this to null
     * after finishing to let the next true through.
     */
    private val gpsRequestState = MutableStateFlow<Boolean?>(null)
    val gpsEnabledLiveData = MutableLiveData<Boolean>()
    /**
     * Read by the GPS collector, which fetches once on the next enabled emission.
     */
    private var shouldFetchLocationOnGpsEnabled = false

    fun getCurrentLocation() {
        gpsRequestState.value = true
    }

    fun getCurrentLocationWhenGpsUpdated() {
        shouldFetchLocationOnGpsEnabled = true
    }

    fun stopGettingCurrentLocation() {
        gpsRequestState.value = false
    }

    private fun clearGpsRequest() {
        gpsRequestState.value = null
    }

    fun isGpsEnabled(): Boolean = locationRepository.isGpsEnabled()

    override fun onCreate() {
        super.onCreate()
        setUpGpsAndAddressFlow()
    }


    private fun setUpGpsAndAddressFlow() {

        launch {
            withContext(ioDispatcher()) {
                // mapLatest cancels an in-flight lookup or geocode when a newer value arrives, so
                // stopGettingCurrentLocation during a fetch ends it in a Failure state.
                gpsRequestState
                        .filterNotNull()
                        .onEach {
                            applyState { Loading }
                        }
                        .mapLatest { gpsEnabled ->
                            if (!gpsEnabled) Result.Failure(LocationException())
                            else Result.Success(gpsEnabled)
                        }
                        .mapLatest { gpsRequested ->
                            when (gpsRequested) {
                                is Result.Failure -> gpsRequested
                                is Result.Success -> try {
                                    // 10000 ms limit; a timeout throws, is caught below and
                                    // becomes a Failure like any other error.
                                    Result.Success(withTimeout(10000) {
                                        locationRepository.getCurrentOrCachedLocation().run {
                                            Coordinates(latitude, longitude)
                                        }
                                    })
                                } catch (throwable: Throwable) {
                                    Result.Failure(throwable)
                                }
                            }
                        }
                        .mapLatest { currentCoordinates ->
                            when (currentCoordinates) {
                                is Result.Failure -> currentCoordinates
                                is Result.Success -> try {
                                    Result.Success(getLocationAddress.execute(currentCoordinates.data))
                                } catch (throwable: Throwable) {
                                    Result.Failure(throwable)
                                }
                            }
                        }
                        .collect { result ->
                            when (result) {
                                is Result.Failure -> {
                                    applyState { Failure(result.throwable) }
                                    // A LocationException comes only from a false request, so the
                                    // flag stays false; other errors reset it to null so a retried
                                    // true is a new value.
                                    if (result.throwable !is LocationException) clearGpsRequest()
                                }
                                is Result.Success -> {
                                    applyState { Success(result.data) }
                                    clearGpsRequest()
                                }
                            }
                        }
            }
        }

        launch {
            locationRepository.isGpsEnabledFlow.collect { enabled ->
                gpsEnabledLiveData.postValue(enabled)
                if (enabled) {
                    if (shouldFetchLocationOnGpsEnabled) {
                        getCurrentLocation()
                    }
                    // Reset on every enabled emission, even with nothing pending, so a deferred
                    // request fires at most once.
                    shouldFetchLocationOnGpsEnabled = false
                }
            }
        }
    }

    /**
     * Per-stage outcome; a Failure passes unchanged through later stages to the collector.
     */
    sealed class Result<out T> {
        data class Success<out T>(val data: T) : Result<T>()
        data class Failure(val throwable: Throwable) : Result<Nothing>()
    }

    /**
     * Marks the stopped-request case so the collector can tell it from real errors.
     */
    private class LocationException : Exception()

    companion object
}
