/*
 * Referral calls: refer a driver by phone number, read the passenger's referral info, and page
 * through referred drivers.
 */
package taxi.tap30.api

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.PUT
import retrofit2.http.Query

interface ReferralApi {

    /**
     * Only success or failure counts, since the reply is VoidDto.
     */
    @PUT("v2/referral/referByPhoneNumber")
    suspend fun referDriver(@Body referDriverRequest: ReferDriverRequestDto): VoidDto

    @GET("v2.1/referral/PDReferral/passengerAppInfo")
    suspend fun getPassengerReferralInfo(): ApiResponse<GetPassengerReferralInfoResponseDto>

    @GET("v2.1/referral/PDReferral/referredDrivers")
    suspend fun getReferredUsers(@Query("page") page: Int): ApiResponse<GetReferredUsersResponseDto>
}
