/*
 * Holds the live state of a polyline drawn as a Mapbox line layer over a GeoJSON source. The
 * constructor copies every styling value and the node list from the Polyline model. Each setter
 * stores its value and then calls updateSource. Only setNodes forces the line features to be
 * rebuilt from the nodes and sent to the source. Every other setter regenerates the full property
 * list from this object's current state and reapplies all of it to the layer, so one styling
 * change costs a pass over every property.
 */
package app.map.shape;

import app.cartographer.mapbox.MapConvertersKt;
import app.map.model.CapStyle;
import app.map.model.PatternSegment;
import app.map.model.Polyline;
import app.map.model.PolylineItem;
import com.mapbox.geojson.FeatureCollection;
import com.mapbox.mapboxsdk.style.layers.LineLayer;
import com.mapbox.mapboxsdk.style.sources.GeoJsonSource;
import com.zalrerex.cartographer.LatLng;

import com.mapbox.mapboxsdk.style.layers.PropertyValue;
import com.mapbox.mapboxsdk.maps.Style;

import java.util.List;

import kotlin.Pair;

public final class LineShape implements PolylineItem {
    public final Style style;
    public final LineLayer layer;
    public final GeoJsonSource source;

    private PatternSegment[] lineDashArray;
    private List<Pair<Float, Integer>> lineGradient;
    private List<LatLng> nodes;
    private Boolean geodesic;
    private Integer color;
    /**
     * This is the feature collection last built from the nodes. Setting it through setFeatures
     * does not send it to the source.
     */
    public FeatureCollection features;
    private float alpha;
    private Float zIndex;
    private boolean visible;
    private float lineWidth;
    private CapStyle startCap;
    private CapStyle endCap;

    public LineShape(
            Polyline polyline,
            Style style,
            LineLayer layer,
            GeoJsonSource source,
            FeatureCollection features
    ) {
        this.style = style;
        this.layer = layer;
        this.source = source;
        this.features = features;
        this.alpha = polyline.getAlpha();
        this.zIndex = polyline.getZIndex();
        this.visible = polyline.getVisible();
        this.nodes = polyline.getNodes();
        this.geodesic = polyline.getGeodesic();
        this.color = polyline.getColor();
        this.lineWidth = polyline.getLineWidth();
        this.startCap = polyline.getStartCap();
        this.endCap = polyline.getEndCap();
        this.lineGradient = polyline.getLineGradient();
        this.lineDashArray = polyline.getLineDashArray();

    }

    /**
     * Every setter assigns its field before calling this, so the property list built from this
     * object already reflects the new value. The geometry is replaced first, and only when force
     * is true.
     */
    public final void updateSource(boolean force) {
        List<PropertyValue<?>> properties;
        if (force) {
            FeatureCollection featureCollection = MapConvertersKt.toLineFeatureCollection(getNodes());
            this.features = featureCollection;
            source.setGeoJson(featureCollection);
        }
        properties = MapConvertersKt.toPropertyList(this);
        for (PropertyValue<?> p : properties) {
            applyProperty(p);
        }
    }

    public final void applyProperty(PropertyValue<?> property) {
        // Each property is applied together with the current visibility, so visibility is
        // rewritten once per property; for example, five properties mean five visibility writes.
        layer.setProperties(property, MapConvertersKt.toVisibility(getVisible()));
    }


    // Default-argument bridge: bit 0 of mask means force was not given.
    public static void updateSource$default(LineShape shape, boolean force, int mask, Object marker) {
        // Every setter passes mask 1, so force becomes false whatever value was given; for
        // example, force true with mask 1 still gives a non-forced update that leaves the features
        // unchanged.
        if ((mask & 1) != 0) {
            force = false;
        }

        shape.updateSource(force);
    }

    @Override
    public float getAlpha() {
        return alpha;
    }


    @Override
    public Integer getColor() {
        return this.color;
    }


    @Override
    public CapStyle getEndCap() {
        return this.endCap;
    }

    public final FeatureCollection getFeatures$module_mapbox_release() {
        return this.features;
    }

    @Override
    public Boolean getGeodesic() {
        return this.geodesic;
    }


    @Override
    public PatternSegment[] getLineDashArray() {
        return this.lineDashArray;
    }


    @Override
    public List<Pair<Float, Integer>> getLineGradient() {
        return this.lineGradient;
    }


    @Override
    public float getLineWidth() {
        return this.lineWidth;
    }


    @Override
    public List<LatLng> getNodes() {
        return this.nodes;
    }


    @Override
    public CapStyle getStartCap() {
        return this.startCap;
    }


    public final Style getStyle() {
        return this.style;
    }

    @Override
    public boolean getVisible() {
        return this.visible;
    }

    @Override
    public Float getZIndex() {
        return this.zIndex;
    }

    @Override
    public void setAlpha(float alpha) {
        this.alpha = alpha;
        // A non-forced update reapplies all layer properties but keeps the current line geometry.
        updateSource$default(this, false, 1, (Object) null);
    }


    @Override
    public void setColor(Integer color) {
        this.color = color;
        updateSource$default(this, false, 1, (Object) null);
    }


    @Override
    public void setEndCap(CapStyle endCap) {
        this.endCap = endCap;
        updateSource$default(this, false, 1, (Object) null);
    }

    public final void setFeatures$module_mapbox_release(FeatureCollection features) {
        this.features = features;
    }

    @Override
    public void setGeodesic(Boolean geodesic) {
        this.geodesic = geodesic;
        updateSource$default(this, false, 1, (Object) null);
    }


    @Override
    public void setLineDashArray(PatternSegment[] lineDashArray) {
        this.lineDashArray = lineDashArray;
        updateSource$default(this, false, 1, (Object) null);
    }


    @Override
    public void setLineGradient(List<Pair<Float, Integer>> lineGradient) {
        this.lineGradient = lineGradient;
        updateSource$default(this, false, 1, (Object) null);
    }


    @Override
    public void setLineWidth(float lineWidth) {
        this.lineWidth = lineWidth;
        updateSource$default(this, false, 1, (Object) null);
    }


    @Override
    public void setNodes(List<LatLng> nodes) {
        this.nodes = nodes;
        // Calls updateSource directly with true; this is the only path in this class that rebuilds
        // and uploads the line geometry.
        this.updateSource(true);
    }


    @Override
    public void setStartCap(CapStyle startCap) {
        this.startCap = startCap;
        updateSource$default(this, false, 1, (Object) null);
    }


    @Override
    public void setVisible(boolean visible) {
        this.visible = visible;
        updateSource$default(this, false, 1, (Object) null);
    }

    @Override
    public void setZIndex(Float zIndex) {
        this.zIndex = zIndex;
        // A z-index change also reruns the full property refresh, like the other style setters.
        updateSource$default(this, false, 1, (Object) null);
    }
}
