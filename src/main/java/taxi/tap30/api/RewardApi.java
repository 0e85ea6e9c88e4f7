package taxi.tap30.api;

import kotlin.coroutines.Continuation;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;

/**
 * All three calls are suspend-style and complete through the trailing Continuation.
 */
public interface RewardApi {
    @GET("v2/reward/userReward")
    Object getAllRewards(Continuation<? super ApiResponse<GetAllRewardsResponseDto>> continuation);

    /**
     * The response comes wrapped in ApiResponse, unlike updateReward.
     */
    @POST("v2/redeem")
    Object redeem(@Body RedeemVoucherRequestDto redeemVoucherRequestDto,
            Continuation<? super ApiResponse<RedeemVoucherResponseDto>> continuation);

    /**
     * Retrofit URL-encodes redeemId by default before placing it in the path.
     */
    @PUT("v2/reward/userReward/{redeemId}")
    Object updateReward(@Path("redeemId") String redeemId,
            @Body UpdateRewardApiRequest updateRewardApiRequest,
            Continuation<? super VoidDto> continuation);
}
