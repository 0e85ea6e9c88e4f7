// Stand-in for the Mapbox Maps SDK (its renderer is native code that cannot load on the JVM): plain state, no drawing.
package com.mapbox.mapboxsdk.style.layers;

public final class Property {
    public static final String VISIBLE = "visible";
    public static final String NONE = "none";
    public static final String LINE_CAP_ROUND = "round";
    public static final String LINE_JOIN_ROUND = "round";
}
