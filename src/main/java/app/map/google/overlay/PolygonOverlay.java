/*
 * Keeps one Google Maps polygon matching a polygon model: the outline nodes, optional fill and
 * stroke colours, stroke width, geodesic flag, visibility and z-index. Both colours go through
 * withAlpha, so the overlay alpha scales each colour's own alpha. Changes to the nodes or the
 * alpha rebuild the polygon through redraw. The other setters store the value and push it to the
 * live polygon only when both the polygon and the value are non-null. In redraw, a null optional
 * value is left out of the options.
 */
package app.map.google.overlay;

import android.graphics.Color;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.PolygonOptions;
import com.zalrerex.cartographer.LatLng;

import app.map.google.MapConvertersKt;
import app.map.model.Polygon;
import app.map.model.PolygonItem;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import kotlin.collections.CollectionsKt;

public final class PolygonOverlay implements PolygonItem {

    public final GoogleMap googleMap;

    /**
     * The live map polygon; null until the constructor's redraw.
     */
    public com.google.android.gms.maps.model.Polygon polygon;

    private List<LatLng> nodes;

    private Integer strokeColor;

    private Integer fillColor;

    private Float strokeWidth;

    public float alpha;

    private Float zIndex;

    private boolean visible;

    private Boolean geodesic;

    public PolygonOverlay(Polygon polygon, GoogleMap googleMap) {
        this.googleMap = googleMap;
        this.nodes = polygon.getNodes();
        this.alpha = polygon.getAlpha();
        // The polygon does not exist yet, so this call only stores the converted z-index for
        // redraw to use.
        this.setZIndex(polygon.getZIndex());
        this.visible = polygon.getVisible();
        this.geodesic = polygon.getGeodesic();
        this.fillColor = polygon.getFillColor();
        this.strokeColor = polygon.getStrokeColor();
        this.strokeWidth = polygon.getStrokeWidth();
        this.redraw();
    }


    @Override
    public void setAlpha(float value) {
        this.alpha = value;
        // Alpha is baked into both colours, so a change needs a full redraw.
        this.redraw();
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
            com.google.android.gms.maps.model.Polygon polygon = this.polygon;
            if (polygon != null) {
                polygon.setZIndex(zIndexValue);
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
        com.google.android.gms.maps.model.Polygon polygon = this.polygon;
        if (polygon != null) {
            polygon.setVisible(value);
        }
    }

    @Override
    public List<LatLng> getNodes() {
        return this.nodes;
    }

    @Override
    public void setNodes(List<LatLng> value) {
        this.nodes = value;
        this.redraw();
    }

    @Override
    public Integer getStrokeColor() {
        return this.strokeColor;
    }

    @Override
    public void setStrokeColor(Integer value) {
        this.strokeColor = value;
        // A null colour is stored without touching the polygon; the drawn stroke keeps its colour
        // until redraw.
        if (value != null) {
            com.google.android.gms.maps.model.Polygon polygon = this.polygon;
            if (polygon != null) {
                // withAlpha uses the overlay alpha current at this call.
                polygon.setStrokeColor(this.withAlpha(value));
            }
        }

    }

    @Override
    public Integer getFillColor() {
        return this.fillColor;
    }

    @Override
    public void setFillColor(Integer value) {
        this.fillColor = value;
        if (value != null) {
            com.google.android.gms.maps.model.Polygon polygon = this.polygon;
            if (polygon != null) {
                polygon.setFillColor(this.withAlpha(value));
            }
        }

    }

    @Override
    public Float getStrokeWidth() {
        return this.strokeWidth;
    }

    @Override
    public void setStrokeWidth(Float value) {
        this.strokeWidth = value;
        if (value != null) {
            com.google.android.gms.maps.model.Polygon polygon = this.polygon;
            if (polygon != null) {
                // The stroke width is passed as given, without the alpha or any other conversion.
                polygon.setStrokeWidth(value);
            }
        }

    }

    @Override
    public Boolean getGeodesic() {
        return this.geodesic;
    }

    @Override
    public void setGeodesic(Boolean value) {
        this.geodesic = value;
        if (value != null) {
            com.google.android.gms.maps.model.Polygon polygon = this.polygon;
            if (polygon != null) {
                polygon.setGeodesic(value);
            }
        }

    }

    public final void detach() {
        // Removes the drawn polygon from the map.
        com.google.android.gms.maps.model.Polygon polygon = this.polygon;
        if (polygon != null) {
            polygon.remove();
        }

    }

    // Replaces the drawn polygon with a new one built from the current state.
    public final void redraw() {
        // The previous polygon is removed first so that each overlay has at most one polygon on
        // the map.
        com.google.android.gms.maps.model.Polygon polygon = this.polygon;
        if (polygon != null) {
            polygon.remove();
        }

        PolygonOptions options = new PolygonOptions();
        List<LatLng> nodes = this.getNodes();
        // The map library needs its own LatLng type, so each node is converted in order; order
        // sets the outline.
        Collection<com.google.android.gms.maps.model.LatLng> points = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(nodes, 10));

        for (LatLng point : nodes) {
            points.add(MapConvertersKt.toLatLng(point));
        }

        options.addAll(points);
        Integer fillColorValue = this.getFillColor();
        if (fillColorValue != null) {
            // A null fill or stroke colour is left out of the options, so the library default
            // applies.
            options.fillColor(this.withAlpha(fillColorValue));
        }

        Integer strokeColorValue = this.getStrokeColor();
        if (strokeColorValue != null) {
            options.strokeColor(this.withAlpha(strokeColorValue));
        }

        Float strokeWidthValue = this.getStrokeWidth();
        if (strokeWidthValue != null) {
            options.strokeWidth(strokeWidthValue);
        }

        Boolean geodesicValue = this.getGeodesic();
        if (geodesicValue != null) {
            options.geodesic(geodesicValue);
        }

        options.visible(this.getVisible());
        Float zIndexValue = this.getZIndex();
        if (zIndexValue != null) {
            options.zIndex(zIndexValue);
        }

        // The returned polygon is kept so that setters and detach can reach it.
        this.polygon = this.googleMap.addPolygon(options);
    }

    @Override
    public float getAlpha() {
        return this.alpha;
    }

    // The map polygon has no alpha of its own: the overlay alpha scales the colour's alpha, so 1
    // keeps the colour as given and 0.5 halves it.
    private int withAlpha(int color) {
        // Channels stay unchanged and only alpha is scaled, with rounding: a colour alpha of 255
        // and an overlay alpha of 0.3 give round(76.5) = 77.
        return Color.argb(Math.round(Color.alpha(color) * this.alpha), Color.red(color), Color.green(color), Color.blue(color));
    }


}
