/*
 * Lists the user's rewards, redeems a voucher, and updates one reward by its redeemId.
 */
package taxi.tap30.api

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path

interface RewardApi {
    @GET("v2/reward/userReward")
    suspend fun getAllRewards(): ApiResponse<GetAllRewardsResponseDto>

    @POST("v2/redeem")
    suspend fun redeem(@Body redeemVoucherRequestDto: RedeemVoucherRequestDto): ApiResponse<RedeemVoucherResponseDto>

    /**
     * The redeemId fills the path segment and the body carries the change, while the reply is only
     * VoidDto.
     */
    @PUT("v2/reward/userReward/{redeemId}")
    suspend fun updateReward(@Path("redeemId") redeemId: String, @Body updateRewardApiRequest: UpdateRewardApiRequest): VoidDto
}
