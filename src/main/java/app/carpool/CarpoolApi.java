package app.carpool;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import retrofit2.http.Body;
import retrofit2.http.POST;
import taxi.tap30.api.ApiResponse;
import taxi.tap30.passenger.feature.carpool.AvailableCarpools;
import taxi.tap30.passenger.feature.carpool.GetAvailableCarpoolsRequestDto;
import taxi.tap30.passenger.feature.carpool.SubmitCarpool;
import taxi.tap30.passenger.feature.carpool.SubmitCarpoolResponse;

/**
 * Retrofit suspend endpoints as seen from Java: each Continuation parameter carries the coroutine,
 * and each Object return is either the ApiResponse or the suspension marker.
 */
public interface CarpoolApi {
    @POST("v2.1/preBooking/carpool")
    Object submitCarpool(@Body SubmitCarpool submitCarpool, Continuation<? super ApiResponse<SubmitCarpoolResponse>> continuation);


    @POST("v2.1/preBooking/carpool/getAvailableCarpools")
    Object getAvailableCarpools(@Body GetAvailableCarpoolsRequestDto body, Continuation<? super ApiResponse<AvailableCarpools>> continuation);

    /**
     * The result is ApiResponse<Unit>, so the call reports only success or failure and carries no
     * data.
     */
    @POST("v2.1/preBooking/carpool/capacitySuggestion")
    Object requestCap(@Body CapRequest capRequest, Continuation<? super ApiResponse<Unit>> continuation);
}
