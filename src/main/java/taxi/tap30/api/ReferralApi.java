package taxi.tap30.api;

import kotlin.coroutines.Continuation;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.PUT;
import retrofit2.http.Query;

/**
 * These are Kotlin suspend signatures: the trailing Continuation receives the result, and the
 * Object return may be a suspension marker.
 */
public interface ReferralApi
{

    /**
     * Completes with a bare VoidDto, not an ApiResponse wrapper.
     */
    @PUT("v2/referral/referByPhoneNumber")
    Object referDriver(@Body ReferDriverRequestDto referDriverRequest, Continuation<? super VoidDto> continuation);

    @GET("v2.1/referral/PDReferral/passengerAppInfo")
    Object getPassengerReferralInfo(Continuation<? super ApiResponse<GetPassengerReferralInfoResponseDto>> continuation);

    /**
     * The page number goes in the query string, e.g. "?page=2".
     */
    @GET("v2.1/referral/PDReferral/referredDrivers")
    Object getReferredUsers(@Query("page") int page, Continuation<? super ApiResponse<GetReferredUsersResponseDto>> continuation);
}
