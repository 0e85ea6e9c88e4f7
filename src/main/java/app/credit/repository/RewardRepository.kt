/*
 * Suspending calls to list rewards, redeem a voucher code, and set a reward's status, which
 * returns a reward list.
 */
package app.credit.repository

import taxi.tap30.passenger.domain.entity.RedeemVoucherData
import taxi.tap30.passenger.domain.entity.UserReward

interface RewardRepository {
    suspend fun getRewards(): List<UserReward>

    suspend fun redeem(code: String): RedeemVoucherData

    suspend fun update(userReward: UserReward, status: UserReward.Status): List<UserReward>
}
