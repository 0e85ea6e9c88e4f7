package app.auth2;

import kotlin.coroutines.Continuation;
import retrofit2.http.Body;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import taxi.tap30.api.ApiResponse;
import taxi.tap30.api.CompleteRegistrationRequestDto;
import taxi.tap30.api.CompleteRegistrationResponseDto;
import taxi.tap30.api.RegisterOrLoginRequestDto;
import taxi.tap30.api.VoidDto;

/**
 * These are Retrofit suspend calls, so the trailing Continuation receives the decoded body. Paths
 * lack a leading slash, so they resolve under the base URL's path instead of replacing it.
 */
public interface RegistrationApi {
    @POST("v2/user")
    Object login(@Body RegisterOrLoginRequestDto registerOrLoginRequestDto, Continuation<? super VoidDto> continuation);

    @POST("v2/user/confirm")
    Object confirm(@Body ConfirmPhoneNumberRequestDto confirmPhoneNumberRequestDto, Continuation<? super ApiResponse<ConfirmPhoneNumberResponseDto>> continuation);

    /**
     * This uses the same path as login; only the HTTP method separates them.
     */
    @PUT("v2/user")
    Object completeRegistration(@Body CompleteRegistrationRequestDto completeRegistrationRequestDto, Continuation<? super ApiResponse<CompleteRegistrationResponseDto>> continuation);
}
