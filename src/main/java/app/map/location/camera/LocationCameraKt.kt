/*
 * Turns location view-model updates into map camera changes. Each observer reads one nullable
 * camera field of the emitted state and ignores null. For a matching location it hands
 * `mapStateAction` a lambda that positions the camera on the given `HomeMapState` and returns a
 * Boolean. Destination updates use shifted coordinates at zoom 13; origin updates use exact
 * coordinates at zoom 17.
 */
package app.map.location.camera

import androidx.lifecycle.LifecycleOwner
import app.home.map.HomeMapState
import app.map.CameraRequest
import app.ride.origin.UserLocationViewModel
import com.zalrerex.cartographer.LatLng
import taxi.tap30.passenger.domain.entity.toLatLng

/**
 * Adds 0.005 to both axes, so (35.700, 51.400) becomes (35.705, 51.405).
 */
fun LatLng.shiftLatLng() =
    copy(latitude + 0.005, longitude + 0.005)

/**
 * Uses `animate` rather than `move`, so the camera transitions instead of jumping.
 */
fun HomeMapState.animateToLocation(location: LatLng, zoom: Float) {
    applyOnMap { camera.animate(CameraRequest.newLatLngZoom(location, zoom, 0f)) }
}

fun observeLocationViewModelForDestination(
    userLocationViewModel: UserLocationViewModel,
    viewLifecycleOwner: LifecycleOwner,
    skipMove: Boolean,
    mapStateAction: ((HomeMapState) -> Boolean) -> Unit
) =
    userLocationViewModel.observe(viewLifecycleOwner) { state ->
        state.destinationCamera?.also { locationCameraState ->
            when (locationCameraState) {
                is UserLocationViewModel.LocationState.AvailableLocation -> {
                    // Both destination branches shift the coordinates before zooming to 13.
                    mapStateAction {
                        it.apply {
                            animateToLocation(
                                locationCameraState.coordinates.toLatLng().shiftLatLng(),
                                13f
                            )
                        }
                        // This branch, which animates, returns true; the default-location branch,
                        // which moves, returns false.
                        true
                    }
                }
                is UserLocationViewModel.LocationState.DefaultLocation -> {
                    // Leaves this observer call for the current emission only, so a default
                    // location changes nothing and `mapStateAction` is not invoked; later
                    // emissions are still handled.
                    if (skipMove) return@observe
                    mapStateAction {
                        it.apply {
                            applyOnMap {
                                // Uses `move` rather than `animate`, so the camera jumps without a
                                // transition.
                                camera.move(
                                    CameraRequest.newLatLngZoom(
                                        locationCameraState.coordinates.toLatLng().shiftLatLng(),
                                        13f,
                                        0f
                                    )
                                )
                            }
                        }
                        false
                    }
                }
            }
        }
    }

/**
 * Reads `userLocation` instead of `destinationCamera`, applies no shift, and acts only on an
 * available location.
 */
fun observeLocationViewModelForOrigin(
    userLocationViewModel: UserLocationViewModel,
    viewLifecycleOwner: LifecycleOwner,
    mapStateAction: ((HomeMapState) -> Boolean) -> Unit
) =
    userLocationViewModel.observe(viewLifecycleOwner) { state ->
        state.userLocation?.also { locationCameraState ->
            when (locationCameraState) {
                is UserLocationViewModel.LocationState.AvailableLocation -> {
                    mapStateAction {
                        it.apply {
                            applyOnMap {
                                camera.animate(
                                    CameraRequest.newLatLngZoom(
                                        locationCameraState.coordinates.toLatLng(),
                                        17f,
                                        0f
                                    )
                                )
                            }
                        }
                        // Returns true, like the animated destination branch.
                        true
                    }
                }
                else -> {
                    //nothing
                }
            }
        }
    }
