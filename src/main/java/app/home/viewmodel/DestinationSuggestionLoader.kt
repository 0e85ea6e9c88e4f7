/*
 * Fetches a destination suggestion for a location on the IO dispatcher and publishes progress to
 * destinationSuggestionLiveData: Loading first, then RequestFailure or CancelRideSuccess. The
 * location job is cancelled after either outcome is published.
 */
package app.home.viewmodel

import app.common.resource.CancelRideSuccess
import app.common.resource.RequestFailure
import app.common.resource.Loading
import com.zalrerex.cartographer.LatLng
import kotlinx.coroutines.withContext

internal suspend fun HomeViewModel.checkDestinationSuggestion(latLng: LatLng) {
    // Published on the caller's context before the switch to IO.
    destinationSuggestionLiveData.value = Loading(latLng)

    val result = withContext(ioDispatcher()) {
        runCatching {
            smartLocationRepository.getDestinationSuggestion(
                latLng.latitude,
                latLng.longitude
            )
        }
    }

    // On failure, publish RequestFailure and cancel the location job, then return so that getOrThrow is
    // never reached.
    result.exceptionOrNull()?.let { error ->
        error.printStackTrace()
        destinationSuggestionLiveData.value = RequestFailure(latLng, error)
        cancelLocationJob()
        return@checkDestinationSuggestion
    }
    // A null suggestion publishes null rather than CancelRideSuccess.
    destinationSuggestionLiveData.value = result.getOrThrow()?.let { CancelRideSuccess(latLng, it) }
    cancelLocationJob()
}
