/*
 * Holds a marker's location, view, alpha, visibility and z-index on its own, and forwards each
 * change to the delegate once one is set. Before a delegate exists, the setters only store values.
 * MapboxMarker copies these values when it is built from this proxy, so changes made earlier still
 * reach it.
 */
package app.map.model;

import com.zalrerex.cartographer.LatLng;

public final class ProxyMarker extends DelegatingOverlay<ProxyMarkerItem> implements ProxyMarkerItem {
    private float alpha;
    private LatLng location;
    public final OverlayViewWrapper view;
    private boolean visible;
    private Float zIndex;

    /**
     * Starts visible at full alpha 1.0 with no z-index; the view is fixed for the marker's life.
     */
    public ProxyMarker(LatLng location2, OverlayViewWrapper overlayViewWrapper) {
        this.view = overlayViewWrapper;
        this.visible = true;
        this.alpha = 1.0f;
        this.location = location2;
    }

    @Override // app.map.model.ProxyMarkerItem
    public LatLng getLocation() {
        return this.location;
    }

    @Override // app.map.model.ProxyMarkerItem
    public OverlayViewWrapper getView() {
        return this.view;
    }

    @Override // app.map.model.Overlay
    public Float getZIndex() {
        return this.zIndex;
    }

    @Override // app.map.model.Overlay
    public boolean getVisible() {
        return this.visible;
    }

    @Override // app.map.model.Overlay
    public float getAlpha() {
        return this.alpha;
    }

    @Override // app.map.model.Overlay
    public void setZIndex(Float zIndex) {
        this.zIndex = zIndex;
        // Forwarded only when a delegate exists; otherwise the value stays here until a delegate
        // reads it.
        ProxyMarkerItem delegate = getDelegate();
        if (delegate != null) {
            delegate.setZIndex(zIndex);
        }
    }

    @Override // app.map.model.Overlay
    public void setVisible(boolean visible) {
        this.visible = visible;
        ProxyMarkerItem delegate = getDelegate();
        if (delegate != null) {
            delegate.setVisible(visible);
        }
    }

    @Override // app.map.model.Overlay
    public void setAlpha(float alpha) {
        this.alpha = alpha;
        ProxyMarkerItem delegate = getDelegate();
        if (delegate != null) {
            delegate.setAlpha(alpha);
        }
    }

    @Override // app.map.model.ProxyMarkerItem
    public void setLocation(LatLng latLng) {
        this.location = latLng;
        ProxyMarkerItem delegate = getDelegate();
        if (delegate != null) {
            delegate.setLocation(latLng);
        }
    }
}
