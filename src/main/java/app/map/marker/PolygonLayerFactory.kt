/*
 * Adds a Polygon model to the map as a Mapbox fill layer over a GeoJSON source built from its
 * nodes, and removes both again. attach sets a fill colour only when the model has one, registers
 * source and layer at the model's z-index, or 0 when absent, and passes a PolygonShape holding the
 * same layer, source and geometry to the cartographer. Ids embed the polygon's hash code, so
 * detach only matches a polygon that hashes as it did when attached.
 */
package app.map.marker

import app.cartographer.mapbox.MapboxCartographer
import app.cartographer.mapbox.toPolygonFeatureCollection
import app.map.AttachmentHandler
import app.map.model.Polygon
import app.map.model.PolygonItem
import app.map.shape.PolygonShape
import com.mapbox.mapboxsdk.style.layers.FillLayer
import com.mapbox.mapboxsdk.style.layers.PropertyFactory
import com.mapbox.mapboxsdk.style.layers.PropertyValue
import com.mapbox.mapboxsdk.style.sources.GeoJsonSource

class PolygonLayerFactory : AttachmentHandler<MapboxCartographer, Polygon, PolygonItem> {

    private companion object {
        fun keyOf(polygon: Polygon) = polygon.hashCode().toString()
        fun sourceId(polygon: Polygon) = "polygon-source-id-${keyOf(polygon)}"
        fun layerId(polygon: Polygon) = "polygon-layer-id-${keyOf(polygon)}"
    }

    override fun attach(polygon: Polygon, cartographer: MapboxCartographer): PolygonItem {
        val layerId = Companion.layerId(polygon)
        val sourceId = Companion.sourceId(polygon)
        // The fill colour is the only style property set here.
        val properties = arrayListOf<PropertyValue<*>>()
        val color = polygon.fillColor
        // With a null fillColor the list stays empty and the layer keeps the default fill colour
        // of a Mapbox FillLayer.
        if (color != null) {
            val fillColor = PropertyFactory.fillColor(color.toInt())
            properties.add(fillColor)
        }
        val layer = FillLayer(layerId, sourceId)
            .withProperties(*properties.toTypedArray())
        // The nodes become the polygon geometry shared by the source and the PolygonShape.
        val featureCollectionPolygon = polygon.nodes.toPolygonFeatureCollection()
        val source = GeoJsonSource(sourceId, featureCollectionPolygon)
        cartographer.addSourceLayer(source, layer, polygon.zIndex ?: 0f, null)
        return cartographer.addPolygon(
            polygon,
            PolygonShape(
                polygon, cartographer.style,
                layer, source, featureCollectionPolygon
            )
        )
    }

    override fun detach(polygon: Polygon, cartographer: MapboxCartographer) {
        cartographer.removeSourceLayer(Companion.sourceId(polygon), Companion.layerId(polygon), null)
        cartographer.removePolygon(polygon)
    }
}
