/*
 * Models polygons as a Pair of one HexColor and a list of LatLng lists. A change is stored first
 * and then forwarded to the delegate when one is attached. Visibility has its own field rather
 * than relying on DelegatingOverlay.
 */
package app.map.model;

import com.zalrerex.cartographer.LatLng;

import java.util.List;

import app.map.HexColor;
import kotlin.Pair;

/**
 * Represents a Multipolygon on the map.
 */
public final class MultiPolygon extends app.map.model.DelegatingOverlay<MultiPolygonItem> implements MultiPolygonItem {
    private Pair<HexColor, ? extends List<? extends List<LatLng>>> polygons;

    /**
     * Own field, so a visibility set before attach is kept and read by the overlay that attaches.
     */
    private boolean visible = true;

    public MultiPolygon(Pair<HexColor, ? extends List<? extends List<LatLng>>> polygons) {
        this.polygons = polygons;
    }

    @Override
    public Pair<HexColor, List<List<LatLng>>> getPolygons() {
        // The cast through a raw Pair only changes the static type; because of erasure, no copy is
        // made and no element is checked.
        return (Pair<HexColor, List<List<LatLng>>>) (Pair) this.polygons;
    }

    @Override
    public void setPolygons(Pair<HexColor, ? extends List<? extends List<LatLng>>> value) {
        // The pair is kept by reference, so later changes to its lists are not forwarded.
        this.polygons = value;
        MultiPolygonItem delegate = (MultiPolygonItem) getDelegate();
        if (delegate != null) {
            ((MultiPolygonItem) delegate).setPolygons(value);
        }
    }

    @Override
    public boolean getVisible() {
        return this.visible;
    }

    @Override
    public void setVisible(boolean value) {
        this.visible = value;
        MultiPolygonItem delegate = (MultiPolygonItem) getDelegate();
        if (delegate != null) {
            ((MultiPolygonItem) delegate).setVisible(value);
        }
    }
}
