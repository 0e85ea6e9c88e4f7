/*
 * Suspending Retrofit calls for the user's credit and its paged history; history takes limit
 * before page.
 */
package taxi.tap30.api

import retrofit2.http.GET
import retrofit2.http.Query

interface CreditApi {
    @GET("v2/credit")
    suspend fun getUserCredit(): ApiResponse<UserCreditResponseDto>

    @GET("v2/credit/history")
    suspend fun getUserCreditHistory(@Query("limit") limit: Int, @Query("page") page: Int): ApiResponse<UserCreditHistoryResponseDto>
}
