/*
 * Holds the live state of a polygon drawn as a Mapbox fill layer over a GeoJSON source. The
 * constructor copies styling values and nodes from the polygon model. Every setter stores its
 * value and calls updateLayer, which writes only the visibility property to the layer. The other
 * styling setters therefore change only the stored values that the getters return. setNodes
 * rebuilds the features from the new nodes and forces them into the source.
 */
package app.map.shape;

import app.cartographer.mapbox.MapConvertersKt;
import app.map.model.PolygonItem;
import com.mapbox.geojson.Polygon;
import com.mapbox.mapboxsdk.style.layers.FillLayer;
import com.mapbox.mapboxsdk.style.sources.GeoJsonSource;
import com.zalrerex.cartographer.LatLng;

import com.mapbox.mapboxsdk.maps.Style;

import java.util.List;

public final class PolygonShape implements PolygonItem {
    public final Style style;
    public final FillLayer layer;
    public final GeoJsonSource source;

    private List<LatLng> nodes;
    private Integer fillColor;
    private Integer strokeColor;
    /**
     * This is the GeoJSON geometry last built. updateLayer(true) sends whatever this field holds
     * to the source, so it must be assigned first.
     */
    public Polygon features;
    private float alpha;
    private Float zIndex;
    private Float strokeWidth;
    private boolean visible;
    private Boolean geodesic;

    public PolygonShape(
            app.map.model.Polygon polygon,
            Style style,
            FillLayer layer,
            GeoJsonSource source,
            Polygon features
    ) {
        this.style = style;
        this.layer = layer;
        this.source = source;
        this.features = features;

        this.alpha = polygon.getAlpha();
        this.zIndex = polygon.getZIndex();
        this.visible = polygon.getVisible();
        this.nodes = polygon.getNodes();
        this.fillColor = polygon.getFillColor();
        this.strokeColor = polygon.getStrokeColor();
        this.strokeWidth = polygon.getStrokeWidth();
        this.geodesic = polygon.getGeodesic();
    }

    /**
     * force only decides whether features is re-sent to the source; it does not rebuild them, so
     * callers must assign features beforehand, as setNodes does.
     */
    public final void updateLayer(boolean force) {
        layer.setProperties(MapConvertersKt.toVisibility(getVisible()));
        if (force) {
            source.setGeoJson(features);
        }
    }

    // Default-argument bridge: bit 0 of mask means force was not given.
    public static void updateLayer$default(PolygonShape shape, boolean force, int mask, Object marker) {
        // Every setter passes mask 1, which overrides force to false, so those calls never touch
        // the source; for example, force true with mask 1 still skips setGeoJson.
        if ((mask & 1) != 0) {
            force = false;
        }

        shape.updateLayer(force);
    }

    @Override
    public float getAlpha() {
        return alpha;
    }

    public final Polygon getFeatures$module_mapbox_release() {
        return this.features;
    }

    @Override
    public Integer getFillColor() {
        return this.fillColor;
    }

    @Override
    public Boolean getGeodesic() {
        return this.geodesic;
    }

    @Override
    public List<LatLng> getNodes() {
        return this.nodes;
    }

    @Override
    public Integer getStrokeColor() {
        return this.strokeColor;
    }

    @Override
    public Float getStrokeWidth() {
        return this.strokeWidth;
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
        updateLayer$default(this, false, 1, (Object)null);
    }

    /**
     * Replaces the field only; the source receives it on the next updateLayer(true).
     */
    public final void setFeatures$module_mapbox_release(Polygon features) {
        this.features = features;
    }

    @Override
    public void setFillColor(Integer fillColor) {
        this.fillColor = fillColor;
        updateLayer$default(this, false, 1, (Object)null);
    }

    @Override
    public void setGeodesic(Boolean geodesic) {
        this.geodesic = geodesic;
        updateLayer$default(this, false, 1, (Object)null);
    }

    @Override
    public void setNodes(List<LatLng> nodes) {
        this.nodes = nodes;
        // Rebuilds the features from the new nodes and sends them to the source, in addition to
        // refreshing visibility.
        this.features = MapConvertersKt.toPolygonFeatureCollection(nodes);
        this.updateLayer(true);
    }

    @Override
    public void setStrokeColor(Integer strokeColor) {
        this.strokeColor = strokeColor;
        updateLayer$default(this, false, 1, (Object)null);
    }

    @Override
    public void setStrokeWidth(Float strokeWidth) {
        this.strokeWidth = strokeWidth;
        updateLayer$default(this, false, 1, (Object)null);
    }

    @Override
    public void setVisible(boolean visible) {
        this.visible = visible;
        // Visibility is the one stored value that updateLayer writes to the layer, so false hides
        // the polygon through toVisibility.
        updateLayer$default(this, false, 1, (Object)null);
    }

    @Override
    public void setZIndex(Float zIndex) {
        this.zIndex = zIndex;
        updateLayer$default(this, false, 1, (Object)null);
    }
}
