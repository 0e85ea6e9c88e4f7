// Stand-in for the Mapbox Maps SDK (its renderer is native code that cannot load on the JVM): plain state, no drawing.
package com.mapbox.mapboxsdk.camera;

import com.mapbox.mapboxsdk.geometry.LatLng;

public final class CameraPosition {
    public final LatLng target;
    public final double zoom, tilt, bearing;

    public CameraPosition(LatLng target, double zoom, double tilt, double bearing) {
        this.target = target; this.zoom = zoom; this.tilt = tilt; this.bearing = bearing;
    }

    public static final class Builder {
        private LatLng target;
        private double zoom = -1, tilt = -1, bearing = -1;

        public Builder() {}

        public Builder(CameraPosition from) {
            target = from.target; zoom = from.zoom; tilt = from.tilt; bearing = from.bearing;
        }

        public Builder target(LatLng target) { this.target = target; return this; }
        public Builder zoom(double zoom) { this.zoom = zoom; return this; }
        /**
         * Tilt is kept as given; the Mapbox builder clamps it to the map's tilt range.
         */
        public Builder tilt(double tilt) { this.tilt = tilt; return this; }
        /**
         * Bearing is kept as given; the Mapbox builder wraps it into 0–360 degrees.
         */
        public Builder bearing(double bearing) { this.bearing = bearing; return this; }
        public CameraPosition build() { return new CameraPosition(target, zoom, tilt, bearing); }
    }
}
