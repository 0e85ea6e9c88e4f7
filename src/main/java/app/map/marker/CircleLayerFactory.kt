/*
 * Turns a Circle model into a Mapbox fill layer drawn from a polygon that approximates the circle,
 * and removes it again. attach builds a one-ring polygon from the centre marker and radius. It
 * registers the source and layer with the cartographer at the circle's z-index, or 0 when that is
 * absent. It then hands the cartographer a CircleShape that keeps the same layer, source and
 * geometry. Source and layer ids embed the circle's hash code, so detach finds them only if the
 * circle hashes as it did when attached.
 */
package app.map.marker

import app.cartographer.mapbox.MapboxCartographer
import app.cartographer.mapbox.setupCircleProperties
import app.cartographer.mapbox.toCirclePolygon
import app.cartographer.mapbox.toPoint
import app.map.AttachmentHandler
import app.map.model.Circle
import app.map.model.CircleItem
import app.map.shape.CircleShape
import com.mapbox.geojson.Polygon
import com.mapbox.mapboxsdk.style.layers.FillLayer
import com.mapbox.mapboxsdk.style.sources.GeoJsonSource

class CircleLayerFactory : AttachmentHandler<MapboxCartographer, Circle, CircleItem> {
    private companion object {
        /**
         * attach and detach both derive ids from this key, so a circle whose hashCode changed
         * after attaching yields ids that no longer match the ones added.
         */
        fun keyOf(circle: Circle) = circle.hashCode().toString()
        fun sourceId(circle: Circle) = "circle-source-id-${keyOf(circle)}"
        fun layerId(circle: Circle) = "circle-layer-id-${keyOf(circle)}"
        fun iconId(circle: Circle) = "circle-icon-id-${keyOf(circle)}"
    }

    override fun attach(circle: Circle, cartographer: MapboxCartographer): CircleItem {
        val layerId = Companion.layerId(circle)
        val sourceId = Companion.sourceId(circle)
        val layer = FillLayer(layerId, sourceId).also {
            it.setupCircleProperties(circle.fillColor, circle.visible)
        }
        val circleShape =
            toCirclePolygon(circle.marker, circle.radius).map { it.toPoint() }
        // The points are wrapped in one more list because a GeoJSON polygon is a list of rings,
        // here only the outer ring.
        val featureCollectionPolygon = Polygon.fromLngLats(listOf(circleShape))
        val source = GeoJsonSource(sourceId, featureCollectionPolygon)
        cartographer.addSourceLayer(source, layer, circle.zIndex ?: 0f, null)
        return cartographer.addCircle(
            circle,
            CircleShape(
                circle, cartographer.style,
                layer, source, featureCollectionPolygon
            )
        )
    }

    override fun detach(circle: Circle, cartographer: MapboxCartographer) {
        cartographer.removeSourceLayer(Companion.sourceId(circle), Companion.layerId(circle), null)
        cartographer.removeCircle(circle)
    }
}
