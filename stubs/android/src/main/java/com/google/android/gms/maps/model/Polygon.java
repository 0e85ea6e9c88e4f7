// Stand-in for the Google Maps SDK (play-services-maps needs Play Services to hand out a map): plain state, no drawing.
package com.google.android.gms.maps.model;

import java.util.ArrayList;
import java.util.List;

public final class Polygon extends MapShape {
    private List<LatLng> points;
    private int fillColor, strokeColor;
    private float strokeWidth;
    private boolean geodesic, clickable;

    public Polygon(List<Object> owner, PolygonOptions o) {
        super(owner);
        points = new ArrayList<>(o.points); fillColor = o.fillColor; strokeColor = o.strokeColor; strokeWidth = o.strokeWidth;
        zIndex = o.zIndex; visible = o.visible; geodesic = o.geodesic; clickable = o.clickable;
    }

    public List<LatLng> getPoints() { return new ArrayList<>(points); }
    public void setPoints(List<LatLng> points) { this.points = new ArrayList<>(points); }
    public int getFillColor() { return fillColor; }
    public void setFillColor(int color) { fillColor = color; }
    public int getStrokeColor() { return strokeColor; }
    public void setStrokeColor(int color) { strokeColor = color; }
    public float getStrokeWidth() { return strokeWidth; }
    public void setStrokeWidth(float width) { strokeWidth = width; }
    public boolean isGeodesic() { return geodesic; }
    public void setGeodesic(boolean geodesic) { this.geodesic = geodesic; }
    public boolean isClickable() { return clickable; }
}
