// Stand-in for the Mapbox Maps SDK (its renderer is native code that cannot load on the JVM): plain state, no drawing.
package com.mapbox.mapboxsdk.camera;

public final class CameraUpdateFactory {
    /** Fields of the position left unset (null target, negative numbers) keep the camera's current value. */
    public static CameraUpdate newCameraPosition(CameraPosition position) {
        return map -> {
            CameraPosition now = map.getCameraPosition();
            return new CameraPosition(position.target != null ? position.target : now.target, position.zoom >= 0 ? position.zoom : now.zoom,
                    position.tilt >= 0 ? position.tilt : now.tilt, position.bearing >= 0 ? position.bearing : now.bearing);
        };
    }

    public static CameraUpdate zoomTo(double zoom) {
        return map -> new CameraPosition.Builder(map.getCameraPosition()).zoom(zoom).build();
    }

    public static CameraUpdate paddingTo(double left, double top, double right, double bottom) {
        return map -> {
            map.setPadding((int) left, (int) top, (int) right, (int) bottom);
            return map.getCameraPosition();
        };
    }
}
