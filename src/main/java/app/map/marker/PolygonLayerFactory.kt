package app.map.marker

import app.cartographer.mapbox.MapboxCartographer
import app.cartographer.mapbox.toPolygonFeatureCollection
import app.map.AttachmentHandler
import app.map.model.Polygon2
import app.map.model.PolygonItem
import app.map.shape.PolygonShape
import com.mapbox.mapboxsdk.style.layers.FillLayer
import com.mapbox.mapboxsdk.style.layers.PropertyFactory
import com.mapbox.mapboxsdk.style.layers.PropertyValue
import com.mapbox.mapboxsdk.style.sources.GeoJsonSource

class PolygonLayerFactory : AttachmentHandler<MapboxCartographer, Polygon2, PolygonItem> {

    private companion object {
        /**
         * Ids derive from hashCode, so detach finds the layer only if the polygon's hashCode is
         * unchanged. Equal hashes give clashing ids.
         */
        fun keyOf(polyline: Polygon2) = polyline.hashCode().toString()
        fun sourceId(polyline: Polygon2) = "polygon-source-id-${keyOf(polyline)}"
        fun layerId(polyline: Polygon2) = "polygon-layer-id-${keyOf(polyline)}"
    }

    override fun attach(polygon2: Polygon2, cartographer: MapboxCartographer): PolygonItem {
        val layerId = Companion.layerId(polygon2)
        val sourceId = Companion.sourceId(polygon2)
        val properties = arrayListOf<PropertyValue<*>>()
        val color = polygon2.fillColor
        // fillColor is optional. Without it, no fill-color property is set and the layer keeps the
        // style default.
        if (color != null) {
            val fillColor = PropertyFactory.fillColor(color.toInt())
            properties.add(fillColor)
        }
        val layer = FillLayer(layerId, sourceId)
            .withProperties(*properties.toTypedArray())
        // nodes become the geometry, and the shape keeps this same object for later updates.
        val featureCollectionPolygon = polygon2.nodes.toPolygonFeatureCollection()
        val source = GeoJsonSource(sourceId, featureCollectionPolygon)
        // A null zIndex defaults to 0.
        cartographer.addSourceLayer(source, layer, polygon2.zIndex ?: 0f, null)
        return cartographer.addPolygon(
            polygon2,
            PolygonShape(
                polygon2, cartographer.style,
                layer, source, featureCollectionPolygon
            )
        )
    }

    override fun detach(polygon2: Polygon2, cartographer: MapboxCartographer) {
        cartographer.removeSourceLayer(Companion.sourceId(polygon2), Companion.layerId(polygon2), null)
        cartographer.removePolygon(polygon2)
    }
}
