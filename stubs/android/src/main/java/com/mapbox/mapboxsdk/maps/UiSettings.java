// Stand-in for the Mapbox Maps SDK (its renderer is native code that cannot load on the JVM): plain state, no drawing.
package com.mapbox.mapboxsdk.maps;

public final class UiSettings {
    private boolean compass = true, logo = true, attribution = true, rotate = true, zoom = true, scroll = true, tilt = true;

    public boolean isCompassEnabled() { return compass; }
    public void setCompassEnabled(boolean enabled) { compass = enabled; }
    public boolean isLogoEnabled() { return logo; }
    public void setLogoEnabled(boolean enabled) { logo = enabled; }
    public boolean isAttributionEnabled() { return attribution; }
    public void setAttributionEnabled(boolean enabled) { attribution = enabled; }
    public boolean isRotateGesturesEnabled() { return rotate; }
    public void setRotateGesturesEnabled(boolean enabled) { rotate = enabled; }
    public boolean isZoomGesturesEnabled() { return zoom; }
    public void setZoomGesturesEnabled(boolean enabled) { zoom = enabled; }
    public boolean isScrollGesturesEnabled() { return scroll; }
    public void setScrollGesturesEnabled(boolean enabled) { scroll = enabled; }
    public boolean isTiltGesturesEnabled() { return tilt; }
    public void setTiltGesturesEnabled(boolean enabled) { tilt = enabled; }

    public void setAllGesturesEnabled(boolean enabled) {
        rotate = enabled; zoom = enabled; scroll = enabled; tilt = enabled;
    }
}
