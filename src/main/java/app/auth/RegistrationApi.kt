package app.auth

import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.PUT
import taxi.tap30.api.ApiResponse
import taxi.tap30.api.CompleteRegistrationRequestDto
import taxi.tap30.api.CompleteRegistrationResponseDto
import taxi.tap30.api.RegisterOrLoginRequestDto
import taxi.tap30.api.VoidDto

/**
 * Paths lack a leading slash, so they resolve under the base URL's path instead of replacing it.
 */
interface RegistrationApi {
    @POST("v2/user")
    suspend fun login(@Body registerOrLoginRequestDto: RegisterOrLoginRequestDto): VoidDto

    @POST("v2/user/confirm")
    suspend fun confirm(@Body confirmPhoneNumberRequestDto: ConfirmPhoneNumberRequestDto): ApiResponse<ConfirmPhoneNumberResponseDto>

    /**
     * This uses the same path as login; only the HTTP method separates them.
     */
    @PUT("v2/user")
    suspend fun completeRegistration(@Body completeRegistrationRequestDto: CompleteRegistrationRequestDto): ApiResponse<CompleteRegistrationResponseDto>
}
