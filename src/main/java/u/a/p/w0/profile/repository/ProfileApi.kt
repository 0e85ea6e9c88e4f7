package u.a.p.w0.profile.repository

import okhttp3.MultipartBody
import retrofit2.http.Body
import retrofit2.http.Multipart
import retrofit2.http.PUT
import retrofit2.http.Part
import taxi.tap30.api.ApiResponse
import taxi.tap30.api.EditProfileRequestDto
import taxi.tap30.api.EditProfileResponseDto
import taxi.tap30.api.VoidDto

interface ProfileApi {

    /**
     * Multipart PUT whose only part is the image; success carries no payload, so the call
     * returns VoidDto.
     */
    @Multipart
    @PUT("v2/user/profile/picture")
    suspend fun updateProfilePicture(@Part image: MultipartBody.Part): VoidDto

    /**
     * Unlike the picture upload, this result comes wrapped in ApiResponse.
     */
    @PUT("v2/user/profile")
    suspend fun editProfile(@Body request: EditProfileRequestDto): ApiResponse<EditProfileResponseDto>
}
