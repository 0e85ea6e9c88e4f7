/*
 * Mirrors each map config from the repository's stream into the view state, collecting on the IO
 * dispatcher.
 */
package app.ride

import app.common.resource.Success
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.withContext

// Failures while collecting map config changes are swallowed.
internal suspend fun RideViewModel.mapChangesListener() = withContext(ioDispatcher()) {
    // After a failure, collection stops, so later config changes are not applied.
    runCatching {
        appRepository.mapConfigFlow.collect { config ->
            applyState { state ->
                state.copy(
                    mapConfig = Success(config),
                )
            }
        }
    }
}
