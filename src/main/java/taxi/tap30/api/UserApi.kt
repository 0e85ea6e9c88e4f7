/*
 * User profile and device calls. The anonymous-call setting is updated through an RxJava Single
 * and the rest suspend. Only getProfile returns data, and the others reply with VoidDto.
 */
package taxi.tap30.api

import io.reactivex.Single
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT

interface UserApi {

    @PUT("v2/user/anonymousCall/setting")
    fun updateUserAnonymousCallSetting(@Body payload: AnonymousCallSettingRequestDto): Single<VoidDto>

    @GET("v2/user")
    suspend fun getProfile(): ApiResponse<UserResponseDto>

    @PUT("v2/user/fcmDeviceToken")
    suspend fun saveFcmDeviceToken(@Body fcmDeviceTokenDto: FcmDeviceTokenDto): VoidDto

    @POST("v2/user/deviceInfo")
    suspend fun saveDeviceInfo(@Body payload: DeviceInfoRequestDto): VoidDto
}
