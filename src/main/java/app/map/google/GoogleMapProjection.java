/*
 * Converts between cartographer coordinates and screen points on a GoogleMap. Single conversions
 * go through the map's own Projection. fastToScreenLocation instead fits one perspective matrix
 * that maps the visible region's four corners, in longitude and Mercator y, onto the view
 * rectangle, and then maps every point in one pass. The batch result is null when no such matrix
 * can be found.
 */
package app.map.google;

import android.graphics.Matrix;
import android.graphics.Point;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.Projection;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.VisibleRegion;

import app.map.ProjectionHandler;

import java.util.ArrayList;
import java.util.List;

public final class GoogleMapProjection implements ProjectionHandler {
    public final GoogleMap googleMap;

    public GoogleMapProjection(GoogleMap googleMap) {
        this.googleMap = googleMap;
    }

    /**
     * Maps the points to screen coordinates with a matrix built from the corners of the visible region,
     * or returns null when no such matrix exists.
     */
    public final float[] toScreenPoints(GoogleMap googleMap, List<LatLng> points, int height, int width) {
        Projection projection = googleMap.getProjection();
        VisibleRegion visibleRegion = projection.getVisibleRegion();
        Matrix m = new Matrix();
        // Corners run far-left, far-right, near-right, near-left to pair with the top-left,
        // top-right, bottom-right and bottom-left of the view in dst; x is longitude in degrees
        // and y is Mercator y.
        float[] src = new float[]{
                (float) visibleRegion.farLeft.longitude, mercator(visibleRegion.farLeft.latitude),
                (float) visibleRegion.farRight.longitude, mercator(visibleRegion.farRight.latitude),
                (float) visibleRegion.nearRight.longitude, mercator(visibleRegion.nearRight.latitude),
                (float) visibleRegion.nearLeft.longitude, mercator(visibleRegion.nearLeft.latitude)
        };

        float[] dst = new float[]{
                0f, 0f,
                (float) width, 0f,
                (float) width, (float) height,
                0f, (float) height
        };

        // Four point pairs give a full perspective transform, which also covers a tilted camera;
        // the call returns false when the corners admit no such matrix.
        boolean exist = m.setPolyToPoly(src, 0, dst, 0, 4);
        if (!exist) {
            return null;
        }

        // Points are stored interleaved as x, y pairs, and mapPoints rewrites them in place.
        float[] pts = new float[points.size() * 2];
        for (int index = 0; index < points.size(); index++) {
            LatLng latLng = points.get(index);
            pts[index * 2] = (float) latLng.longitude;
            pts[index * 2 + 1] = mercator(latLng.latitude);
        }
        m.mapPoints(pts);
        return pts;
    }

    // Mercator projection of a latitude in degrees
    public final float mercator(double latitude) {
        // Latitude 0 gives log(tan(π/4)) = 0, latitude 45 gives log(tan(0.375π)) ≈ 0.881, and -90
        // gives log(0), which is negative infinity. This scale differs from longitude degrees, and
        // the fitted matrix absorbs the difference.
        return (float) Math.log(Math.tan((latitude / 360.0 + 0.25) * Math.PI));
    }

    @Override
    public Point[] fastToScreenLocation(List<com.zalrerex.cartographer.LatLng> points, int height, int width) {
        ArrayList<LatLng> googlePoints = new ArrayList<>(points.size());
        for (com.zalrerex.cartographer.LatLng latLng : points) {
            googlePoints.add(new LatLng(latLng.getLatitude(), latLng.getLongitude()));
        }
        float[] screenPoints = toScreenPoints(googleMap, googlePoints, height, width);
        Point[] result;
        if (screenPoints != null) {
            int size = points.size();
            result = new Point[size];
            for (int index = 0; index < size; index++) {
                result[index] = new Point(0, 0);
            }
            for (int index = 0; index < points.size(); index++) {
                // Casts truncate toward zero, so 12.7 becomes 12 and -0.4 becomes 0.
                int x = (int) screenPoints[index * 2];
                int y = (int) screenPoints[index * 2 + 1];
                result[index].set(x, y);
            }
        } else {
            result = null;
        }
        return result;
    }

    @Override
    public com.zalrerex.cartographer.LatLng fromScreenLocation(Point point) {
        LatLng latLng = googleMap.getProjection().fromScreenLocation(point);
        return new com.zalrerex.cartographer.LatLng(latLng.latitude, latLng.longitude);
    }

    public final GoogleMap getGoogleMap() {
        return googleMap;
    }

    @Override
    public Point toScreenLocation(com.zalrerex.cartographer.LatLng latLng) {
        return googleMap.getProjection().toScreenLocation(
                new LatLng(
                        latLng.getLatitude(),
                        latLng.getLongitude()
                )
        );
    }
}
