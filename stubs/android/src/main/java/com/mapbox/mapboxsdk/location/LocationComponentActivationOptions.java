// Stand-in for the Mapbox Maps SDK (its renderer is native code that cannot load on the JVM): plain state, no drawing.
package com.mapbox.mapboxsdk.location;

import android.content.Context;
import com.mapbox.mapboxsdk.maps.Style;

public class LocationComponentActivationOptions {
    public final Context context;
    public final Style style;
    public final LocationComponentOptions options;

    LocationComponentActivationOptions(Builder b) {
        context = b.context;
        style = b.style;
        options = b.options;
    }

    public static Builder builder(Context context, Style style) { return new Builder(context, style); }

    public static class Builder {
        private final Context context;
        private final Style style;
        private LocationComponentOptions options;

        Builder(Context context, Style style) {
            this.context = context;
            this.style = style;
        }

        public Builder locationComponentOptions(LocationComponentOptions options) { this.options = options; return this; }
        public LocationComponentActivationOptions build() { return new LocationComponentActivationOptions(this); }
    }
}
