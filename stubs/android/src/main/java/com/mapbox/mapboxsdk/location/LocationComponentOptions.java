// Stand-in for the Mapbox Maps SDK (its renderer is native code that cannot load on the JVM): plain state, no drawing.
package com.mapbox.mapboxsdk.location;

import android.content.Context;

public class LocationComponentOptions {
    public final float elevation, accuracyAlpha;
    public final int accuracyColor;

    LocationComponentOptions(Builder b) {
        elevation = b.elevation;
        accuracyAlpha = b.accuracyAlpha;
        accuracyColor = b.accuracyColor;
    }

    public static Builder builder(Context context) { return new Builder(); }

    public static class Builder {
        private float elevation = 4f, accuracyAlpha = 0.15f;
        private int accuracyColor = 0xff4a90e2;

        public Builder elevation(float elevation) { this.elevation = elevation; return this; }
        public Builder accuracyAlpha(float alpha) { accuracyAlpha = alpha; return this; }
        public Builder accuracyColor(int color) { accuracyColor = color; return this; }
        public LocationComponentOptions build() { return new LocationComponentOptions(this); }
    }
}
