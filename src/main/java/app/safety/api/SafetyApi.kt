/*
 * Retrofit endpoints for the safety feature: reading and changing the user's safety contacts,
 * sending the user's location and starting a safety session. Each call suspends and wraps its
 * reply in ApiResponse, and each of the four contact calls answers with a
 * SafetyShareSettingResponse, so a caller can show the new state without fetching it again.
 */
package app.safety.api

import app.feature.safety.contacts.SafetyContactRequest
import app.feature.safety.contacts.SafetyOptionRequest
import app.feature.safety.contacts.SafetyShareSettingResponse
import app.feature.safety.contacts.SendUserLocationRequest
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import taxi.tap30.api.ApiResponse
import taxi.tap30.passenger.domain.entity.ActiveSafety

interface SafetyApi {
    @GET("v2/safety/contacts")
    suspend fun getSafetyShareSetting(): ApiResponse<SafetyShareSettingResponse>

    @POST("v2/safety/contacts")
    suspend fun addSafetyContact(@Body safetyContactRequest: SafetyContactRequest): ApiResponse<SafetyShareSettingResponse>

    /**
     * The contactId is placed into the path segment as given.
     */
    @DELETE("v2/safety/contacts/{contactId}")
    suspend fun deleteSafetyContact(@Path("contactId") contactId: String): ApiResponse<SafetyShareSettingResponse>

    @PUT("v2/safety/contacts/options")
    suspend fun changeSafetyContactOption(@Body safetyOptionRequest: SafetyOptionRequest): ApiResponse<SafetyShareSettingResponse>

    /**
     * Only success or failure matters here, since the payload is Unit.
     */
    @POST("v2/safety/location")
    suspend fun sendUserLocation(@Body sendUserLocationRequest: SendUserLocationRequest): ApiResponse<Unit>

    @POST("v2/safety")
    suspend fun requestSafety(): ApiResponse<ActiveSafety>
}
