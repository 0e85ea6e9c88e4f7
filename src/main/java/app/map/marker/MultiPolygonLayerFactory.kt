/*
 * Adds a MultiPolygon model to the map as one Mapbox fill layer plus one GeoJSON source, and
 * removes both again. attach styles the layer from the model's property list and builds the source
 * geometry from the coordinate lists in the model's polygons. It registers source and layer at the
 * model's z-index, or 0 when absent. It then gives the cartographer a MultiPolygonShape that holds
 * the same layer, source and geometry. Ids embed the model's hash code, so detach must receive a
 * model that hashes as it did at attach time.
 */
package app.map.marker

import app.cartographer.mapbox.MapboxCartographer
import app.cartographer.mapbox.toMultiPolygonFeatureCollection
import app.cartographer.mapbox.toPropertyList
import app.map.AttachmentHandler
import app.map.model.MultiPolygon
import app.map.model.MultiPolygonItem
import app.map.shape.MultiPolygonShape
import com.mapbox.mapboxsdk.style.layers.FillLayer
import com.mapbox.mapboxsdk.style.sources.GeoJsonSource

class MultiPolygonLayerFactory : AttachmentHandler<MapboxCartographer, MultiPolygon, MultiPolygonItem> {

    private companion object {
        fun keyOf(multiPolygon: MultiPolygon) = multiPolygon.hashCode().toString()
        fun sourceId(multiPolygon: MultiPolygon) = "multi-polygon-source-id-${keyOf(multiPolygon)}"
        fun layerId(multiPolygon: MultiPolygon) = "multi-polygon-layer-id-${keyOf(multiPolygon)}"
    }

    override fun attach(multiPolygon: MultiPolygon, m: MapboxCartographer): MultiPolygonItem {
        val layerId = Companion.layerId(multiPolygon)
        val sourceId = Companion.sourceId(multiPolygon)
        // The property list is spread into varargs, so the layer carries all of its style
        // properties from creation.
        val layer = FillLayer(layerId, sourceId)
            .withProperties(*multiPolygon.toPropertyList().toTypedArray())
        // polygons.second holds the coordinate lists, one per polygon; the HexColor in
        // polygons.first is not read on this line.
        val featureCollectionPolygon = multiPolygon.polygons.second.toMultiPolygonFeatureCollection()
        val source = GeoJsonSource(sourceId, featureCollectionPolygon)
        m.addSourceLayer(source, layer, multiPolygon.zIndex ?: 0f, null)
        return m.addMultiPolygon(
            multiPolygon,
            MultiPolygonShape(
                multiPolygon = multiPolygon,
                style = m.style,
                layer = layer,
                source = source,
                feature = featureCollectionPolygon
            )
        )
    }

    override fun detach(multiPolygon: MultiPolygon, m: MapboxCartographer) {
        m.removeSourceLayer(Companion.sourceId(multiPolygon), Companion.layerId(multiPolygon), null)
        m.removeMultiPolygon(multiPolygon)
    }
}
