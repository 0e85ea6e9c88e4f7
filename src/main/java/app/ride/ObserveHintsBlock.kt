package app.ride

import kotlinx.coroutines.withContext

/**
 * Observes hint updates on IO dispatcher.
 */
internal class ObserveHintsBlock(private val vm: RideViewModel) {
    /**
     * Exceptions are caught and returned as a failed Result, not rethrown to the caller.
     */
    suspend operator fun invoke() = runCatching {
        withContext(vm.ioDispatcher()) { vm.hintsUpdateRunner() }
    }
}
