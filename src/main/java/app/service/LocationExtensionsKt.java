/*
 * Static helpers for Android location work. One checks that the app holds a set of permissions.
 * The others copy a platform Location into the domain Coordinates and CurrentLocation types, and
 * toCurrentLocation builds its coordinates through toTap30Location.
 */
package app.service;

import android.content.Context;
import android.content.pm.PackageManager;
import android.location.Location;

import taxi.tap30.passenger.domain.entity.Coordinates;
import taxi.tap30.passenger.domain.entity.CurrentLocation;

public final class LocationExtensionsKt {

    /**
     * Returns whether all passed permissions are granted.
     */
    public static final boolean arePermissionsGranted(Context context, String... permissions) {
        // With no permissions passed, the loop never runs and the method returns true.
        for (String permission : permissions) {
            // checkCallingOrSelfPermission grants when either this app or a process calling into
            // it over IPC holds the permission. The first denied permission ends the check.
            if (context.checkCallingOrSelfPermission(permission) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    /**
     * Converts [Location] to [Coordinates].
     */
    public static final Coordinates toTap30Location(Location location) {
        // Only latitude and longitude in degrees are copied; accuracy, time and the other fields
        // are dropped.
        return new Coordinates(location.getLatitude(),
                                                                   location.getLongitude());
    }

    /**
     * Converts [Location] to [CurrentLocation].
     */
    public static final CurrentLocation toCurrentLocation(Location location) {
        // Accuracy is in metres, time in milliseconds since the epoch, speed in metres per second,
        // altitude in metres and bearing in degrees, all taken as Location reports them.
        return new CurrentLocation(toTap30Location(location),
                                                                           location.getAccuracy(),
                                                                           location.getTime(),
                                                                           location.getSpeed(),
                                                                           location.getAltitude(),
                                                                           location.getBearing());
    }
}
