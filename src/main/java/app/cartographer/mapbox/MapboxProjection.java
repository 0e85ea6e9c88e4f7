/*
 * Converts between the app's LatLng and screen pixels for a MapboxMap. Single points go through
 * the map's own Projection in either direction. The batch path, fastToScreenLocation, converts the
 * list to Mapbox LatLng and builds one perspective Matrix. That matrix maps the visible region's
 * four corners, in longitude and Mercator-y space, onto the screen rectangle, and every point is
 * mapped through it in one call. The batch path returns null when no such matrix can be computed.
 */
package app.cartographer.mapbox;

import android.graphics.Matrix;
import android.graphics.Point;
import android.graphics.PointF;

import com.mapbox.mapboxsdk.geometry.LatLng;
import com.mapbox.mapboxsdk.geometry.VisibleRegion;

import com.mapbox.mapboxsdk.maps.Style;
import com.mapbox.mapboxsdk.maps.MapboxMap;
import com.mapbox.mapboxsdk.maps.Projection;

import app.map.ProjectionHandler;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.collections.IntIterator;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class MapboxProjection implements ProjectionHandler {
    public final MapboxMap map;

    public MapboxProjection(MapboxMap map, Style style) {
        this.map = map;
    }

    // Unscaled Web Mercator y for a latitude in degrees.
    public final float mercatorY(double latitude) {
        // Equals ln(tan(pi/4 + latitude in radians / 2)). Worked: latitude 0 gives angle 0.25,
        // tan(pi/4) = 1 and ln 1 = 0; northern latitudes give positive values and southern ones
        // negative.
        double angle = (latitude / 360.0d) + 0.25d;
        return (float)Math.log(Math.tan(3.141592653589793d * angle));
    }

    // Maps the visible region's corners onto the screen rectangle and projects the locations with that transform.
    public final float[] projectPoints(MapboxMap mapboxMap, List<? extends LatLng> locations, int height, int width) {
        Projection projection = mapboxMap.getProjection();
        Intrinsics.checkExpressionValueIsNotNull(projection, "projection");
        VisibleRegion visibleRegion = projection.getVisibleRegion();
        Intrinsics.checkExpressionValueIsNotNull(visibleRegion, "projection.visibleRegion");
        Matrix matrix = new Matrix();
        // Interleaved x, y pairs in the order far-left, far-right, near-right, near-left, with
        // longitude as x and Mercator y as y; this order must match screenCorners point for point.
        float[] regionCorners = new float[8];
        LatLng farLeftLon = visibleRegion.farLeft;
        Intrinsics.checkExpressionValueIsNotNull(farLeftLon, "visibleRegion.farLeft");
        regionCorners[0] = (float) farLeftLon.getLongitude();
        LatLng farLeftLat = visibleRegion.farLeft;
        Intrinsics.checkExpressionValueIsNotNull(farLeftLat, "visibleRegion.farLeft");
        regionCorners[1] = mercatorY(farLeftLat.getLatitude());
        LatLng farRightLon = visibleRegion.farRight;
        Intrinsics.checkExpressionValueIsNotNull(farRightLon, "visibleRegion.farRight");
        regionCorners[2] = (float) farRightLon.getLongitude();
        LatLng farRightLat = visibleRegion.farRight;
        Intrinsics.checkExpressionValueIsNotNull(farRightLat, "visibleRegion.farRight");
        regionCorners[3] = mercatorY(farRightLat.getLatitude());
        LatLng nearRightLon = visibleRegion.nearRight;
        Intrinsics.checkExpressionValueIsNotNull(nearRightLon, "visibleRegion.nearRight");
        regionCorners[4] = (float) nearRightLon.getLongitude();
        LatLng nearRightLat = visibleRegion.nearRight;
        Intrinsics.checkExpressionValueIsNotNull(nearRightLat, "visibleRegion.nearRight");
        regionCorners[5] = mercatorY(nearRightLat.getLatitude());
        LatLng nearLeftLon = visibleRegion.nearLeft;
        Intrinsics.checkExpressionValueIsNotNull(nearLeftLon, "visibleRegion.nearLeft");
        regionCorners[6] = (float) nearLeftLon.getLongitude();
        LatLng nearLeftLat = visibleRegion.nearLeft;
        Intrinsics.checkExpressionValueIsNotNull(nearLeftLat, "visibleRegion.nearLeft");
        regionCorners[7] = mercatorY(nearLeftLat.getLatitude());
        // Height comes before width in the parameters. The screen corners run top-left, top-right,
        // bottom-right, bottom-left, so the far edge of the region lands on row 0.
        float right = (float) width;
        float bottom = (float) height;
        float[] screenCorners = {0.0f, 0.0f, right, 0.0f, right, bottom, 0.0f, bottom};
        // setPolyToPoly with four point pairs solves for a perspective transform; when it cannot
        // compute one, the method returns null and no location is projected.
        if (!matrix.setPolyToPoly(regionCorners, 0, screenCorners, 0, 4)) {
            return null;
        }
        // Two floats per location, x at index*2 and y at index*2+1; with 3 locations the array has
        // 6 entries and the third sits at offsets 4 and 5. mapPoints then transforms the array in
        // place, and an empty list gives an empty array.
        float[] points = new float[(locations.size() * 2)];
        int size = locations.size();
        for (int index = 0; index < size; index++) {
            LatLng location = locations.get(index);
            int offset = index * 2;
            points[offset] = (float) location.getLongitude();
            points[offset + 1] = mercatorY(location.getLatitude());
        }
        matrix.mapPoints(points);
        return points;
    }

    @Override
    public Point[] fastToScreenLocation(List<com.zalrerex.cartographer.LatLng> list, int height, int width) {
        MapboxMap mapboxMap = this.map;
        // Copied into Mapbox LatLng objects because projectPoints works on the SDK type.
        ArrayList mapboxLocations = new ArrayList(CollectionsKt.collectionSizeOrDefault(list, 10));
        for (com.zalrerex.cartographer.LatLng next : list) {
            mapboxLocations.add(new LatLng(next.getLatitude(), next.getLongitude()));
        }
        float[] projected = projectPoints(mapboxMap, (List) mapboxLocations, height, width);
        if (projected != null) {
            int size = list.size();
            // Filled with placeholder points first; the loop below overwrites each one with its
            // projected pixel.
            Point[] points = new Point[size];
            for (int index = 0; index < size; index++) {
                points[index] = new Point(0, 0);
            }
            Iterator iterator = kotlin.ranges.RangesKt.until(0, list.size()).iterator();
            while (iterator.hasNext()) {
                int nextInt = ((IntIterator) iterator).nextInt();
                Point point = points[nextInt];
                int offset = nextInt * 2;
                // The int casts drop fractions toward zero, so 12.9 becomes 12 and -0.4 becomes 0.
                point.set((int) projected[offset], (int) projected[offset + 1]);
            }
            return points;
        }
        return null;
    }

    @Override
    public com.zalrerex.cartographer.LatLng fromScreenLocation(Point point) {
        Projection projection = this.map.getProjection();
        float x = (float) point.x;
        float y = (float) point.y;
        LatLng fromScreenLocation = projection.fromScreenLocation(new PointF(x, y));
        Intrinsics.checkExpressionValueIsNotNull(fromScreenLocation, "it");
        return new com.zalrerex.cartographer.LatLng(fromScreenLocation.getLatitude(), fromScreenLocation.getLongitude());
    }

    @Override
    public Point toScreenLocation(com.zalrerex.cartographer.LatLng latLng) {
        // Each call queries the map's current Projection, unlike fastToScreenLocation, which
        // computes one matrix per batch.
        PointF screenLocation = this.map.getProjection().toScreenLocation(new LatLng(latLng.getLatitude(), latLng.getLongitude()));
        return new Point((int) screenLocation.x, (int) screenLocation.y);
    }
}
