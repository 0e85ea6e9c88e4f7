/*
 * Marks the guide hint for the coroutine's service key as seen in the hints store.
 */
package app.torvavex

class MarkGuideAsSeenAction (
    private val coroutine: MarkGuideAsSeenCoroutine,
) {

    suspend operator fun invoke() {
        coroutine.viewModelRef.hintsDataStore.markTorvaVexGuideHintAsSeen(coroutine.service.key)
    }
}
