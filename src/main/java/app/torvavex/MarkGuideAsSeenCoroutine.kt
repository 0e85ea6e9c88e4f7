/*
 * Runs the guide-seen action on the IO dispatcher. runCatching catches and discards any exception
 * thrown there, so the caller never gets one.
 */
package app.torvavex

import kotlinx.coroutines.withContext

class MarkGuideAsSeenCoroutine (
    val viewModelRef: TorvaVexViewModel,
    val service: TorvaVexService
) {

    suspend operator fun invoke() {

        runCatching {

            withContext(viewModelRef.ioDispatcher()) {
                MarkGuideAsSeenAction(this@MarkGuideAsSeenCoroutine).invoke()
            }
        }
    }
}
