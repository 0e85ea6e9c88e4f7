/*
 * Holds a circle's fill color, center, radius, visibility and alpha as plain fields. Each change
 * is mirrored onto the delegate once one is attached, so values set before attach are kept on the
 * model. Its own alpha and visibility fields replace the ones DelegatingOverlay would use, while
 * z-index stays inherited.
 */
package app.map.model;

import com.zalrerex.cartographer.LatLng;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * Represents a Circle on the map.
 */
public final class Circle extends app.map.model.DelegatingOverlay<CircleItem> implements CircleItem {
    private Integer fillColor;

    private LatLng marker;

    private double radius;

    private boolean visible;

    private float alpha;

    public Circle(double radius, LatLng marker, Integer fillColor, Float alpha, boolean visible) {
        this.fillColor = fillColor;
        this.marker = marker;
        this.radius = radius;
        this.visible = visible;
        // A null alpha falls back to fully opaque 1.0.
        this.alpha = alpha != null ? alpha : (float) 1.0;
    }

    /**
     * Each set bit in mask swaps one argument for its default: 4 makes fillColor null, 8 makes
     * alpha null (so 1.0), and 16 makes visible true. For example, mask 24 with alpha 0.5f and
     * visible false gives alpha 1.0 and visible true. radius and marker are always used as passed.
     */
    public Circle(double radius, LatLng marker, Integer fillColor, Float alpha, boolean visible, int mask, DefaultConstructorMarker defaultConstructorMarker) {
        this(radius, marker, (mask & 4) != 0 ? null : fillColor, (mask & 8) != 0 ? null : alpha, (mask & 16) != 0 ? true : visible);
    }

    @Override
    public Integer getFillColor() {
        return this.fillColor;
    }

    @Override
    public void setFillColor(Integer value) {
        this.fillColor = value;
        // The delegate is null before attach, so only the field changes. Every setter below
        // follows this same store-then-forward order.
        CircleItem delegate = (CircleItem) getDelegate();
        if (delegate != null) {
            ((CircleItem) delegate).setFillColor(value);
        }
    }

    @Override
    public LatLng getMarker() {
        return this.marker;
    }

    @Override
    public void setMarker(LatLng value) {
        this.marker = value;
        CircleItem delegate = (CircleItem) getDelegate();
        if (delegate != null) {
            ((CircleItem) delegate).setMarker(value);
        }
    }

    @Override
    public double getRadius() {
        return this.radius;
    }

    @Override
    public void setRadius(double value) {
        this.radius = value;
        CircleItem delegate = (CircleItem) getDelegate();
        if (delegate != null) {
            ((CircleItem) delegate).setRadius(value);
        }
    }

    @Override
    public boolean getVisible() {
        return this.visible;
    }

    @Override
    public void setVisible(boolean value) {
        this.visible = value;
        CircleItem delegate = (CircleItem) getDelegate();
        if (delegate != null) {
            ((CircleItem) delegate).setVisible(value);
        }
    }

    @Override
    public float getAlpha() {
        return this.alpha;
    }

    @Override
    public void setAlpha(float value) {
        this.alpha = value;
        CircleItem delegate = (CircleItem) getDelegate();
        if (delegate != null) {
            ((CircleItem) delegate).setAlpha(value);
        }
    }
}
