/*
 * Streams smart-preview results fetched for the user's location. execute fetches once right away,
 * passing a location only if GPS is on. It then merges two follow-up sources: refetches on
 * favorites changes, and one refetch once GPS turns on if it was off. Every fetch is wrapped in a
 * Result, so fetch failures reach collectors as values.
 */
package app.ride.request.evvomex.model

import app.ride.preview.DestinationBottomSheetInfo
import com.zalrerex.cartographer.LatLng
import favorites.FavoritesRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.drop
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.merge
import kotlinx.coroutines.withTimeout
import location.provider.LocationProvider
import taxi.tap30.passenger.domain.entity.toLatLng

open class GetEvvoMex(
    private val repository: SmartPreviewsApi,
    private val favoriteDataStore: FavoritesRepository,
    private val userLocationDataStore: LocationProvider
) {
    // Skips the current favorites and refetches whenever a non-empty list arrives.
    private fun favoriteDependentFlow() =
        favoriteDataStore.favorites()
            .drop(1)
            .filter { it.isNotEmpty() }
            .map { runCatching { fetchSmartPreviews(getLocation()) } }

    /**
     * With a timeout, runCatching turns a timeout or lookup failure into null, so the fetch goes
     * ahead without coordinates; a null timeout waits without limit.
     */
    private suspend fun getLocation(timeout: Long? = requestCurrentLocationTimeout): LatLng? {
        if (timeout == null) {
            return userLocationDataStore.getCurrentOrCachedLocation().toLatLng()
        }
        return runCatching {
            withTimeout(timeout) {
                userLocationDataStore.getCurrentOrCachedLocation().toLatLng()
            }
        }.getOrNull()
    }

    private suspend fun fetchSmartPreviews(location: LatLng?): DestinationBottomSheetInfo {
        return repository.getSmartPreviews(location?.latitude, location?.longitude)
    }

    // When GPS was off at start, waits for it to turn on and then fetches once with the real location.
    private fun locationDependentFlow(isGpsEnabled: Boolean) = flow<Result<DestinationBottomSheetInfo>> {
        // GPS was on at start, so the initial fetch already tried a real location.
        if (isGpsEnabled) return@flow
        val gpsFlow = userLocationDataStore.isGpsEnabledFlow.filter { it }.firstOrNull() ?: return@flow
        // The fix may take a while right after GPS turns on; a null location ends this flow
        // without emitting.
        val location = getLocation(timeout = null) ?: return@flow
        emit(runCatching { fetchSmartPreviews(location) })
    }

    open fun execute(): Flow<Result<DestinationBottomSheetInfo>> =
        flow<Result<DestinationBottomSheetInfo>> {
            // This one-time snapshot decides both the first fetch's location and whether the
            // GPS-watching flow does anything.
            val isGpsEnabled = userLocationDataStore.isGpsEnabledFlow.value
            val location = if (isGpsEnabled) {
                getLocation()
            } else {
                null
            }
            emit(runCatching { fetchSmartPreviews(location) })

            merge(favoriteDependentFlow(), locationDependentFlow(isGpsEnabled))
                .let { emitAll(it) }
        }
}

/**
 * In milliseconds, as withTimeout expects.
 */
internal const val requestCurrentLocationTimeout = 5000L
