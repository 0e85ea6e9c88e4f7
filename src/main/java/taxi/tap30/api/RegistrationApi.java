/*
 * Declares the Retrofit endpoints for signing a user in, confirming the phone number and
 * completing registration, each returning an RxJava Single of the parsed reply.
 */
package taxi.tap30.api;

import retrofit2.http.Body;
import retrofit2.http.PUT;
import retrofit2.http.POST;

import io.reactivex.Single;

public interface RegistrationApi {
    @PUT("v2/user")
    Single<ApiResponse<CompleteRegistrationResponseDto>> completeRegistration(@Body CompleteRegistrationRequestDto completeRegistrationRequestDto);

    @POST("v2/user/confirm")
    Single<ApiResponse<ConfirmPhoneNumberResponseDto>> confirm(@Body ConfirmPhoneNumberRequestDto confirmPhoneNumberRequestDto);

    /**
     * Unlike the other two calls, this reply is not wrapped in ApiResponse.
     */
    @POST("v2/user")
    Single<VoidDto> login(@Body RegisterOrLoginRequestDto registerOrLoginRequestDto);
}
