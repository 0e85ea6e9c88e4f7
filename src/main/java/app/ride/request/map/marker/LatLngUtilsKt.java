package app.ride.request.map.marker;

import com.zalrerex.cartographer.LatLng;

import kotlin.jvm.internal.Intrinsics;

public final class LatLngUtilsKt {
    /**
     * Linear interpolation with no clamping. f = 0 gives this point, f = 1 gives other, and values
     * outside 0..1 extrapolate. Longitude is not wrapped, so from 179 to -179 at 0.5 the result is
     * 0.
     */
    public static final LatLng lerp(LatLng latLng, LatLng latLng2, float f) {
        Intrinsics.checkNotNullParameter(latLng, "$this$lerp");
        Intrinsics.checkNotNullParameter(latLng2, "other");
        double d = f;
        return new LatLng(latLng.getLatitude() + ((latLng2.getLatitude() - latLng.getLatitude()) * d), latLng.getLongitude() + (d * (latLng2.getLongitude() - latLng.getLongitude())));
    }
}
