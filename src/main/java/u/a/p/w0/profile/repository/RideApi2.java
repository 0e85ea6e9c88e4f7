package u.a.p.w0.profile.repository;

import kotlin.coroutines.Continuation;

import okhttp3.MultipartBody;

import retrofit2.http.Body;
import retrofit2.http.Multipart;
import retrofit2.http.PUT;
import retrofit2.http.Part;

import taxi.tap30.api.ApiResponse;
import taxi.tap30.api.EditProfileRequestDto;
import taxi.tap30.api.EditProfileResponseDto;
import taxi.tap30.api.VoidDto;

public interface RideApi2 {

    /**
     * Multipart PUT whose only part is the image; success carries no payload, so the continuation
     * resumes with VoidDto.
     */
    @Multipart
    @PUT("v2/user/profile/picture")
    Object updateProfilePicture(@Part MultipartBody.Part image, Continuation<? super VoidDto> continuation);

    /**
     * Unlike the picture upload, this result comes wrapped in ApiResponse.
     */
    @PUT("v2/user/profile")
    Object editProfile(@Body EditProfileRequestDto request, Continuation<? super ApiResponse<EditProfileResponseDto>> continuation);

}
