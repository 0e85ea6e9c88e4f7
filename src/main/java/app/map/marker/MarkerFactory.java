/*
 * Turns a Marker model into a Mapbox symbol layer backed by a GeoJSON source, and removes it
 * again. attach derives the layer, source and icon ids from the marker and configures the layer's
 * icon, visibility, overlap, rotation, alpha and anchor. It then builds a feature collection from
 * the marker's points, hands the source, layer and icon to the cartographer, and registers a
 * MapboxSymbolOverlay as the returned item. detach recomputes the same ids, so it relies on them
 * staying stable for the marker between the two calls.
 */
package app.map.marker;

import com.mapbox.geojson.FeatureCollection;
import com.mapbox.mapboxsdk.style.layers.SymbolLayer;
import com.mapbox.mapboxsdk.style.sources.GeoJsonSource;

import app.map.AttachmentHandler;
import app.cartographer.mapbox.LayerParams;
import app.cartographer.mapbox.MapConvertersKt;
import app.cartographer.mapbox.MapboxCartographer;
import app.cartographer.mapbox.MapboxSymbolOverlay;
import app.map.model.Marker;
import app.map.model.MarkerItem;

import com.mapbox.mapboxsdk.style.layers.PropertyFactory;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.Pair;

public final class MarkerFactory implements AttachmentHandler<MapboxCartographer, Marker, MarkerItem> {
    @Deprecated
    public static final MarkerIds Companion = new MarkerIds(null);

    @Override
    public MarkerItem attach(Marker what, MapboxCartographer onto) {
        String layerId = Companion.layerId(what);
        String sourceId = Companion.sourceId(what);
        SymbolLayer layer = new SymbolLayer(layerId, sourceId);
        // The layer draws the image registered below under this same id, and the overlay keeps the
        // id as well.
        String iconImageId = Companion.iconId(what);
        layer.setProperties(PropertyFactory.iconImage(iconImageId),
                MapConvertersKt.toVisibility(what.getVisible()),
                PropertyFactory.iconAllowOverlap(false),
                PropertyFactory.iconRotate(what.getRotation()));
        // Mask 2044 leaves every argument after the anchor at its default.
        MapConvertersKt.setup(layer, new LayerParams(Float.valueOf(what.getAlpha()), what.getAnchor(),
                null, null, null, null, null, null, null, null, null));
        FeatureCollection featureCollection = MapConvertersKt.toFeatureCollection(what.getMarkers());

        GeoJsonSource source = new GeoJsonSource(sourceId, featureCollection);
        // A null z-index is sent as 0F, so a marker without a z-index is placed as if it had 0.
        Float zIndex = what.getZIndex();
        onto.addSourceLayer$tap30_passenger_3_20_0_productionDefaultOldplay(source, layer, zIndex != null ? zIndex : 0F,
                new Pair<>(Companion.iconId(what), what.getIcon()));
        MapboxSymbolOverlay overlay = new MapboxSymbolOverlay(what, onto.getStyle(), layer, source, iconImageId, featureCollection);
        return onto.addMarker(what, overlay);
    }

    @Override
    public void detach(Marker what, MapboxCartographer onto) {
        // Removal rebuilds the ids with the same scheme as attach. The marker's remove-image flag
        // is passed so the cartographer can decide whether to drop the icon as well.
        onto.removeSourceLayer$tap30_passenger_3_20_0_productionDefaultOldplay(Companion.sourceId(what),
                Companion.layerId(what),
                Companion.iconId(what), what.getRemoveImageOnDetach());
        onto.removeMarker(what);
    }

    /**
     * Id helpers. Every id is derived from the marker's hashCode, so markers with equal hash codes
     * map to the same layer, source and default icon ids.
     */
    public static final class MarkerIds {
        public MarkerIds() {}

        public final String idOf(Marker marker) {
            return String.valueOf(marker.hashCode());
        }

        public final String iconId(Marker marker) {
            String imageId = marker.getImageId();
            // A marker with its own image id reuses it as the icon id; otherwise, for example,
            // hashCode 42 gives "marker-icon-id-42".
            return imageId != null ? imageId : "marker-icon-id-" + idOf(marker);
        }

        public final String layerId(Marker marker) {
            return "marker-layer-id-" + idOf(marker);
        }

        public final String sourceId(Marker marker) {
            return "marker-source-id-" + idOf(marker);
        }

        /**
         * Bridge constructor that ignores its argument and behaves like the no-arg one; the static
         * Companion field is built with it.
         */
        public MarkerIds(DefaultConstructorMarker constructorMarker) {
            this();
        }
    }
}
