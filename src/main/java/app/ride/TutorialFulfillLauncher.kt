/*
 * Launches a coroutine that marks a hint tutorial as fulfilled in the view model's hints store on
 * its IO dispatcher.
 */
package app.ride

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import taxi.tap30.api.HintKey

internal fun CoroutineScope.tutorialFulfill(viewModel: RideViewModel, tutorialName: HintKey) =
    launch {
        withContext(viewModel.ioDispatcher()) {
            // Any failure is only printed and does not fail the launched job.
            runCatching {
                viewModel.hintsDataStore.markTutorialAsFulfilled(tutorialName)
            }.onFailure { it.printStackTrace() }
        }
    }
