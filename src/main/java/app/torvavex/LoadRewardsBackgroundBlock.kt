/*
 * Returns a suspend lambda that fetches rewards, capturing thrown exceptions in a Result.
 */
package app.torvavex

import taxi.tap30.passenger.domain.entity.UserReward

internal inline fun TorvaVexViewModel.loadRewardsBackgroundBlock(): suspend () -> Result<List<UserReward>> = { runCatching { rewardRepository.getRewards() } }
