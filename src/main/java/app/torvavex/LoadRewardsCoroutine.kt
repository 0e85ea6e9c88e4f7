/*
 * Loads rewards on the view model's IO dispatcher, then resumes in the caller's context. On
 * success the loaded value goes to the reward store, and on failure the stack trace is printed.
 */
package app.torvavex

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext

class LoadRewardsCoroutine (
    private val viewModelRef: TorvaVexViewModel,
) {

    suspend operator fun invoke(coroutineScope: CoroutineScope) {

        val rewardInfo = withContext(viewModelRef.ioDispatcher()) {
            viewModelRef.loadRewardsBackgroundBlock().invoke()
        }

        // A failure is only printed and never rethrown, so the reward list stays as it was.
        rewardInfo
            .onSuccess (viewModelRef.rewardDataStore::updateRewardList)
            .onFailure { it.printStackTrace() }
    }
}
