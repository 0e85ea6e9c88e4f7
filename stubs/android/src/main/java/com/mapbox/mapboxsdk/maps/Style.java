// Stand-in for the Mapbox Maps SDK (its renderer is native code that cannot load on the JVM): plain state, no drawing.
package com.mapbox.mapboxsdk.maps;

import android.graphics.Bitmap;
import com.mapbox.mapboxsdk.style.layers.Layer;
import com.mapbox.mapboxsdk.style.sources.Source;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** The loaded style: its layers bottom to top, sources and images by id. */
public class Style {
    public interface OnStyleLoaded { void onStyleLoaded(Style style); }

    private final String uri;
    private final List<Layer> layers = new ArrayList<>();
    private final Map<String, Source> sources = new HashMap<>();
    private final Map<String, Bitmap> images = new HashMap<>();
    private boolean fullyLoaded = true;

    Style(Builder builder) { uri = builder.uri; }

    public String getUri() { return uri; }
    public boolean isFullyLoaded() { return fullyLoaded; }
    void clear() { fullyLoaded = false; }
    public List<Layer> getLayers() { return new ArrayList<>(layers); }

    public Layer getLayer(String id) {
        for (Layer layer : layers) if (layer.getId().equals(id)) return layer;
        return null;
    }

    public void addLayer(Layer layer) { layers.add(layer); }

    public void addLayerAbove(Layer layer, String above) {
        Layer anchor = getLayer(above);
        if (anchor == null) throw new IllegalArgumentException("no layer " + above);
        layers.add(layers.indexOf(anchor) + 1, layer);
    }

    public void addLayerBelow(Layer layer, String below) {
        Layer anchor = getLayer(below);
        if (anchor == null) throw new IllegalArgumentException("no layer " + below);
        layers.add(layers.indexOf(anchor), layer);
    }

    public boolean removeLayer(String id) { return layers.remove(getLayer(id)); }
    public Source getSource(String id) { return sources.get(id); }

    public void addSource(Source source) {
        if (sources.containsKey(source.getId())) throw new IllegalArgumentException("source " + source.getId() + " exists");
        sources.put(source.getId(), source);
    }

    public boolean removeSource(String id) { return sources.remove(id) != null; }
    public Bitmap getImage(String id) { return images.get(id); }
    public void addImage(String id, Bitmap image) { images.put(id, image); }
    public void removeImage(String id) { images.remove(id); }

    public static class Builder {
        private String uri;

        public Builder fromUri(String uri) {
            this.uri = uri;
            return this;
        }

        public String getUri() { return uri; }
    }
}
