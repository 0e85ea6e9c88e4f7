/*
 * Lists the properties a multipolygon exposes beyond Overlay. The setter accepts wildcard-typed
 * lists while the getter returns concrete List types, and MultiPolygon bridges the two with an
 * unchecked cast.
 */
package app.map.model;

import com.zalrerex.cartographer.LatLng;

import java.util.List;

import app.map.HexColor;
import kotlin.Pair;

public interface MultiPolygonItem extends Overlay {
    Pair<HexColor, List<List<LatLng>>> getPolygons();

    void setPolygons(Pair<HexColor, ? extends List<? extends List<LatLng>>> value);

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
