package ride.map.nearby.repository;

import com.zalrerex.cartographer.LatLng;

import kotlin.coroutines.Continuation;

import taxi.tap30.passenger.ride.request.map.repository.NearbyResponseDto;

public interface NearbyRepository {
    /**
     * Returns the response DTO itself, not the ApiResponse wrapper.
     */
    Object searchNearby(LatLng latLng, Continuation<? super NearbyResponseDto> continuation);
}
