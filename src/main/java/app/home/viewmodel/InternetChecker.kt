/*
 * Waits five seconds on the IO dispatcher, then calls loadSuggestions.
 */
package app.home.viewmodel

import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

private suspend fun HomeViewModel.checkInternetIn15Seconds() {
    withContext(ioDispatcher()) {
        delay(5_000)

        loadSuggestions()

    }
}
