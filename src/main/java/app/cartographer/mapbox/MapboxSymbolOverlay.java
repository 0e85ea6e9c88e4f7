/*
 * Keeps a Mapbox SymbolLayer, its GeoJsonSource and a style image in line with a Marker's
 * settings. The constructor copies the marker's values without touching the layer. Each setter
 * stores its value and calls refresh. refresh always reapplies alpha, anchor, rotation and
 * visibility. It replaces the style image only after setIcon, and it rebuilds the feature
 * collection and pushes it to the source only after setMarkers.
 */
package app.cartographer.mapbox;

import android.graphics.Bitmap;

import com.mapbox.geojson.FeatureCollection;
import com.mapbox.mapboxsdk.style.layers.SymbolLayer;
import com.mapbox.mapboxsdk.style.sources.GeoJsonSource;
import com.zalrerex.cartographer.LatLng;

import com.mapbox.mapboxsdk.maps.Style;

import app.map.Anchor;
import app.map.model.Marker;
import app.map.model.MarkerItem;

import java.util.List;

public final class MapboxSymbolOverlay implements MarkerItem {
    private float alpha;
    private Anchor anchor;
    public final String iconId;
    /**
     * The last feature collection sent to the source; refresh replaces it whenever the markers
     * change.
     */
    public FeatureCollection features;
    private Bitmap icon;
    private List<LatLng> markers;
    private Float rotation;
    public final Style style;
    public final GeoJsonSource source;
    public final SymbolLayer symbolLayer;
    private boolean visible;
    private Float zIndex;

    public final Style getStyle() {
        return this.style;
    }

    public final FeatureCollection getFeatures$module_mapbox_release() {
        return this.features;
    }

    public final void setFeatures$module_mapbox_release(FeatureCollection featureCollection) {
        this.features = featureCollection;
    }

    /**
     * Copies values only and does not call refresh, so the layer keeps whatever the caller set up
     * until a setter runs.
     */
    public MapboxSymbolOverlay(Marker marker, Style style, SymbolLayer symbolLayer, GeoJsonSource source, String iconId, FeatureCollection features) {
        this.style = style;
        this.symbolLayer = symbolLayer;
        this.source = source;
        this.iconId = iconId;
        this.features = features;
        this.alpha = marker.getAlpha();
        this.zIndex = marker.getZIndex();
        this.visible = marker.getVisible();
        this.icon = marker.getIcon();
        this.markers = marker.getMarkers();
        this.anchor = marker.getAnchor();
        this.rotation = marker.getRotation();
    }

    // Reapplies layer properties; the icon image and the marker features are only replaced when asked.
    public final void refresh(boolean updateIcon, boolean updateMarkers) {
        // Only the alpha and anchor slots are filled; the other nine are null.
        LayerParams layerParams = new LayerParams(Float.valueOf(getAlpha()), getAnchor(), null, null, null, null, null, null, null, null, null);
        MapConvertersKt.setup(this.symbolLayer, layerParams);
        if (updateIcon) {
            String currentIconId = this.iconId;
            // The old image is removed by id, and the new bitmap is added under the same id, so
            // the layer's icon id needs no change.
            MapConvertersKt.safeRemoveImage(this.style, currentIconId);
            Bitmap newIcon = getIcon();
            // Adds only when no image with that id remains after the removal.
            if (this.style.getImage(this.iconId) == null) {
                this.style.addImage(this.iconId, newIcon);
            }
        }
        Number currentRotation = getRotation();
        // A null rotation leaves whatever rotation the layer already has.
        if (currentRotation != null) {
            this.symbolLayer.setProperties(com.mapbox.mapboxsdk.style.layers.PropertyFactory.iconRotate(Float.valueOf(currentRotation.floatValue())));
        }
        this.symbolLayer.setProperties(MapConvertersKt.toVisibility(getVisible()));
        if (updateMarkers) {
            // Rebuilt from the whole current marker list and sent to the source, so the source
            // holds exactly that list.
            FeatureCollection featureCollection = MapConvertersKt.toFeatureCollection(getMarkers());
            this.features = featureCollection;
            this.source.setGeoJson(featureCollection);
        }
    }

    @Override
    public float getAlpha() {
        return this.alpha;
    }

    @Override
    public Anchor getAnchor() {
        return this.anchor;
    }

    @Override
    public Bitmap getIcon() {
        return this.icon;
    }

    @Override
    public List<LatLng> getMarkers() {
        return this.markers;
    }

    @Override
    public Float getRotation() {
        return this.rotation;
    }

    @Override
    public Float getZIndex() {
        return this.zIndex;
    }

    @Override
    public boolean getVisible() {
        return this.visible;
    }

    @Override
    public void setAlpha(float alpha) {
        this.alpha = alpha;
        refresh(false, false);
    }

    @Override
    public void setAnchor(Anchor anchor) {
        this.anchor = anchor;
        refresh(false, false);
    }

    @Override
    public void setIcon(Bitmap bitmap) {
        this.icon = bitmap;
        refresh(true, false);
    }

    @Override
    public void setMarkers(List<LatLng> list) {
        this.markers = list;
        refresh(false, true);
    }

    @Override
    public void setRotation(Float rotation) {
        this.rotation = rotation;
        refresh(false, false);
    }

    @Override
    public void setVisible(boolean visible) {
        this.visible = visible;
        refresh(false, false);
    }

    @Override
    public void setZIndex(Float zIndex) {
        this.zIndex = zIndex;
        refresh(false, false);
    }
}
