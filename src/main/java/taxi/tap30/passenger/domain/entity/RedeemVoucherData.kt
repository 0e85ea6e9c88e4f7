/*
 * Pairs a list of user rewards with a success message string.
 */
package taxi.tap30.passenger.domain.entity

data class RedeemVoucherData(
    val userRewards: List<UserReward>,
    val successMessage: String
)
