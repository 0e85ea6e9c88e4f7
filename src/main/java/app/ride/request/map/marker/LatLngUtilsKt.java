/*
 * Linear interpolation between two map coordinates.
 */
package app.ride.request.map.marker;

import com.zalrerex.cartographer.LatLng;

import kotlin.jvm.internal.Intrinsics;

public final class LatLngUtilsKt {
    public static final LatLng lerp(LatLng latLng, LatLng other, float fraction) {
        Intrinsics.checkNotNullParameter(latLng, "$this$lerp");
        Intrinsics.checkNotNullParameter(other, "other");
        double d = fraction;
        // Fraction 0 gives this point, 1 gives other, and 0.5 between (10, 20) and (20, 40) gives
        // (15, 30). Fractions outside 0..1 extrapolate, and longitude is blended as a plain
        // number.
        return new LatLng(latLng.getLatitude() + ((other.getLatitude() - latLng.getLatitude()) * d), latLng.getLongitude() + (d * (other.getLongitude() - latLng.getLongitude())));
    }
}
