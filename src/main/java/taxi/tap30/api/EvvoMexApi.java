package taxi.tap30.api;

import kotlin.coroutines.Continuation;

import retrofit2.http.GET;
import retrofit2.http.Query;

public interface EvvoMexApi {

    /**
     * Boxed Doubles: Retrofit leaves a null coordinate out of the query string entirely.
     */
    @GET("v2.3/ride/evvoMex")
    Object getSmartPreviews(@Query("passengerLatitude") Double passengerLatitude,
                            @Query("passengerLongitude") Double passengerLongitude,
                            Continuation<? super ApiResponse<EvvoMexResponseDto>> continuation);
}
