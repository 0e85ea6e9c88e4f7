// Stand-in for the Google Maps SDK (play-services-maps needs Play Services to hand out a map): plain state, no drawing.
package com.google.android.gms.maps;

import android.graphics.Point;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;

public final class CameraUpdateFactory {
    public static CameraUpdate newCameraPosition(CameraPosition position) {
        return new CameraUpdate(map -> {
            CameraPosition now = map.getCameraPosition();
            return new CameraPosition(position.target != null ? position.target : now.target, position.zoom, position.tilt, position.bearing);
        });
    }

    public static CameraUpdate newLatLng(LatLng latLng) {
        return new CameraUpdate(map -> CameraPosition.builder(map.getCameraPosition()).target(latLng).build());
    }

    public static CameraUpdate newLatLngZoom(LatLng latLng, float zoom) {
        return new CameraUpdate(map -> CameraPosition.builder(map.getCameraPosition()).target(latLng).zoom(zoom).build());
    }

    public static CameraUpdate zoomTo(float zoom) {
        return new CameraUpdate(map -> CameraPosition.builder(map.getCameraPosition()).zoom(zoom).build());
    }

    public static CameraUpdate zoomBy(float amount) {
        return new CameraUpdate(map -> CameraPosition.builder(map.getCameraPosition()).zoom(map.getCameraPosition().zoom + amount).build());
    }

    /** Moves the centre by the given pixels on screen. */
    public static CameraUpdate scrollBy(float xPixel, float yPixel) {
        return new CameraUpdate(map -> {
            Projection p = map.getProjection();
            Point c = p.toScreenLocation(map.getCameraPosition().target);
            return CameraPosition.builder(map.getCameraPosition()).target(p.fromScreenLocation(new Point(Math.round(c.x + xPixel), Math.round(c.y + yPixel)))).build();
        });
    }

    /** The largest zoom at which the bounds fit in the map's size less the padding on each side. */
    public static CameraUpdate newLatLngBounds(LatLngBounds bounds, int padding) {
        return new CameraUpdate(map -> {
            double dx = Projection.worldX(bounds.northeast.longitude) - Projection.worldX(bounds.southwest.longitude);
            double dy = Projection.worldY(bounds.southwest.latitude) - Projection.worldY(bounds.northeast.latitude);
            double w = Math.max(1, map.width() - 2 * padding), h = Math.max(1, map.height() - 2 * padding);
            double zoom = Math.log(Math.min(w / Math.max(dx * Projection.TILE, 1e-9), h / Math.max(dy * Projection.TILE, 1e-9))) / Math.log(2);
            return CameraPosition.builder(map.getCameraPosition()).target(bounds.getCenter()).zoom((float) zoom).build();
        });
    }
}
