// Stand-in for the Google Maps SDK (play-services-maps needs Play Services to hand out a map): plain state, no drawing.
package com.google.android.gms.maps.model;

import java.util.List;

public final class Circle extends MapShape {
    private LatLng center;
    private double radius;
    private int fillColor, strokeColor;
    private float strokeWidth;
    private boolean clickable;

    public Circle(List<Object> owner, CircleOptions o) {
        super(owner);
        center = o.center; radius = o.radius; fillColor = o.fillColor; strokeColor = o.strokeColor; strokeWidth = o.strokeWidth;
        zIndex = o.zIndex; visible = o.visible; clickable = o.clickable;
    }

    public LatLng getCenter() { return center; }
    public void setCenter(LatLng center) { this.center = center; }
    public double getRadius() { return radius; }
    public void setRadius(double radius) { this.radius = radius; }
    public int getFillColor() { return fillColor; }
    public void setFillColor(int color) { fillColor = color; }
    public int getStrokeColor() { return strokeColor; }
    public void setStrokeColor(int color) { strokeColor = color; }
    public float getStrokeWidth() { return strokeWidth; }
    public void setStrokeWidth(float width) { strokeWidth = width; }
    public boolean isClickable() { return clickable; }
    public void setClickable(boolean clickable) { this.clickable = clickable; }
}
