/*
 * Retrofit endpoints of the loyalty club, each suspending and returning an ApiResponse. Buying
 * takes two calls on the same purchase path. A POST with the item id returns a TransactionId, then
 * a PUT with a transaction id returns the purchased item. List endpoints page through page and
 * limit query values.
 */
package app.loyalty

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

import taxi.tap30.api.ApiResponse
import taxi.tap30.api.LoyaltyPurchasedItemDto
import taxi.tap30.api.VoidDto
import taxi.tap30.passenger.common.platform.LoyaltyScoreOfRide
import taxi.tap30.passenger.datastore.LoyaltyHomeSuccess

import app.loyalty.model.FaqResponse
import app.loyalty.model.LoyaltySignUp
import app.loyalty.model.PurchaseHistoryResponse
import app.loyalty.model.SeasonId
import app.loyalty.model.SeasonsResponse
import app.loyalty.model.StoreCategories
import app.loyalty.model.TransactionId
import app.loyalty.model.TransactionsResponse

interface LoyaltyApi {
    /**
     * The trailing slash is kept, so the request path ends in loyaltyClub/.
     */
    @GET("v2/loyaltyClub/")
    suspend fun getHome(): ApiResponse<LoyaltyHomeSuccess>

    @GET("v2/loyaltyClub/faq")
    suspend fun getLoyaltyFAQ(): ApiResponse<FaqResponse>

    @GET("v2/loyaltyClub/point/ride/{rideId}")
    suspend fun getLoyaltyScoreOfRide(@Path("rideId") rideId: String): ApiResponse<LoyaltyScoreOfRide>

    @GET("v2/loyaltyClub/purchase/history")
    suspend fun getPurchaseHistory(@Query("page") page: Int, @Query("limit") limit: Int): ApiResponse<PurchaseHistoryResponse>

    @GET("v2/loyaltyClub/seasons/")
    suspend fun getSeasons(): ApiResponse<SeasonsResponse>

    @GET("v2/loyaltyClub/store")
    suspend fun getStoreItems(): ApiResponse<StoreCategories>

    /**
     * SeasonId becomes path text through Retrofit's string converter or, without one, its
     * toString().
     */
    @GET("v2/loyaltyClub/season/{seasonId}/transactions")
    suspend fun getTransactions(@Path("seasonId") seasonId: SeasonId, @Query("page") page: Int, @Query("limit") limit: Int): ApiResponse<TransactionsResponse>

    @PUT("v2/loyaltyClub/purchase/{transactionId}")
    suspend fun purchaseItem(@Path("transactionId") transactionId: String): ApiResponse<LoyaltyPurchasedItemDto>

    @POST("v2/loyaltyClub/purchase/{itemId}")
    suspend fun reserveItem(@Path("itemId") itemId: String): ApiResponse<TransactionId>

    @POST("v2/loyaltyClub/signUp")
    suspend fun signUp(@Body loyaltySignUp: LoyaltySignUp): ApiResponse<VoidDto>
}
