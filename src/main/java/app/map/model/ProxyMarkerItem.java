/*
 * Contract shared by ProxyMarker and MapboxMarker for a marker drawn as an overlay view at a
 * location, with alpha, visibility and z-index; ProxyMarker forwards its setters to another
 * ProxyMarkerItem.
 */
package app.map.model;

import com.zalrerex.cartographer.LatLng;

public interface ProxyMarkerItem extends Overlay {
    @Override
    float getAlpha();

    LatLng getLocation();

    OverlayViewWrapper getView();

    @Override
    boolean getVisible();

    @Override
    Float getZIndex();

    @Override
    void setAlpha(float alpha);

    void setLocation(LatLng location);

    @Override
    void setVisible(boolean visible);

    @Override
    void setZIndex(Float zIndex);
}
