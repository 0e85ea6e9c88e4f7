/*
 * Geographic helpers. They give the straight-line distance in meters through Android's
 * Location.distanceTo, compare two points by raw latitude or longitude, convert an Android
 * Location to a map coordinate and format a coordinate as "lat,lng" text. The two distance methods
 * do the same work for two different coordinate types.
 */
package app.util;

import com.zalrerex.cartographer.LatLng;

import kotlin.jvm.internal.Intrinsics;

import taxi.tap30.passenger.domain.entity.Coordinates;

public final class LocationKt {
    public static final float distance(Coordinates coordinates, Coordinates location) {
        Intrinsics.checkNotNullParameter(coordinates, "$this$distance");
        Intrinsics.checkNotNullParameter(location, "location");
        // The provider names "A" and "B" are only labels; distanceTo uses just the latitude and
        // longitude set below.
        android.location.Location location1 = new android.location.Location("A");
        location1.setLatitude(coordinates.getLatitude());
        location1.setLongitude(coordinates.getLongitude());
        android.location.Location location2 = new android.location.Location("B");
        location2.setLatitude(location.getLatitude());
        location2.setLongitude(location.getLongitude());
        return location1.distanceTo(location2);
    }

    public static final float distanceTo(LatLng latLng, LatLng location) {
        Intrinsics.checkNotNullParameter(latLng, "$this$distanceTo");
        Intrinsics.checkNotNullParameter(location, "location");
        android.location.Location location1 = new android.location.Location("A");
        location1.setLatitude(latLng.getLatitude());
        location1.setLongitude(latLng.getLongitude());
        android.location.Location location2 = new android.location.Location("B");
        location2.setLatitude(location.getLatitude());
        location2.setLongitude(location.getLongitude());
        return location1.distanceTo(location2);
    }

    public static final boolean isToEastOf(LatLng latLng, LatLng another) {
        Intrinsics.checkNotNullParameter(latLng, "$this$isToEastOf");
        Intrinsics.checkNotNullParameter(another, "another");
        // This compares raw longitudes with no wrap at the antimeridian, so 179 counts as east of
        // -179, and equal longitudes give false.
        return latLng.getLongitude() > another.getLongitude();
    }

    public static final boolean isToNorthOf(LatLng latLng, LatLng another) {
        Intrinsics.checkNotNullParameter(latLng, "$this$isToNorthOf");
        Intrinsics.checkNotNullParameter(another, "another");
        // Equal latitudes give false, so then neither point is north of the other.
        return latLng.getLatitude() > another.getLatitude();
    }

    public static final LatLng toLatLng(android.location.Location location) {
        Intrinsics.checkNotNullParameter(location, "$this$toLatLng");
        return new LatLng(location.getLatitude(), location.getLongitude());
    }

    public static final String toQueryString(LatLng latLng) {
        Intrinsics.checkNotNullParameter(latLng, "$this$toQueryString");
        // Plain string concatenation of the doubles, so 35.7 and 51.4 give "35.7,51.4", with no
        // rounding and no space.
        return latLng.getLatitude() + "," + latLng.getLongitude();
    }
}
