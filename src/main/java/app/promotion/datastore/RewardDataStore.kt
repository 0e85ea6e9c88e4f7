package app.promotion.datastore

import taxi.tap30.passenger.domain.entity.UserReward

/** The user's rewards as last loaded or updated, shared by the screens that read them. */
interface RewardDataStore {
    val rewardList: List<UserReward>?

    fun updateRewardList(rewards: List<UserReward>)
}

class RewardDataStoreImpl : RewardDataStore {
    @Volatile
    override var rewardList: List<UserReward>? = null
        private set

    override fun updateRewardList(rewards: List<UserReward>) {
        rewardList = rewards
    }
}
