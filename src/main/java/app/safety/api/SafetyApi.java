package app.safety.api;

import app.feature.safety.contacts.SafetyContactRequest;
import app.feature.safety.contacts.SafetyOptionRequest;
import app.feature.safety.contacts.SafetyShareSettingResponse;
import app.feature.safety.contacts.SendUserLocationRequest;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;

import taxi.tap30.api.ApiResponse;
import taxi.tap30.passenger.domain.entity.ActiveSafety;

/**
 * Retrofit endpoints for safety contacts, location sharing and safety requests. Every contact
 * call, including delete and option change, answers with the whole SafetyShareSettingResponse
 * rather than only the changed item.
 */
public interface SafetyApi {
    @GET("v2/safety/contacts")
    @Nullable
    Object getSafetyShareSetting(@NotNull Continuation<? super ApiResponse<SafetyShareSettingResponse>> continuation);

    @POST("v2/safety/contacts")
    @Nullable
    Object addSafetyContact(@Body @NotNull SafetyContactRequest safetyContactRequest, @NotNull Continuation<? super ApiResponse<SafetyShareSettingResponse>> continuation);

    /**
     * contactId is placed in the URL path, so it must identify one contact; Retrofit URL-encodes
     * it.
     */
    @DELETE("v2/safety/contacts/{contactId}")
    @Nullable
    Object deleteSafetyContact(@Path("contactId") @NotNull String contactId, @NotNull Continuation<? super ApiResponse<SafetyShareSettingResponse>> continuation);

    @PUT("v2/safety/contacts/options")
    @Nullable
    Object changeSafetyContactOption(@Body @NotNull SafetyOptionRequest safetyOptionRequest, @NotNull Continuation<? super ApiResponse<SafetyShareSettingResponse>> continuation);

    /**
     * The reply body carries nothing beyond the ApiResponse wrapper.
     */
    @POST("v2/safety/location")
    @Nullable
    Object sendUserLocation(@Body @NotNull SendUserLocationRequest sendUserLocationRequest, @NotNull Continuation<? super ApiResponse<Unit>> continuation);

    /**
     * Sends no body; only the call itself starts a safety session.
     */
    @POST("v2/safety")
    @Nullable
    Object requestSafety(@NotNull Continuation<? super ApiResponse<ActiveSafety>> continuation);
}
