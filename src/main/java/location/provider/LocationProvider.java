package location.provider;

import android.location.Location;

import com.google.android.gms.common.api.Status;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.StateFlow;

import taxi.tap30.passenger.domain.entity.Coordinates;

public interface LocationProvider {

    Coordinates defaultLocation();

    Coordinates lastLocation();

    Location getLastLocation();

    /**
     * Suspending calls take a Continuation and return Object, which holds either the result or a
     * suspension marker.
     */
    Object getCurrentLocation(Continuation<? super Location> continuation);

    Object getCurrentLocationFlow(Continuation<? super StateFlow<? extends Location>> continuation);

    void updateCurrentLocation(Location location);

    Coordinates latestUsableLocation();

    boolean isGpsEnabled();

    void updateGpsEnabled(boolean value);

    StateFlow<Boolean> isGpsEnabledFlow();

    Object getLocationSettingsResultStatus(Continuation<? super Status> continuation);

    /**
     * Suspends until it can give either a current fix or a cached coordinate.
     */
    Object getCurrentOrCachedLocation(Continuation<? super Coordinates> continuation);
}
