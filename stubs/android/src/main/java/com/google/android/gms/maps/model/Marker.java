// Stand-in for the Google Maps SDK (play-services-maps needs Play Services to hand out a map): plain state, no drawing.
package com.google.android.gms.maps.model;

import java.util.List;

public final class Marker extends MapShape {
    private LatLng position;
    private BitmapDescriptor icon;
    private float anchorU, anchorV, rotation, alpha;
    private final boolean flat, draggable;

    public Marker(List<Object> owner, MarkerOptions o) {
        super(owner);
        position = o.position; icon = o.icon; anchorU = o.anchorU; anchorV = o.anchorV; rotation = o.rotation;
        alpha = o.alpha; zIndex = o.zIndex; visible = o.visible; flat = o.flat; draggable = o.draggable;
    }

    public LatLng getPosition() { return position; }
    public void setPosition(LatLng position) { this.position = position; }
    public BitmapDescriptor getIcon() { return icon; }
    public void setIcon(BitmapDescriptor icon) { this.icon = icon; }
    public void setAnchor(float u, float v) { anchorU = u; anchorV = v; }
    public float getRotation() { return rotation; }
    public void setRotation(float rotation) { this.rotation = rotation; }
    public float getAlpha() { return alpha; }
    public void setAlpha(float alpha) { this.alpha = alpha; }
    public boolean isFlat() { return flat; }
    public boolean isDraggable() { return draggable; }
}
