package app.location2;

import android.location.Location;

import com.google.android.gms.common.api.Status;

import kotlin.coroutines.Continuation;

import taxi.tap30.passenger.domain.entity.Coordinates;
import taxi.tap30.passenger.domain.entity.CurrentLocation;

public interface LocationRepository {
    Coordinates lastLocationFromSharedPref();

    CurrentLocation getLastCurrentLocation();

    /**
     * The Location is delivered through the continuation; the declared return type is Object.
     */
    Object lastLocation(Continuation<? super Location> continuation);

    Object getLocationSettingsResultStatus(Continuation<? super Status> continuation);

    /**
     * Stores an Android Location, while lastLocationFromSharedPref reads back Coordinates.
     */
    void updateSharedPref(Location lastLocation);
}
