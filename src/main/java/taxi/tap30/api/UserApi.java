package taxi.tap30.api;

import io.reactivex.Single;

import kotlin.coroutines.Continuation;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.PUT;

public interface UserApi {

    /**
     * Returns k0 instead of suspending. The call runs on subscription.
     */
    @PUT("v2/user/anonymousCall/setting")
    Single<VoidDto> updateUserAnonymousCallSetting(@Body AnonymousCallSettingRequestDto payload);

    @GET("v2/user")
    Object getProfile(Continuation<? super ApiResponse<UserResponseDto>> continuation);

    /**
     * Completes with a bare VoidDto, not an ApiResponse.
     */
    @PUT("v2/user/fcmDeviceToken")
    Object saveFcmDeviceToken(@Body FcmDeviceTokenDto fcmDeviceTokenDto,
            Continuation<? super VoidDto> continuation);

    /**
     * Sent as a POST, unlike the PUT used for the token.
     */
    @POST("v2/user/deviceInfo")
    Object saveDeviceInfo(@Body DeviceInfoRequestDto payload,
            Continuation<? super VoidDto> continuation);
}
