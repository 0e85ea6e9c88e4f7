package app.map.model;

/**
 * Represents Map Overlay objects.
 *
 * @see Marker, Polygon, MultiPolygon, Circle, Polyline, ProxyMarker
 */
public interface Overlay {
    float getAlpha();

    void setAlpha(float value2);

    boolean getVisible();

    void setVisible(boolean value);

    /**
     * Nullable Float, so null is an allowed z-index.
     */
    Float getZIndex();

    void setZIndex(Float value);
}
