package app.loyalty;

import kotlin.coroutines.Continuation;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;
import retrofit2.http.Query;

import taxi.tap30.api.ApiResponse;
import taxi.tap30.api.LoyaltyPurchasedItemDto;
import taxi.tap30.api.VoidDto;
import taxi.tap30.passenger.common.platform.LoyaltyScoreOfRide;
import taxi.tap30.passenger.datastore.LoyaltyHomeSuccess;

import app.loyalty.model.FaqResponse;
import app.loyalty.model.LoyaltySignUp;
import app.loyalty.model.PurchaseHistoryResponse;
import app.loyalty.model.SeasonsResponse;
import app.loyalty.model.StoreCategories;
import app.loyalty.model.TransactionId;
import app.loyalty.model.TransactionsResponse;

public interface LoyaltyApi {
    /**
     * The trailing slash is part of the request path; removing it changes the URL requested.
     */
    @GET("v2/loyaltyClub/")
    Object getHome(Continuation<? super ApiResponse<LoyaltyHomeSuccess>> continuation);

    @GET("v2/loyaltyClub/faq")
    Object getLoyaltyFAQ(Continuation<? super ApiResponse<FaqResponse>> continuation);

    @GET("v2/loyaltyClub/point/ride/{rideId}")
    Object getLoyaltyScoreOfRide(@Path("rideId") String str, Continuation<? super ApiResponse<LoyaltyScoreOfRide>> continuation);

    /**
     * Paged; page and limit are sent as query parameters.
     */
    @GET("v2/loyaltyClub/purchase/history")
    Object getPurchaseHistory(@Query("page") int i, @Query("limit") int i2, Continuation<? super ApiResponse<PurchaseHistoryResponse>> continuation);

    @GET("v2/loyaltyClub/seasons/")
    Object getSeasons(Continuation<? super ApiResponse<SeasonsResponse>> continuation);

    @GET("v2/loyaltyClub/store")
    Object getStoreItems(Continuation<? super ApiResponse<StoreCategories>> continuation);

    /**
     * Transactions are scoped to one season and paged like purchase history.
     */
    @GET("v2/loyaltyClub/season/{seasonId}/transactions")
    Object getTransactions_euoSwZk(@Path("seasonId") String str, @Query("page") int i, @Query("limit") int i2, Continuation<? super ApiResponse<TransactionsResponse>> continuation);

    /**
     * Second purchase step: PUT with the transaction id from reserveItem. It shares the path
     * pattern with reserveItem, so only the HTTP method tells them apart.
     */
    @PUT("v2/loyaltyClub/purchase/{transactionId}")
    Object purchaseItem(@Path("transactionId") String str, Continuation<? super ApiResponse<LoyaltyPurchasedItemDto>> continuation);

    /**
     * First purchase step: POST with the item id, returning the TransactionId that purchaseItem
     * needs.
     */
    @POST("v2/loyaltyClub/purchase/{itemId}")
    Object reserveItem(@Path("itemId") String str, Continuation<? super ApiResponse<TransactionId>> continuation);

    /**
     * The response body carries no data; only success or failure matters.
     */
    @POST("v2/loyaltyClub/signUp")
    Object signUp(@Body LoyaltySignUp loyaltySignUp, Continuation<? super ApiResponse<VoidDto>> continuation);
}
