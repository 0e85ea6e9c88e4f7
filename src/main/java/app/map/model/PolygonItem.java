/*
 * Lists the properties a polygon exposes beyond Overlay: a vertex list plus stroke color, stroke
 * width, fill color and a geodesic flag. Polygon implements it as the model, and its delegate,
 * typed PolygonItem, receives each setter with the same value.
 */
package app.map.model;

import com.zalrerex.cartographer.LatLng;

import java.util.List;

/**
 * Boxed Integer, Float and Boolean properties allow null, which Polygon keeps until each is set.
 */
public interface PolygonItem extends Overlay {
    List<LatLng> getNodes();

    void setNodes(List<LatLng> value);

    Integer getStrokeColor();

    void setStrokeColor(Integer value);

    Float getStrokeWidth();

    void setStrokeWidth(Float value);

    Integer getFillColor();

    void setFillColor(Integer value);

    Boolean getGeodesic();

    void setGeodesic(Boolean value);

    @Override
    float getAlpha();

    @Override
    void setAlpha(float value);

    @Override
    boolean getVisible();

    @Override
    void setVisible(boolean value);

    @Override
    Float getZIndex();

    @Override
    void setZIndex(Float value);
}
