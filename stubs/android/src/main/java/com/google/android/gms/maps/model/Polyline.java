// Stand-in for the Google Maps SDK (play-services-maps needs Play Services to hand out a map): plain state, no drawing.
package com.google.android.gms.maps.model;

import java.util.ArrayList;
import java.util.List;

public final class Polyline extends MapShape {
    private List<LatLng> points;
    private int color, jointType;
    private float width;
    private boolean geodesic, clickable;
    private List<PatternItem> pattern;
    private Cap startCap, endCap;

    public Polyline(List<Object> owner, PolylineOptions o) {
        super(owner);
        points = new ArrayList<>(o.points); color = o.color; jointType = o.jointType; width = o.width; zIndex = o.zIndex;
        // Points are copied but the pattern list stays shared with the options, so later edits to
        // it show in getPattern, unlike the real SDK.
        visible = o.visible; geodesic = o.geodesic; clickable = o.clickable; pattern = o.pattern; startCap = o.startCap; endCap = o.endCap;
    }

    public List<LatLng> getPoints() { return new ArrayList<>(points); }
    public void setPoints(List<LatLng> points) { this.points = new ArrayList<>(points); }
    public int getColor() { return color; }
    public void setColor(int color) { this.color = color; }
    public float getWidth() { return width; }
    public void setWidth(float width) { this.width = width; }
    public List<PatternItem> getPattern() { return pattern; }
    public void setPattern(List<PatternItem> pattern) { this.pattern = pattern; }
    public Cap getStartCap() { return startCap; }
    public void setStartCap(Cap cap) { startCap = cap; }
    public Cap getEndCap() { return endCap; }
    public void setEndCap(Cap cap) { endCap = cap; }
    public int getJointType() { return jointType; }
    public boolean isGeodesic() { return geodesic; }
    public void setGeodesic(boolean geodesic) { this.geodesic = geodesic; }
    public boolean isClickable() { return clickable; }
}
