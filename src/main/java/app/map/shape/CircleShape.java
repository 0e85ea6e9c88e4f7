/*
 * Holds the live state of a circle drawn as a Mapbox fill layer over a GeoJSON polygon source. The
 * constructor copies alpha, z-index, visibility, fill color, center and radius from the Circle
 * model. Each setter updates that copy and, apart from z-index, pushes the change to the layer.
 * Center and radius changes go through updateGeometry(true), which recomputes the polygon outline
 * and replaces the source data; the other setters touch only layer properties.
 */
package app.map.shape;

import app.cartographer.mapbox.MapConvertersKt;
import app.map.model.Circle;
import app.map.model.CircleItem;
import com.mapbox.geojson.Point;
import com.mapbox.geojson.Polygon;
import com.mapbox.mapboxsdk.style.layers.FillLayer;
import com.mapbox.mapboxsdk.style.sources.GeoJsonSource;
import com.zalrerex.cartographer.LatLng;

import com.mapbox.mapboxsdk.style.layers.PropertyFactory;
import com.mapbox.mapboxsdk.maps.Style;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt;

public final class CircleShape implements CircleItem {
    public final Circle circle;
    public final Style style;
    public final FillLayer layer;
    public final GeoJsonSource source;

    /**
     * This is the polygon most recently sent to the source, and each forced geometry update
     * replaces it.
     */
    public Polygon features;
    private float alpha;
    private Integer fillColor;
    private LatLng marker;
    public Float zIndex;
    private double radius;
    private boolean visible;

    public CircleShape(
            Circle circle,
            Style style,
            FillLayer layer,
            GeoJsonSource source,
            Polygon features
    ) {
        this.circle = circle;
        this.style = style;
        this.layer = layer;
        this.source = source;
        this.features = features;

        this.alpha = circle.getAlpha();
        this.zIndex = circle.getZIndex();
        this.visible = circle.getVisible();
        this.fillColor = circle.getFillColor();
        this.marker = circle.getMarker();
        this.radius = circle.getRadius();
    }

    /**
     * Fill color and visibility are reapplied on every call. The outline is rebuilt only when
     * force is true, so any change to the center or radius must pass true.
     */
    public final void updateGeometry(boolean force) {
        MapConvertersKt.setupCircleProperties(layer, getFillColor(), getVisible());
        if (force) {
            // Rebuild the circle outline from the current center and radius.
            Iterable circlePoints = MapConvertersKt.toCirclePolygon(getMarker(), getRadius());
            // The list is presized to the collection's size, falling back to 10 when circlePoints
            // is not a Collection.
            List<Point> points = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(circlePoints, 10));
            for (LatLng latLng : (Iterable<LatLng>) circlePoints) {
                points.add(MapConvertersKt.toPoint(latLng));
            }
            // The points are wrapped in a single-element list because a polygon takes a list of
            // rings; here the one ring is the outer edge.
            features = Polygon.fromLngLats(CollectionsKt.listOf(points));
            source.setGeoJson(features);
        }
    }

    @Override
    public float getAlpha() {
        return alpha;
    }

    public final Circle getCircle() {
        return this.circle;
    }

    public final Polygon getFeatures$module_mapbox_release() {
        return this.features;
    }

    @Override
    public Integer getFillColor() {
        return this.fillColor;
    }

    public final String getId() {
        // The circle's id is its layer id, so it stays fixed for the life of this instance.
        return this.layer.getId();
    }

    @Override
    public LatLng getMarker() {
        return this.marker;
    }

    @Override
    public double getRadius() {
        return this.radius;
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
        // Alpha maps directly to fill opacity; for example, 0.5F draws the fill half transparent.
        layer.setProperties(PropertyFactory.fillOpacity(Float.valueOf(alpha)));
    }

    public final void setFeatures$module_mapbox_release(Polygon features) {
        this.features = features;
    }

    @Override
    public void setFillColor(Integer fillColor) {
        this.fillColor = fillColor;
        // A null color is still stored, but the layer keeps whatever fill color it already had.
        if (fillColor != null) {
            layer.setProperties(PropertyFactory.fillColor(fillColor.intValue()));
        }
    }

    @Override
    public void setMarker(LatLng marker) {
        this.marker = marker;
        updateGeometry(true);
    }

    @Override
    public void setRadius(double radius) {
        this.radius = radius;
        updateGeometry(true);
    }

    @Override
    public void setVisible(boolean visible) {
        this.visible = visible;
        // The flag is mapped to the Mapbox visibility values "visible" or "none".
        layer.setProperties(PropertyFactory.visibility(visible ? "visible" : "none"));
    }

    @Override
    public void setZIndex(Float zIndex) {
        // The value is only stored; no layer property changes.
        this.zIndex = zIndex;
    }
}
