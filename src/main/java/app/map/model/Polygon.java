/*
 * Models a polygon's vertices and its stroke color, stroke width, fill color and geodesic flag.
 * Each value is stored here first and then forwarded to the PolygonItem delegate when one is
 * attached, so settings made before attach stay on the model. Alpha, visibility and z-index come
 * from DelegatingOverlay, so a visibility set while detached is dropped.
 */
package app.map.model;

import com.zalrerex.cartographer.LatLng;

import java.util.List;

import kotlin.collections.CollectionsKt;

/**
 * Represents a Polygon on the map.
 */
public final class Polygon extends app.map.model.DelegatingOverlay<PolygonItem> implements PolygonItem {

    private List<LatLng> nodes;

    private Integer strokeColor;

    private Float strokeWidth;

    private Integer fillColor;

    private Boolean geodesic;

    public Polygon() {
        // Starts with an empty read-only list, and the style values stay null until set.
        this.nodes = CollectionsKt.emptyList();
    }

    @Override
    public List<LatLng> getNodes() {
        return this.nodes;
    }

    @Override
    public void setNodes(List<LatLng> value) {
        // The caller's list is stored and forwarded by reference, not copied.
        this.nodes = value;
        PolygonItem delegate = (PolygonItem) getDelegate();
        if (delegate != null) {
            delegate.setNodes(value);
        }
    }

    @Override
    public Integer getStrokeColor() {
        return this.strokeColor;
    }

    @Override
    public void setStrokeColor(Integer value) {
        this.strokeColor = value;
        PolygonItem delegate = (PolygonItem) getDelegate();
        if (delegate != null) {
            delegate.setStrokeColor(value);
        }
    }

    @Override
    public Float getStrokeWidth() {
        return this.strokeWidth;
    }

    @Override
    public void setStrokeWidth(Float value) {
        this.strokeWidth = value;
        PolygonItem delegate = (PolygonItem) getDelegate();
        if (delegate != null) {
            delegate.setStrokeWidth(value);
        }
    }

    @Override
    public Integer getFillColor() {
        return this.fillColor;
    }

    @Override
    public void setFillColor(Integer value) {
        this.fillColor = value;
        PolygonItem delegate = (PolygonItem) getDelegate();
        if (delegate != null) {
            delegate.setFillColor(value);
        }
    }

    @Override
    public Boolean getGeodesic() {
        return this.geodesic;
    }

    @Override
    public void setGeodesic(Boolean value) {
        this.geodesic = value;
        // A null geodesic is passed to the delegate as is.
        PolygonItem delegate = (PolygonItem) getDelegate();
        if (delegate != null) {
            ((PolygonItem) delegate).setGeodesic(value);
        }
    }
}
