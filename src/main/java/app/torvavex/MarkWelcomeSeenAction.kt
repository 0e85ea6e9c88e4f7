/*
 * Marks the welcome hint for the service key as seen, and runCatching discards any exception the
 * store throws.
 */
package app.torvavex

class MarkWelcomeSeenAction (
    private val coroutine: SeenWelcomePageCoroutine,
) {

    suspend operator fun invoke() {

        runCatching {
            coroutine.viewModelRef.hintsDataStore.markTorvaVexWelcomeHintAsSeen(coroutine.service.key)
        }
    }
}
