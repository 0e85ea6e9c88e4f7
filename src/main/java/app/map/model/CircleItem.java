/*
 * Lists the properties a circle exposes on top of Overlay. Circle implements it as the model, and
 * its delegate, typed CircleItem, receives each forwarded setter.
 */
package app.map.model;

import com.zalrerex.cartographer.LatLng;

public interface CircleItem extends Overlay {
    Integer getFillColor();

    void setFillColor(Integer value);

    LatLng getMarker();

    void setMarker(LatLng value);

    double getRadius();

    void setRadius(double value);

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
