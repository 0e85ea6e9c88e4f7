package app.home.viewmodel

import com.zalrerex.cartographer.LatLng
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * For each location emitted by [debouncedFlow], loads the cars for it in [scope] and publishes them to [carLocations].
 */
internal suspend fun HomeViewModel.collectCarLocations(
    scope: CoroutineScope,
    debouncedFlow: Flow<LatLng>
) {
    withContext(ioDispatcher()) {
        debouncedFlow.collect { newLocation ->
            scope.launch {
                runCatching {
                    getOriginCars.getCars(newLocation)
                }.onSuccess { locations ->
                    withContext(uiDispatcher()) {
                        carLocations.value = locations
                    }
                }.onFailure { error ->
                    error.printStackTrace()
                }
            }
        }
    }

}
