/*
 * Holds the live state of a multi-polygon drawn on a Mapbox map and pushes each change to the
 * shape's fill layer and GeoJSON source. Each setter stores its value and calls refresh, which
 * reapplies layer properties from this object's current state and sends the geometry held in
 * feature to the source. Alpha never exceeds the alpha channel of the polygons' colour, both at
 * construction and after setAlpha or setPolygons.
 */
package app.map.shape

import android.graphics.Color
import app.cartographer.mapbox.toMultiPolygonFeatureCollection
import app.cartographer.mapbox.toPropertyList
import app.map.HexColor
import app.map.color
import app.map.model.MultiPolygonItem
import com.mapbox.geojson.MultiPolygon
import com.mapbox.mapboxsdk.maps.Style
import com.mapbox.mapboxsdk.style.layers.FillLayer
import com.mapbox.mapboxsdk.style.sources.GeoJsonSource
import com.zalrerex.cartographer.LatLng

class MultiPolygonShape(
    multiPolygon: app.map.model.MultiPolygon,
    val style: Style,
    private val layer: FillLayer,
    private val source: GeoJsonSource,
    internal var feature: MultiPolygon
) : MultiPolygonItem {

    private var polygons: Pair<HexColor, List<List<LatLng>>> = multiPolygon.polygons
    override fun getPolygons() = polygons
    override fun setPolygons(value: Pair<HexColor, List<List<LatLng>>>) {
        polygons = value
        // The new geometry is built from the coordinate lists before any refresh.
        feature = value.second.toMultiPolygonFeatureCollection()
        // polygons is assigned first so that this cap reads the new colour; setAlpha refreshes
        // once, and the refresh below runs again.
        setAlpha(alpha.coerceAtMost(colorToAlpha(value.first.color)))
        refresh()
    }

    /**
     * The starting alpha is the model's alpha capped by the colour's own alpha: a model alpha of
     * 1.0 with colour alpha 128 gives 128/255, about 0.502.
     */
    private var alpha: Float = multiPolygon.alpha.coerceAtMost(
        colorToAlpha(multiPolygon.polygons.first.color)
    )
    override fun getAlpha() = alpha
    override fun setAlpha(value: Float) {
        // The cap is taken from the current polygons' colour, so raising alpha above the colour's
        // own opacity has no effect.
        alpha = value.coerceAtMost(colorToAlpha(polygons.first.color))
        refresh()
    }

    private var zIndex = multiPolygon.zIndex
    override fun getZIndex() = zIndex
    override fun setZIndex(value: Float?) {
        zIndex = value
        refresh()
    }

    private var visible = multiPolygon.visible
    override fun getVisible() = visible
    override fun setVisible(value: Boolean) {
        visible = value
        refresh()
    }

    /**
     * Color.alpha gives the top byte of the colour, from 0 to 255. Dividing by 255 maps it onto
     * 0..1: 255 gives 1.0 and 0 gives 0.0.
     */
    fun colorToAlpha(color: Int): Float = (Color.alpha(color) / 255f).coerceIn(0f, 1f)

    // Pushes the current properties and geometry to the map.
    fun refresh() {
        layer.setProperties(*toPropertyList().toTypedArray())
        // Only setPolygons replaces feature; other setters resend the unchanged geometry.
        source.setGeoJson(feature)
    }

}
