/*
 * Keeps one Google Maps polyline matching a polyline model: its nodes, colour, start and end caps,
 * width, dash pattern, geodesic flag, visibility and z-index. The constructor copies the model's
 * values and draws through redraw, which removes any previous polyline and adds a new one. Setters
 * store their value and push it to the live polyline when it exists. A node change updates the
 * points of the existing line instead of rebuilding it. The dash pattern is computed from the line
 * width, so the two are read together.
 */
package app.map.google.overlay;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.Cap;
import com.google.android.gms.maps.model.PolylineOptions;
import com.zalrerex.cartographer.CartographerOverlayView;
import com.zalrerex.cartographer.LatLng;

import app.map.google.MapConvertersKt;
import app.map.model.CapStyle;
import app.map.model.PatternSegment;
import app.map.model.Polyline;
import app.map.model.PolylineItem;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import kotlin.Pair;
import kotlin.collections.CollectionsKt;

public final class PolylineOverlay implements PolylineItem {

    public final GoogleMap googleMap;

    /**
     * The live map polyline; null until the constructor's redraw.
     */
    public com.google.android.gms.maps.model.Polyline polyline;

    private List<LatLng> nodes;

    private Integer color;

    /**
     * Dash segments; null means a solid line, and they are converted against the line width.
     */
    private PatternSegment[] lineDashArray;

    /**
     * Cap styles are mapped through toCap, and a null result leaves the library's cap in place.
     */
    private CapStyle startCap;

    private CapStyle endCap;

    private float lineWidth;

    public List<Pair<Float, Integer>> lineGradient;

    public float alpha;

    private Float zIndex;

    private boolean visible;

    private Boolean geodesic;

    public PolylineOverlay(Polyline polyline, GoogleMap googleMap, CartographerOverlayView cartographerView) {
        this.googleMap = googleMap;
        this.nodes = polyline.getNodes();
        this.alpha = polyline.getAlpha();
        // No polyline exists yet, so this call only stores the converted z-index for redraw.
        this.setZIndex(polyline.getZIndex());
        this.color = polyline.getColor();
        this.visible = polyline.getVisible();
        this.lineWidth = polyline.getLineWidth();
        this.startCap = polyline.getStartCap();
        this.endCap = polyline.getEndCap();
        this.geodesic = polyline.getGeodesic();
        this.lineDashArray = polyline.getLineDashArray();
        this.lineGradient = polyline.getLineGradient();
        this.redraw();
    }


    @Override
    public void setAlpha(float value) {
        this.alpha = value;
    }

    @Override
    public Float getZIndex() {
        return this.zIndex;
    }

    @Override
    public void setZIndex(Float value) {
        Float googleZIndex;
        if (value != null) {
            // The converted value is both pushed and stored, so getZIndex returns the converted
            // form.
            googleZIndex = MapConvertersKt.asGoogleMapZIndex(value);
            float zIndexValue = googleZIndex;
            com.google.android.gms.maps.model.Polyline polyline = this.polyline;
            if (polyline != null) {
                polyline.setZIndex(zIndexValue);
            }
        } else {
            googleZIndex = null;
        }

        this.zIndex = googleZIndex;
    }

    @Override
    public boolean getVisible() {
        return this.visible;
    }

    @Override
    public void setVisible(boolean value) {
        this.visible = value;
        com.google.android.gms.maps.model.Polyline polyline = this.polyline;
        if (polyline != null) {
            polyline.setVisible(value);
        }
    }

    @Override
    public List<LatLng> getNodes() {
        return this.nodes;
    }

    @Override
    public void setNodes(List<LatLng> value) {
        this.nodes = value;
        com.google.android.gms.maps.model.Polyline polyline = this.polyline;
        if (polyline != null) {
            // Converts each node to the map's LatLng type and replaces the points of the existing
            // line, which keeps all its other styling.
            List<LatLng> nodes = this.getNodes();
            ArrayList<com.google.android.gms.maps.model.LatLng> points = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(nodes, 10));
            for (LatLng point : nodes) {
                points.add(MapConvertersKt.toLatLng(point));
            }
            polyline.setPoints(points);
        }

    }

    @Override
    public Integer getColor() {
        return this.color;
    }

    @Override
    public void setColor(Integer value) {
        this.color = value;
        // A null colour is stored only; the drawn line keeps its colour until redraw.
        if (value != null) {
            com.google.android.gms.maps.model.Polyline polyline = this.polyline;
            if (polyline != null) {
                polyline.setColor(value);
            }
        }

    }

    @Override
    public CapStyle getStartCap() {
        return this.startCap;
    }

    @Override
    public void setStartCap(CapStyle value) {
        this.startCap = value;
        if (value != null) {
            // When toCap returns null for a style, the drawn line keeps its current start cap.
            Cap cap = MapConvertersKt.toCap(value);
            if (cap != null) {
                com.google.android.gms.maps.model.Polyline polyline = this.polyline;
                if (polyline != null) {
                    polyline.setStartCap(cap);
                }
            }
        }

    }

    @Override
    public CapStyle getEndCap() {
        return this.endCap;
    }

    @Override
    public void setEndCap(CapStyle value) {
        this.endCap = value;
        if (value != null) {
            // Same rule as the start cap: a null mapping leaves the end cap unchanged.
            Cap cap = MapConvertersKt.toCap(value);
            if (cap != null) {
                com.google.android.gms.maps.model.Polyline polyline = this.polyline;
                if (polyline != null) {
                    polyline.setEndCap(cap);
                }
            }
        }

    }

    @Override
    public float getLineWidth() {
        return this.lineWidth;
    }

    @Override
    public void setLineWidth(float value) {
        this.lineWidth = value;
        com.google.android.gms.maps.model.Polyline polyline = this.polyline;
        if (polyline != null) {
            polyline.setWidth(value);
        }

    }

    @Override
    public PatternSegment[] getLineDashArray() {
        return this.lineDashArray;
    }

    @Override
    public void setLineDashArray(PatternSegment[] value) {
        this.lineDashArray = value;
        com.google.android.gms.maps.model.Polyline polyline = this.polyline;
        if (polyline != null) {
            // The pattern is built against the line width current at this call; a null array
            // clears the pattern.
            polyline.setPattern(value != null ? MapConvertersKt.toDashPatternList(value, this.getLineWidth()) : null);
        }
    }

    @Override
    public List<Pair<Float, Integer>> getLineGradient() {
        return this.lineGradient;
    }

    @Override
    public void setLineGradient(List<Pair<Float, Integer>> value) {
        this.lineGradient = value;
    }

    @Override
    public Boolean getGeodesic() {
        return this.geodesic;
    }

    @Override
    public void setGeodesic(Boolean value) {
        this.geodesic = value;
        if (value != null) {
            com.google.android.gms.maps.model.Polyline polyline = this.polyline;
            if (polyline != null) {
                polyline.setGeodesic(value);
            }
        }

    }

    public final void detach() {
        com.google.android.gms.maps.model.Polyline polyline = this.polyline;
        if (polyline != null) {
            polyline.remove();
        }

    }

    // Replaces the drawn polyline with a new one built from the current state.
    public final void redraw() {
        com.google.android.gms.maps.model.Polyline polyline = this.polyline;
        if (polyline != null) {
            polyline.remove();
        }

        PolylineOptions options = new PolylineOptions();
        List<LatLng> nodes = this.getNodes();
        Collection<com.google.android.gms.maps.model.LatLng> points = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(nodes, 10));

        // Node order is kept, so the line runs from the first node to the last.
        for (LatLng point : nodes) {
            points.add(MapConvertersKt.toLatLng(point));
        }

        options.addAll(points);
        Integer colorValue = this.getColor();
        if (colorValue != null) {
            options.color(colorValue);
        }

        CapStyle startCapValue = this.getStartCap();
        if (startCapValue != null) {
            Cap cap = MapConvertersKt.toCap(startCapValue);
            if (cap != null) {
                options.startCap(cap);
            }
        }

        CapStyle endCapValue = this.getEndCap();
        if (endCapValue != null) {
            Cap cap = MapConvertersKt.toCap(endCapValue);
            if (cap != null) {
                options.endCap(cap);
            }
        }

        // The width is always set, unlike the nullable options around it.
        options.width(this.getLineWidth());
        options.jointType(1);
        options.visible(this.getVisible());
        Boolean geodesicValue = this.getGeodesic();
        if (geodesicValue != null) {
            options.geodesic(geodesicValue);
        }

        PatternSegment[] dashArray = this.getLineDashArray();
        if (dashArray != null) {
            // Uses the same conversion as setLineDashArray, so a redraw and a later setter produce
            // the same pattern for the same width.
            options.pattern(MapConvertersKt.toDashPatternList(dashArray, this.getLineWidth()));
        }

        Float zIndexValue = this.getZIndex();
        if (zIndexValue != null) {
            options.zIndex(zIndexValue);
        }

        // The returned polyline is kept so that setters and detach can reach it.
        this.polyline = this.googleMap.addPolyline(options);
    }

    @Override
    public float getAlpha() {
        return this.alpha;
    }

}
