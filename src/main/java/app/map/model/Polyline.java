/*
 * Models a line through a list of LatLng nodes together with its color, gradient, start and end
 * caps, width, dash pattern and geodesic flag. Every setter stores the value and then forwards it
 * to the PolylineItem delegate if one is attached, so values set before attach stay on the model.
 * Attaching a delegate does not replay them. Alpha, visibility and z-index come from
 * DelegatingOverlay.
 */
package app.map.model;

import com.zalrerex.cartographer.LatLng;

import java.util.List;

import kotlin.Pair;
import kotlin.collections.CollectionsKt;

/**
 * Represents a Polyline on the map.
 *
 * @see PatternSegment
 */
public final class Polyline extends app.map.model.DelegatingOverlay<PolylineItem> implements PolylineItem {
    /**
     * Fixed at construction; lineWidth starts from it, and later setLineWidth calls leave it
     * unchanged.
     */
    public final float defaultWidth;

    private List<LatLng> nodes;

    /**
     * Null until set, like color, the caps, the dash array and geodesic; each pair holds a Float
     * and an Integer.
     */
    private List<Pair<Float, Integer>> lineGradient;

    private Integer color;

    private CapStyle startCap;

    private CapStyle endCap;

    private float lineWidth;

    private PatternSegment[] lineDashArray;

    private Boolean geodesic;

    public Polyline(float defaultWidth2) {
        this.defaultWidth = defaultWidth2;
        // Starts with an empty read-only list, so there are no nodes until setNodes is called.
        this.nodes = CollectionsKt.emptyList();
        this.lineWidth = this.defaultWidth;
    }

    @Override
    public List<LatLng> getNodes() {
        return this.nodes;
    }

    @Override
    public void setNodes(List<LatLng> value) {
        // Stored by reference, so changes to the list after this call are not forwarded.
        this.nodes = value;
        PolylineItem delegate = (PolylineItem) getDelegate();
        if (delegate != null) {
            ((PolylineItem) delegate).setNodes(value);
        }
    }

    @Override
    public List<Pair<Float, Integer>> getLineGradient() {
        return this.lineGradient;
    }

    @Override
    public void setLineGradient(List<Pair<Float, Integer>> value) {
        this.lineGradient = value;
        PolylineItem delegate = (PolylineItem) getDelegate();
        if (delegate != null) {
            ((PolylineItem) delegate).setLineGradient(value);
        }
    }

    @Override
    public Integer getColor() {
        return this.color;
    }

    @Override
    public void setColor(Integer value) {
        this.color = value;
        PolylineItem delegate = (PolylineItem) getDelegate();
        if (delegate != null) {
            ((PolylineItem) delegate).setColor(value);
        }
    }

    @Override
    public CapStyle getStartCap() {
        return this.startCap;
    }

    @Override
    public void setStartCap(CapStyle value) {
        // startCap and endCap are set independently, and either may stay null.
        this.startCap = value;
        PolylineItem delegate = (PolylineItem) getDelegate();
        if (delegate != null) {
            ((PolylineItem) delegate).setStartCap(value);
        }
    }

    @Override
    public CapStyle getEndCap() {
        return this.endCap;
    }

    @Override
    public void setEndCap(CapStyle value) {
        this.endCap = value;
        PolylineItem delegate = (PolylineItem) getDelegate();
        if (delegate != null) {
            ((PolylineItem) delegate).setEndCap(value);
        }
    }

    @Override
    public float getLineWidth() {
        return this.lineWidth;
    }

    @Override
    public void setLineWidth(float value) {
        // A primitive float, so unlike the other style values it always has a value, starting at
        // defaultWidth.
        this.lineWidth = value;
        PolylineItem delegate = (PolylineItem) getDelegate();
        if (delegate != null) {
            ((PolylineItem) delegate).setLineWidth(value);
        }
    }

    @Override
    public PatternSegment[] getLineDashArray() {
        return this.lineDashArray;
    }

    @Override
    public void setLineDashArray(PatternSegment[] value) {
        // The array itself is stored and passed on, so later edits to its elements bypass the
        // delegate.
        this.lineDashArray = value;
        PolylineItem delegate = (PolylineItem) getDelegate();
        if (delegate != null) {
            ((PolylineItem) delegate).setLineDashArray(value);
        }
    }

    @Override
    public Boolean getGeodesic() {
        return this.geodesic;
    }

    @Override
    public void setGeodesic(Boolean value) {
        this.geodesic = value;
        PolylineItem delegate = (PolylineItem) getDelegate();
        if (delegate != null) {
            ((PolylineItem) delegate).setGeodesic(value);
        }
    }
}
