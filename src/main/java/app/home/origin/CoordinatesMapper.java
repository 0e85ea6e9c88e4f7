/*
 * Converts a map LatLng into a domain Coordinates by copying its latitude and longitude.
 */
package app.home.origin;

import com.zalrerex.cartographer.LatLng;

import taxi.tap30.passenger.domain.entity.Coordinates;

public final class CoordinatesMapper {
    public static final Coordinates toCoordinates(LatLng latLng) {
        return new Coordinates(latLng.getLatitude(), latLng.getLongitude());
    }
}
