package app.ride.setting.pricechange

import retrofit2.http.Body
import retrofit2.http.POST
import taxi.tap30.api.ApiResponse

interface PriceChangeApi {
    /**
     * Suspending call; resumes with the ApiResponse result.
     */
    @POST("v2/pricing/priceChange/subscribe")
    suspend fun priceChange(@Body body: PriceChangeRequestDto): ApiResponse<PriceChangeResponseDto>
}
