/*
 * Response listing rewards, where the JSON key "userRewards" fills the property named allRewards.
 */
package taxi.tap30.api

import com.google.gson.annotations.SerializedName

data class GetAllRewardsResponseDto(
    @SerializedName("userRewards")
    val allRewards: List<RewardDto>
)
