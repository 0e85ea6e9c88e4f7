package app.home.origin;

import com.zalrerex.cartographer.LatLng;

import java.util.List;

import kotlin.coroutines.Continuation;

import taxi.tap30.api.NearDriverDto;

public interface NearCarsSource {
    /**
     * Suspends until the drivers near the given point are available.
     */
    Object getNearCars(LatLng latLng, Continuation<? super List<NearDriverDto>> continuation);
}
