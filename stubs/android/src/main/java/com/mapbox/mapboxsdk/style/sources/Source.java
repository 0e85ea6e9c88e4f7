// Stand-in for the Mapbox Maps SDK (its renderer is native code that cannot load on the JVM): plain state, no drawing.
package com.mapbox.mapboxsdk.style.sources;

public abstract class Source {
    private final String id;

    protected Source(String id) { this.id = id; }

    public String getId() { return id; }
}
