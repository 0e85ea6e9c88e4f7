/*
 * Lists the properties a marker exposes beyond Overlay: anchor, icon bitmap, a list of positions
 * and an optional rotation. Marker implements it as the model and forwards each setter to a
 * delegate of this same type.
 */
package app.map.model;

import android.graphics.Bitmap;

import app.map.Anchor;

import com.zalrerex.cartographer.LatLng;

import java.util.List;

public interface MarkerItem extends Overlay {
    Anchor getAnchor();

    void setAnchor(Anchor value);

    Bitmap getIcon();

    void setIcon(Bitmap value);

    List<LatLng> getMarkers();

    void setMarkers(List<LatLng> value);

    Float getRotation();

    void setRotation(Float value);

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
