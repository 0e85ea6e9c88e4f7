/*
 * Holds the reward screen's state and runs three flows: loading the user's rewards when created,
 * redeeming a code, and turning a reward on or off. Each flow runs its repository call on the IO
 * dispatcher and folds the result into RewardViewState through applyState. Successful loads and
 * updates also write the list to RewardDataStore. Redeem outcomes go out through the one-shot
 * redeemingReward event instead.
 */
package app.promotion.reward

import app.adventure.navigation.VoucherError
import app.common.base.SingleLiveEvent
import app.common.mvi.StateViewModel
import app.common.resource.CancelRideSuccess
import app.common.resource.Empty
import app.common.resource.RequestFailure
import app.common.resource.Idle
import app.common.resource.Loading
import app.common.resource.Request
import app.common.resource.Resource
import app.common.resource.Success
import app.credit.repository.RewardRepository
import app.service.ErrorMappingKt
import java.net.SocketTimeoutException
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.promotion.datastore.RewardDataStore
import taxi.tap30.passenger.domain.entity.RedeemVoucherData
import taxi.tap30.passenger.domain.entity.RewardCode
import taxi.tap30.passenger.domain.entity.UserReward
import taxi.tap30.passenger.domain.entity.ModelsKt
import taxi.tap30.passenger.feature.promotion.reward.redeem.VoucherErrorCode

class RewardViewModel(
    private val rewardRepository: RewardRepository,
    private val rewardDataStore: RewardDataStore
) : StateViewModel<RewardViewModel.RewardViewState>(RewardViewModel.RewardViewState()) {

    /**
     * Holds the coroutine started in init, which stays active until a load succeeds, because
     * loadRewards returns only after a success.
     */
    internal lateinit var initialJob: Job

    init {
        initialJob = launch {
            loadRewards()
        }
    }

    internal suspend fun loadRewards() {
        // Set at the start of every attempt, retries included, so isActiveRedeemLoading reports
        // true while a load is in flight.
        applyState {
            copy(userRewardList = Idle)
        }

        withContext(ioDispatcher()) {
            runCatching {
                rewardRepository.getRewards()
            }
        }.onSuccess { rewards ->
            applyState {
                copy(userRewardList = Success(rewards))
            }

            rewardDataStore.updateRewardList(rewards)
        }.onFailure {
            it.printStackTrace()
            // Retries until the rewards load, sooner after a timeout
            var delay = 2_000L
            if (it is SocketTimeoutException) {
                delay = 500L
            }
            delay(delay)
            // Each failed attempt waits and then calls itself. For example, five timeouts in a row
            // add 5 × 500 ms = 2.5 s of waiting, and five other failures add 10 s.
            loadRewards()
        }
    }

    val redeemingReward = SingleLiveEvent<Request<RewardCode, RedeemVoucherData>>()

    /**
     * False only while the latest redeem event is Loading. redeem does not check this itself, so
     * callers have to.
     */
    fun canRedeem() = redeemingReward.value !is Loading

    fun isActiveRedeemLoading(): Boolean {
        // True while the list is loading, or while a loaded list holds an active reward. It is
        // false in the initial Empty state.
        return currentState.userRewardList is Idle
                ||
                currentState.activeReward != null
    }

    fun redeem(rewardCode: RewardCode) = launch {
        redeemingReward.value = Loading(rewardCode)

        withContext(ioDispatcher()) {
            runCatching {
                rewardRepository.redeem(rewardCode.code)
            }
        }.onSuccess { data ->
            applyState {
                // The list returned by the redeem call replaces the state, but unlike the other
                // two flows it is not written to rewardDataStore.
                copy(userRewardList = Success(data.userRewards))
            }
            redeemingReward.value = CancelRideSuccess(rewardCode, data)
        }.onFailure {
            it.printStackTrace()
            val error = ErrorMappingKt.error(it)

            // Matches the mapped error code against the VoucherErrorCode names. An unknown or
            // absent code gives null, and a null mapped error leaves both the code and the message
            // null.
            val errorCode = VoucherErrorCode.values().firstOrNull { errorErrorCode ->
                errorErrorCode.name == error?.code
            }

            val voucherException = VoucherError(errorCode, error?.message)
            redeemingReward.value = RequestFailure(
                rewardCode,
                voucherException,
                voucherException.message
            )

            // RequestFailure is already posted; this reload then suspends this coroutine until rewards
            // load, since loadRewards keeps retrying.
            if (it is SocketTimeoutException) {
                loadRewards()
            }
        }
    }

    fun updateReward(userReward: UserReward, active: Boolean) {
        val updateUserReward = if (active) UserReward.Status.Active else UserReward.Status.Deactivated
        launch {
            applyState {
                // Set for the length of the request and cleared on both outcomes. A failure leaves
                // userRewardList as it was.
                copy(currentActivation = userReward)
            }

            withContext(ioDispatcher()) {
                runCatching {
                    rewardRepository.update(userReward, updateUserReward)
                }
            }.onSuccess { rewards ->
                applyState {
                    copy(userRewardList = Success(rewards),currentActivation = null)
                }

                rewardDataStore.updateRewardList(rewards)
            }.onFailure {
                it.printStackTrace()
                applyState {
                    copy(currentActivation = null)
                }
            }
        }
    }

    data class RewardViewState(
        val userRewardList: Resource<List<UserReward>> = Empty,
        val currentActivation: UserReward? = null
    ) {
        /**
         * Gives the first active reward of a Success list, or null if the list is not Success or
         * has no active entry. It is recomputed on every read.
         */
        val activeReward: UserReward?
            get() {
                return (userRewardList as? Success)?.let {
                    it.data?.firstOrNull {
                        ModelsKt.isActive(it)
                    }
                }
            }
    }
}
