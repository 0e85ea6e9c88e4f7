package app.carpool;

import kotlin.coroutines.Continuation;
import retrofit2.http.Body;
import retrofit2.http.POST;
import taxi.tap30.api.ApiResponse;
import taxi.tap30.passenger.feature.carpool.CarpoolSuggestRequest;

public interface CarpoolSuggestApi {
    /**
     * Posts the suggestion body and suspends until the server answers with a single Boolean.
     */
    @POST("v2.1/preBooking/carpool/suggestion")
    Object suggest(@Body CarpoolSuggestRequest carpoolSuggestRequest, Continuation<? super ApiResponse<Boolean>> continuation);
}
