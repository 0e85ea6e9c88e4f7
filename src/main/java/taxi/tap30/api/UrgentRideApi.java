package taxi.tap30.api;

import kotlin.coroutines.Continuation;

import retrofit2.http.GET;
import retrofit2.http.Path;

public interface UrgentRideApi {

    /**
     * The ride id is URL-encoded into the path. The price comes back inside ApiResponse.
     */
    @GET("v2/torvaVex/urgentRide/{rideId}")
    Object getUrgentRidePrice(@Path("rideId") String rideId, Continuation<? super ApiResponse<UrgentRidePriceResponseDto>> continuation);

}
