// Stand-in for the Mapbox Maps SDK (its renderer is native code that cannot load on the JVM): plain state, no drawing.
package com.mapbox.mapboxsdk.maps;

import android.graphics.PointF;
import com.mapbox.mapboxsdk.camera.CameraPosition;
import com.mapbox.mapboxsdk.geometry.LatLng;
import com.mapbox.mapboxsdk.geometry.LatLngBounds;
import com.mapbox.mapboxsdk.geometry.VisibleRegion;

/** Web Mercator (512 px tiles) over the map's view: the camera target sits at the centre of the padded view. */
public class Projection {
    static final double TILE = 512;
    private final CameraPosition camera;
    private final double cx, cy, scale;
    private final int width, height;

    Projection(CameraPosition camera, int width, int height, int[] padding) {
        this.camera = camera;
        this.width = width;
        this.height = height;
        cx = padding[0] + (width - padding[0] - padding[2]) / 2.0;
        cy = padding[1] + (height - padding[1] - padding[3]) / 2.0;
        scale = TILE * Math.pow(2, camera.zoom);
    }

    static double worldX(double lng) { return (lng + 180) / 360; }

    static double worldY(double lat) {
        double s = Math.sin(Math.toRadians(Math.max(-85.05, Math.min(85.05, lat))));
        return 0.5 - Math.log((1 + s) / (1 - s)) / (4 * Math.PI);
    }

    public PointF toScreenLocation(LatLng location) {
        return new PointF((float) (cx + (worldX(location.getLongitude()) - worldX(camera.target.getLongitude())) * scale),
                (float) (cy + (worldY(location.getLatitude()) - worldY(camera.target.getLatitude())) * scale));
    }

    public LatLng fromScreenLocation(PointF point) {
        double x = worldX(camera.target.getLongitude()) + (point.x - cx) / scale;
        double y = worldY(camera.target.getLatitude()) + (point.y - cy) / scale;
        return new LatLng(Math.toDegrees(Math.atan(Math.sinh(Math.PI * (1 - 2 * y)))), x * 360 - 180);
    }

    public VisibleRegion getVisibleRegion() {
        LatLng farLeft = fromScreenLocation(new PointF(0, 0)), farRight = fromScreenLocation(new PointF(width, 0));
        LatLng nearLeft = fromScreenLocation(new PointF(0, height)), nearRight = fromScreenLocation(new PointF(width, height));
        return new VisibleRegion(farLeft, farRight, nearLeft, nearRight,
                LatLngBounds.from(farLeft.getLatitude(), farRight.getLongitude(), nearLeft.getLatitude(), nearLeft.getLongitude()));
    }
}
