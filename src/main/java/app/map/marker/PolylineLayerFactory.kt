/*
 * Adds a Polyline model to the map as a Mapbox line layer over a GeoJSON line source, and removes
 * both again. attach styles the layer from the polyline's property list and builds the line
 * geometry from its nodes. It registers source and layer at the model's z-index, or 0 when absent,
 * and gives the cartographer a LineShape holding the same layer, source and geometry. Ids embed
 * the polyline's hash code, so detach only matches a polyline that hashes as it did when attached.
 */
package app.map.marker

import app.cartographer.mapbox.MapboxCartographer
import app.cartographer.mapbox.toLineFeatureCollection
import app.cartographer.mapbox.toPropertyList
import app.map.AttachmentHandler
import app.map.model.Polyline
import app.map.model.PolylineItem
import app.map.shape.LineShape
import com.mapbox.mapboxsdk.style.layers.LineLayer
import com.mapbox.mapboxsdk.style.sources.GeoJsonOptions
import com.mapbox.mapboxsdk.style.sources.GeoJsonSource

class PolylineLayerFactory : AttachmentHandler<MapboxCartographer, Polyline, PolylineItem> {

    private companion object {
        fun keyOf(polyline: Polyline) = polyline.hashCode().toString()
        fun sourceId(polyline: Polyline) = "polyline-source-id-${keyOf(polyline)}"
        fun layerId(polyline: Polyline) = "polyline-layer-id-${keyOf(polyline)}"
    }

    override fun attach(polyline: Polyline, cartographer: MapboxCartographer): PolylineItem {
        val layerId = Companion.layerId(polyline)
        val sourceId = Companion.sourceId(polyline)
        val layer = LineLayer(layerId, sourceId)
            .withProperties(*polyline.toPropertyList().toTypedArray())
        val featureCollectionPolygon = polyline.nodes.toLineFeatureCollection()
        // Line metrics are enabled on the source, which Mapbox requires before a layer can use
        // line-progress expressions such as line gradients.
        val source = GeoJsonSource(sourceId,
            featureCollectionPolygon,
            GeoJsonOptions().withLineMetrics(true))
        // A polyline without a z-index is placed at 0.
        val zIndex = polyline.zIndex ?: 0f
        cartographer.addSourceLayer(source, layer, zIndex, null)
        return cartographer.addPolyline(
            polyline,
            LineShape(
                polyline, cartographer.style,
                layer, source, featureCollectionPolygon
            )
        )
    }

    override fun detach(polyline: Polyline, cartographer: MapboxCartographer) {
        cartographer.removeSourceLayer(Companion.sourceId(polyline), Companion.layerId(polyline), null)
        cartographer.removePolyline(polyline)
    }
}
