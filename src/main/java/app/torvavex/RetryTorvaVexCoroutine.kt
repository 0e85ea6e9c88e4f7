/*
 * Runs the retry action on the view model's IO dispatcher, and any exception from the fetch
 * reaches the caller.
 */
package app.torvavex

import kotlinx.coroutines.withContext

class RetryTorvaVexCoroutine (
    val viewModelRef: TorvaVexViewModel,
) {

    suspend operator fun invoke() {

        withContext(viewModelRef.ioDispatcher()) {
            RetryTorvaVexAction(this@RetryTorvaVexCoroutine).invoke()
        }
    }
}
