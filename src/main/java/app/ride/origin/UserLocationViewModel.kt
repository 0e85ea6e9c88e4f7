/*
 * Holds the map camera target and the user's fetched location as view state. On creation, the
 * camera is seeded from the last known location, then the last active ride's origin, then a
 * default, and a background fetch of the current location starts. The fetched location always
 * becomes userLocation. It becomes the camera target only while updateLocation has not been
 * called. isSelectedLocationNearUserLocation checks a picked point against that stored
 * userLocation.
 */
package app.ride.origin

import android.location.Location
import app.common.dispatch.DispatcherProvider
import app.common.mvi.StateViewModel
import app.domain.interactor.ride.GetLastActiveRideUseCase
import app.service.LocationExtensionsKt
import app.util.LocationKt
import com.zalrerex.cartographer.LatLng
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeout
import location.provider.LocationProvider
import taxi.tap30.passenger.domain.entity.Coordinates
import taxi.tap30.passenger.domain.entity.toLocation

internal class UserLocationViewModel(
    private val userLocationDataStore: LocationProvider,
    private val lastActiveRide: GetLastActiveRideUseCase,
    coroutineDispatcherProvider: DispatcherProvider
) : StateViewModel<UserLocationViewModel.State>(State(), coroutineDispatcherProvider) {

    init {
        applyState {
            // The first non-null value wins, so a ride origin is used only when no last location
            // is known.
            val defaultCoordinates = userLocationDataStore.lastLocation()
                ?: lastActiveRide.ride?.origin?.location
                ?: userLocationDataStore.defaultLocation()

            it.copy(
                destinationCamera = LocationState.DefaultLocation(defaultCoordinates)
            )
        }
        // Runs after seeding, so the camera already has a target if the fetch is slow or fails.
        loadUserLocation()
    }

    /**
     * Fetches the current location in the background and points the camera at it unless the map was moved.
     */
    fun loadUserLocation() {
        launch {
            withContext(ioDispatcher()) {
                // A failure or a timeout after 10 seconds both give null, and the let block is
                // skipped, leaving state unchanged.
                runCatching {
                    withTimeout(10_000L) {
                        userLocationDataStore.getCurrentLocation()
                    }
                }.getOrNull()
            }?.let { location: Location ->
                applyState {
                    it.copy(
                        userLocation = LocationState.AvailableLocation(LocationExtensionsKt.toTap30Location(location)),
                        destinationCamera = if (mapMoved) {
                            it.destinationCamera
                        } else {
                            LocationState.AvailableLocation(LocationExtensionsKt.toTap30Location(location))
                        }
                    )
                }
            }
        }
    }

    fun isSelectedLocationNearUserLocation(location: LatLng): Boolean {
        val maxAllowedDistance = MaximumAllowedDestinationDistance
        val distance = currentState.userLocation?.coordinates?.let { startLocation ->
            val endLocation = location.toLocation()
            LocationKt.distance(startLocation, endLocation)
        }

        // With no userLocation, the distance counts as 500 and the result is false. The check is
        // strict, so 499.9 gives true and 500 gives false.
        return (distance ?: maxAllowedDistance) < maxAllowedDistance
    }

    // Set once the user has moved the map, so the camera is no longer moved to the fetched location
    private var mapMoved = false
    /**
     * After this call, later fetches update userLocation but no longer move destinationCamera.
     */
    fun updateLocation(currentLocation: LatLng) {
        mapMoved = true
    }

    data class State(
        val destinationCamera: LocationState? = null,
        val userLocation: LocationState? = null,
    )

    /**
     * Both subclasses narrow coordinates to non-null.
     */
    sealed class LocationState(open val coordinates: Coordinates?) {
        data class AvailableLocation(override val coordinates: Coordinates) : LocationState(coordinates)
        data class DefaultLocation(override val coordinates: Coordinates) : LocationState(coordinates)
    }

    companion object {
        /**
         * Maximum allowed distance of the destination from the user location
         */
        const val MaximumAllowedDestinationDistance = 500f
    }
}
