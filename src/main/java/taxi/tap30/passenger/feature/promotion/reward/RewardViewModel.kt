/*
 * Holds a reward list in view state and lets the user activate one reward or redeem a code. The
 * list starts loading as soon as the view model is built and retries until it succeeds. Activation
 * records the reward in currentActivation during the server call, then clears it. Redeem progress
 * is published through redeemingReward, apart from the view state, and a successful redeem
 * replaces the list with the rewards in the response.
 */
package taxi.tap30.passenger.feature.promotion.reward

import state.Async
import state.Loading
import state.RedeemFail
import state.RedeemLoading
import state.RedeemState
import state.RedeemSuccess
import state.Success
import state.Uninitialized
import errors.ErrorParser
import java.net.SocketTimeoutException
import data.RewardRepository
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import taxi.tap30.passenger.common.platform.Tap30StatefulViewModel
import taxi.tap30.passenger.domain.entity.RedeemResponse
import taxi.tap30.passenger.domain.entity.Reward
import taxi.tap30.passenger.domain.entity.RewardCode
import taxi.tap30.passenger.feature.promotion.reward.redeem.VoucherErrorCode
import taxi.tap30.passenger.feature.promotion.reward.redeem.VoucherException

class RewardViewModel(rewardRepository: RewardRepository) :
    Tap30StatefulViewModel<RewardViewModel.RewardViewState>(RewardViewState()) {

    val redeemingReward = kw.a_2<RedeemState<RewardCode, RedeemResponse>>()

    data class RewardViewState(
        private val rewardList: Async<List<Reward>> = Uninitialized,
        val currentActivation: Reward? = null //holds reward which should be activated
    ) {
        // Gives null unless the list is a Success; otherwise it gives the first item whose
        // isActive is set.
        fun getActiveReward(): Reward? = (rewardList as? Success)?.data?.firstOrNull { it.isActive }

        fun getRewardList(): Async<List<Reward>> = rewardList
    }

    private val repository: RewardRepository = rewardRepository

    /**
     * Because loadRewards calls itself after each failure, this job ends only after a fetch
     * succeeds.
     */
    internal var initialJob: Job = launch { loadRewards() }

    fun isActiveRedeemLoading(): Boolean =
        currentState.getRewardList() is Loading || currentState.getActiveReward() != null

    /**
     * A redeem that is still loading blocks another redeem.
     */
    fun canRedeem(): Boolean = redeemingReward.value !is RedeemLoading

    fun activateReward(reward: Reward) {

        launch {

            applyState { copy(currentActivation = reward) }

            //activate reward on server
            val result = withContext(bgDispatcher()) {
                runCatching { repository.activate(reward) }
            }

            result.onFailure {

                it.printStackTrace()
                // After a timeout it calls activateReward again after one second, which launches a
                // new coroutine and sets currentActivation again; any other error clears
                // currentActivation.
                if (it is SocketTimeoutException) {
                    delay(1000)
                    activateReward(reward)
                } else {
                    applyState { this.copy(currentActivation = null) }
                }

            }.onSuccess {

                applyState {
                    this.copy(
                        rewardList = rewardList.map { list ->
                            list.map { item ->
                                item.copy(isActive = item.id == reward.id)
                            }
                        },
                        currentActivation = null
                    )
                }

            }
        }
    }

    internal suspend fun loadRewards() {

        applyState {
            copy(rewardList = Loading)
        }

        val result = withContext(bgDispatcher()) {
            runCatching {
                repository.getRewards()
            }
        }

        result.onFailure {
            it.printStackTrace()

            // It waits 500 ms after a timeout and 2000 ms after any other error, then retries with
            // no limit; each retry sets the list back to Loading first.
            if (it is SocketTimeoutException) {
                delay(500)
            } else {
                delay(2000)
            }

            loadRewards()

        }.onSuccess {

            applyState {
                copy(rewardList = Success(it))
            }

        }
    }

    fun redeem(rewardCode: RewardCode) = launch {

        redeemingReward.value = RedeemLoading(rewardCode)

        val result = withContext(bgDispatcher()) {
            runCatching {
                repository.redeem(rewardCode)
            }
        }

        result.onFailure {
            it.printStackTrace()

            val apiError = ErrorParser.error(it)

            val voucherException = VoucherException(
                VoucherErrorCode.values().firstOrNull { it.name == apiError?.code },
                apiError?.message
            )

            redeemingReward.value = RedeemFail(
                rewardCode,
                voucherException,
                voucherException.message
            )

            // After a timeout this coroutine suspends until a reload of the list succeeds.
            if (it is SocketTimeoutException) {
                loadRewards()
            }

        }.onSuccess {

            // The list comes from the redeem response with no separate fetch, and it is set before
            // RedeemSuccess is published.
            applyState {
                copy(rewardList = Success(it.rewards))
            }

            redeemingReward.value = RedeemSuccess(
                rewardCode,
                it
            )
        }
    }
}
