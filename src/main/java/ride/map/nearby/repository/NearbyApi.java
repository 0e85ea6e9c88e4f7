package ride.map.nearby.repository;

import kotlin.coroutines.Continuation;

import retrofit2.http.GET;
import retrofit2.http.Query;

import taxi.tap30.api.ApiResponse;
import taxi.tap30.passenger.ride.request.map.repository.NearbyResponseDto;

public interface NearbyApi {
    /**
     * With no leading slash, Retrofit resolves this path against the base URL. The query keys are
     * the wire parameter names.
     */
    @GET("v2.2/search/nearby")
    Object searchNearby(@Query("latitude") double d, @Query("longitude") double d2, @Query("radius") int i, Continuation<? super ApiResponse<NearbyResponseDto>> continuation);
}
