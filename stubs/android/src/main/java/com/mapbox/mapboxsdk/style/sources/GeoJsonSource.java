// Stand-in for the Mapbox Maps SDK (its renderer is native code that cannot load on the JVM): plain state, no drawing.
package com.mapbox.mapboxsdk.style.sources;

import com.mapbox.geojson.Feature;
import com.mapbox.geojson.FeatureCollection;
import com.mapbox.geojson.Geometry;
import java.util.Collections;
import java.util.List;

/** Holds its data as a feature collection. */
public class GeoJsonSource extends Source {
    private FeatureCollection features = FeatureCollection.fromFeatures(Collections.<Feature>emptyList());
    private final GeoJsonOptions options;

    public GeoJsonSource(String id, Geometry geometry) { this(id, geometry, null); }

    public GeoJsonSource(String id, Geometry geometry, GeoJsonOptions options) {
        super(id);
        this.options = options;
        setGeoJson(geometry);
    }

    public GeoJsonSource(String id, FeatureCollection features) { this(id, features, null); }

    public GeoJsonSource(String id, FeatureCollection features, GeoJsonOptions options) {
        super(id);
        this.options = options;
        setGeoJson(features);
    }

    public void setGeoJson(Geometry geometry) { features = FeatureCollection.fromFeature(Feature.fromGeometry(geometry)); }
    public void setGeoJson(Feature feature) { features = FeatureCollection.fromFeature(feature); }
    public void setGeoJson(FeatureCollection features) { this.features = features; }

    /**
     * Unlike the Mapbox SDK, which takes a filter expression and queries features loaded into
     * tiles, this returns every stored feature, or an empty list.
     */
    public List<Feature> querySourceFeatures() {
        List<Feature> list = features.features();
        return list == null ? Collections.<Feature>emptyList() : list;
    }
}
