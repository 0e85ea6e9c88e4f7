// Stand-in for the Mapbox Maps SDK (its renderer is native code that cannot load on the JVM): plain state, no drawing.
package com.mapbox.mapboxsdk.location;

public class LocationComponent {
    private LocationComponentActivationOptions activation;
    private boolean enabled;

    public void activateLocationComponent(LocationComponentActivationOptions options) { activation = options; }
    public boolean isLocationComponentActivated() { return activation != null; }
    public boolean isLocationComponentEnabled() { return enabled; }

    /** Like the SDK, needs activateLocationComponent first. */
    public void setLocationComponentEnabled(boolean enabled) {
        if (activation == null) throw new IllegalStateException("The LocationComponent has to be activated with one of the LocationComponent#activateLocationComponent overloads before any other methods are invoked.");
        this.enabled = enabled;
    }
}
