/*
 * Keeps one Google Maps circle in step with a circle model's centre, radius, fill colour,
 * visibility and z-index. The constructor copies the model's values into fields and then draws at
 * once through redraw. Radius, fill colour, visibility and z-index setters write their field and
 * push the value to the live circle when one exists. A centre change rebuilds the circle through
 * redraw. After detach the setters only update fields until redraw is called again.
 */
package app.map.google.overlay;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.CircleOptions;
import com.zalrerex.cartographer.LatLng;

import app.map.google.MapConvertersKt;
import app.map.model.Circle;
import app.map.model.CircleItem;

public final class CircleOverlay implements CircleItem {

    public final GoogleMap googleMap;

    /**
     * The live map circle: null before the first redraw and after detach, so every setter checks
     * it before pushing a value.
     */
    public com.google.android.gms.maps.model.Circle circle;

    /**
     * Null means no fill colour is passed to the map, which leaves the library default in place.
     */
    private Integer fillColor;

    public float alpha;

    public Float zIndex;

    private double radius;

    private boolean visible;

    public com.zalrerex.cartographer.LatLng center;

    /**
     * All fields are filled before redraw because redraw reads them back through the getters to
     * build the circle options.
     */
    public CircleOverlay(Circle circle, GoogleMap googleMap) {
        this.googleMap = googleMap;
        this.alpha = circle.getAlpha();
        this.zIndex = circle.getZIndex();
        this.visible = circle.getVisible();
        this.fillColor = circle.getFillColor();
        this.center = circle.getMarker();
        this.radius = circle.getRadius();
        this.redraw();
    }

    @Override
    public Integer getFillColor() {
        return this.fillColor;
    }

    @Override
    public float getAlpha() {
        return this.alpha;
    }

    @Override
    public Float getZIndex() {
        return this.zIndex;
    }

    @Override
    public void setAlpha(float alpha) {
        this.alpha = alpha;
    }

    @Override
    public void setFillColor(Integer fillColor) {
        this.fillColor = fillColor;
        // A null colour is stored but not pushed, so the fill already drawn stays until the next
        // redraw.
        Integer fillColorValue = this.getFillColor();
        if (fillColorValue == null) return;

        int value = fillColorValue;
        com.google.android.gms.maps.model.Circle circle = this.circle;
        if (circle != null) {
            circle.setFillColor(value);
        }

    }

    @Override
    public void setZIndex(Float zIndex) {
        this.zIndex = zIndex;
        com.google.android.gms.maps.model.Circle circle = this.circle;
        // A null z-index is likewise only stored; the live circle keeps its current z-index.
        if (circle != null && zIndex != null) circle.setZIndex(zIndex);
    }

    @Override
    public boolean getVisible() {
        return this.visible;
    }

    @Override
    public void setVisible(boolean visible) {
        this.visible = visible;
        com.google.android.gms.maps.model.Circle circle = this.circle;
        if (circle != null) ((com.google.android.gms.maps.model.Circle)circle).setVisible(visible);
    }

    @Override
    public com.zalrerex.cartographer.LatLng getMarker() {
        return this.center;
    }

    @Override
    public void setMarker(com.zalrerex.cartographer.LatLng point) {
        // A centre change goes through a full remove-and-add rather than an update of the existing
        // circle.
        this.center = point;
        this.redraw();
    }

    @Override
    public double getRadius() {
        return this.radius;
    }

    @Override
    public void setRadius(double value) {
        this.radius = value;
        com.google.android.gms.maps.model.Circle circle = this.circle;
        if (circle != null) ((com.google.android.gms.maps.model.Circle)circle).setRadius(value);
    }

    public final GoogleMap getGoogleMap() {
        return this.googleMap;
    }

    public final void detach() {
        com.google.android.gms.maps.model.Circle circle = this.circle;
        if (circle != null) {
            circle.remove();
        }
        // Clearing the reference makes later setters skip the map, and lets redraw add a fresh
        // circle without removing the old one twice.
        this.circle = null;
    }

    // Replaces the drawn circle with a new one built from the current state.
    public final void redraw() {
        // The previous circle is removed first so that each overlay has at most one circle on the
        // map.
        com.google.android.gms.maps.model.Circle circle = this.circle;
        if (circle != null) {
            circle.remove();
        }

        CircleOptions options = new CircleOptions();
        options.center(MapConvertersKt.toLatLng(this.getMarker()));
        options.radius(this.getRadius());
        Integer fillColorValue = this.getFillColor();
        if (fillColorValue != null) {
            options.fillColor(fillColorValue);
        }
        // A zero stroke width draws only the filled area with no outline.
        options.strokeWidth(0.0F);
        options.visible(this.visible);
        Float zIndexValue = this.getZIndex();
        if (zIndexValue != null) {
            options.zIndex(zIndexValue);
        }

        // The returned circle is kept so that setters and detach can act on it later.
        this.circle = this.googleMap.addCircle(options);
    }


}
