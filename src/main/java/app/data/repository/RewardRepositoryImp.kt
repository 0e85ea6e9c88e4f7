/*
 * Fetches, redeems and updates user rewards through RewardApi. Both redeem and update send their
 * write request first and then call getRewards, so callers get the list as it stands after the
 * change.
 */
package app.data.repository

import app.credit.repository.RewardRepository
import app.mapper.mapToAddRedeemVoucherRequestDto
import app.mapper.mapToRewards
import taxi.tap30.api.RewardApi
import taxi.tap30.api.UpdateRewardApiRequest
import taxi.tap30.passenger.domain.entity.RedeemVoucherData
import taxi.tap30.passenger.domain.entity.UserReward

class RewardRepositoryImp(val api: RewardApi) : RewardRepository {
    override suspend fun getRewards(): List<UserReward> {
        val response = api.getAllRewards()
        val dto = response.data
        return dto.mapToRewards()
    }

    override suspend fun redeem(rewardCode: String): RedeemVoucherData {
        // The redeem call must finish before getRewards, so the reloaded list includes the
        // redeemed voucher alongside the response's success message.
        val response = api.redeem(mapToAddRedeemVoucherRequestDto(rewardCode))
        val data = response.data
        val rewards = getRewards()
        return RedeemVoucherData(
            rewards,
            data.successMessage
        )
    }

    override suspend fun update(
        userReward: UserReward,
        status: UserReward.Status
    ): List<UserReward> {
        val resultMessage = api.updateReward(
            userReward.id,
            UpdateRewardApiRequest(
                status.key,
            )
        ).result
        // The returned list comes from a second request made after updateReward, which sends only
        // the status key.
        return getRewards()
    }
}
