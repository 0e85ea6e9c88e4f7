/*
 * Keeps the device's current location for a map component as a Resource in view state, and passes
 * permission, GPS and location-settings events out through LiveData. Each fetch sets the state to
 * Idle, reads the location on the IO dispatcher within a ten-second timeout, then stores Success
 * or Failure. Idle also marks a fetch in progress, so calls that overlap it are dropped.
 */
package app.map.mylocation

import androidx.lifecycle.MutableLiveData
import app.common.dispatch.DispatcherProvider
import app.common.resource.Empty
import app.common.resource.Failure
import app.common.resource.Idle
import app.common.resource.Resource
import app.common.resource.Success
import app.common.mvi.StateViewModel
import location.provider.LocationProvider
import com.google.android.gms.common.api.Status
import com.zalrerex.cartographer.LatLng
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeout
import taxi.tap30.passenger.domain.entity.Coordinates

class MyLocationComponentViewModel(
    private val locationRepository: LocationProvider,
    val coroutineDispatcherProvider: DispatcherProvider
) : StateViewModel<MyLocationComponentViewModel.MyLocationComponentViewState>(
    MyLocationComponentViewState(),
    coroutineDispatcherProvider
) {

    companion object {}

    /**
     * Empty means no result yet or a reset view, and Idle means a fetch is running.
     */
    data class MyLocationComponentViewState(val currentLocation: Resource<LatLng> = Empty)

    val locationPermissionLiveData = MutableLiveData<PermissionStatus>()
    internal val onGpsStatusChangedLiveData = MutableLiveData<Unit>()
    val locationSettingsStatusUpdate = MutableLiveData<Status>()

    fun componentCreated(fetchOnCreated: Boolean = true) {
        if (fetchOnCreated) fetchMyLocation(true)
    }

    fun getLocationPermission() {

        locationPermissionLiveData.value = PermissionStatus.REQUIRED
    }

    fun isGpsEnabled() = locationRepository.isGpsEnabled()

    fun locationPermissionGranted() {
        // Once permission arrives, the provider is told GPS is enabled, then a fetch runs that
        // accepts a cached value.
        locationRepository.updateGpsEnabled(true)

        locationPermissionLiveData.value = PermissionStatus.GRANTED
        updateMyLocation()
    }

    fun onGpsStatusChanged() {
        // Observers are notified on every change, but a new fetch starts only while GPS is on.
        locationRepository.updateGpsEnabled(isGpsEnabled())
        onGpsStatusChangedLiveData.value = Unit

        if (isGpsEnabled())
            updateMyLocation()
    }

    fun updateMyLocation() = launch {
        fetchMyLocation(true)
    }


    fun fetchMyLocation(allowCached: Boolean) {
        launch {

            // A fetch is already in progress
            if (currentState.currentLocation is Idle)
                return@launch

            // Idle is set before any suspension, so a later call sees this fetch as running and
            // returns.
            applyState { copy(currentLocation = Idle) }

            val fetchCurrentLocation = runCatching {
                // After 10,000 ms the timeout exception is caught by runCatching and stored as
                // Failure, which also clears Idle so a retry can start.
                withTimeout(10_000) {
                    withContext(ioDispatcher()) {
                        if (allowCached) {
                            locationRepository.getCurrentOrCachedLocation()
                        } else {
                            // A fresh reading is used instead of a cache, and both branches are
                            // read below only through latitude and longitude.
                            val location = locationRepository.getCurrentLocation()
                            Coordinates(location.latitude, location.longitude)
                        }
                    }
                }
            }

            fetchCurrentLocation.onFailure { error ->

                applyState { copy(currentLocation = Failure(error)) }
                error.printStackTrace()
            }

            fetchCurrentLocation.onSuccess { location ->
                applyState { copy(currentLocation = Success(LatLng(location.latitude, location.longitude))) }
            }
        }
    }


    fun viewDestroyed() {
        // Resetting to Empty also lets a new fetch start while an earlier one is still running.
        applyState { copy(currentLocation = Empty) }
    }


    fun getLocationSettingsStatusUpdate() = launch {
        // Errors are only logged, so the LiveData changes only on success.
        val result = runCatching {
            withContext(ioDispatcher()) {
                locationRepository.getLocationSettingsResultStatus()
            }
        }

        result.onFailure {
            it.printStackTrace()
        }

        result.onSuccess {
            locationSettingsStatusUpdate.value = it
        }


    }
}
