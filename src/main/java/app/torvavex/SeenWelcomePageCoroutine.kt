/*
 * Switches to the IO dispatcher and runs the welcome-seen action, which catches store failures
 * itself.
 */
package app.torvavex

import kotlinx.coroutines.withContext

class SeenWelcomePageCoroutine (
    val viewModelRef: TorvaVexViewModel,
    val service: TorvaVexService,
) {

    suspend operator fun invoke() {

        withContext(viewModelRef.ioDispatcher()) {
            MarkWelcomeSeenAction(this@SeenWelcomePageCoroutine).invoke()
        }
    }
}
