package app.ride.tip;

import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;

import taxi.tap30.api.ApiResponse;
import taxi.tap30.passenger.feature.ride.SubmitTipRequestDto;
import taxi.tap30.passenger.feature.ride.SubmittedTipResponse;
import taxi.tap30.passenger.feature.ride.TipResponseDto;

/**
 * Get and cancel use the same path and differ only by HTTP method. Cancel answers with the same
 * TipResponseDto type as get.
 */
public interface TipApi {
    @GET("v2/tip/{rideId}")
    @Nullable
    Object getTip(@Path("rideId") @NotNull String rideId, @NotNull Continuation<? super ApiResponse<TipResponseDto>> continuation);

    /**
     * The ride is identified inside the request body, not in the path.
     */
    @POST("v2/tip")
    @Nullable
    Object submitTip(@Body @NotNull SubmitTipRequestDto submitTipRequestDto, @NotNull Continuation<? super ApiResponse<SubmittedTipResponse>> continuation);

    @DELETE("v2/tip/{rideId}")
    @Nullable
    Object cancelTip(@Path("rideId") @NotNull String rideId, @NotNull Continuation<? super ApiResponse<TipResponseDto>> continuation);
}
