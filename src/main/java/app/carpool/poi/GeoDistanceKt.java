package app.carpool.poi;

import com.zalrerex.cartographer.LatLng;

import kotlin.jvm.internal.Intrinsics;

public final class GeoDistanceKt {

    /**
     * Haversine great-circle distance between two coordinates, in meters.
     */
    public static final float distance(LatLng $this$distance, LatLng second) {
        Intrinsics.checkNotNullParameter($this$distance, "$this$distance");
        Intrinsics.checkNotNullParameter(second, "second");
        // Radius in miles, so the result is scaled by 1609 meters per mile. For example, one
        // degree of latitude gives about 111,170 m.
        double earthRadius = 3958.75;
        double latDiff = Math.toRadians(second.getLatitude() - $this$distance.getLatitude());
        double lngDiff = Math.toRadians(second.getLongitude() - $this$distance.getLongitude());
        double a = (Math.sin(latDiff / 2) * Math.sin(latDiff / 2)) + (Math.cos(Math.toRadians($this$distance.getLatitude())) * Math.cos(Math.toRadians(second.getLatitude())) * Math.sin(lngDiff / 2) * Math.sin(lngDiff / 2));
        double c = 2 * Math.atan2(Math.sqrt(a), Math.sqrt(1 - a));
        int meterConversion = 1609;
        // Narrowing to float drops precision on long distances.
        return (float) (earthRadius * c * meterConversion);
    }

}
