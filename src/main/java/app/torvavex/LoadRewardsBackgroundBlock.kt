package app.torvavex

/**
 * Failures are returned as a Result rather than thrown.
 */
internal inline fun TorvaVexViewModel.loadRewardsBackgroundBlock(): suspend () -> Any? = { runCatching { rewardRepository.getRewards() } }
