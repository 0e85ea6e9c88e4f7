/*
 * Converts the app's map models and values into Mapbox SDK and GeoJSON types, and converts
 * coordinates back again. Coordinate helpers switch between the two LatLng classes and GeoJSON
 * points, which put longitude first. Item converters turn polylines, polygons and multipolygons
 * into property lists or LayerParams, and the layer setup functions apply these. Colors go through
 * asRgb, which drops alpha so opacity is set separately, and Int.expression, which builds an rgba
 * expression. initializeMapbox registers one attachment handler per model class for
 * MapboxCartographer, and the safeRemove helpers change a Style only once it is fully loaded.
 */
package app.cartographer.mapbox

import android.graphics.Color
import app.map.Anchor
import app.map.AttachmentRegistry
import app.map.CancelFinishListener
import app.map.HexColor
import app.map.Padding
import app.map.color
import app.map.marker.CircleLayerFactory
import app.map.marker.DelegateAttacher
import app.map.marker.MarkerFactory
import app.map.marker.MultiPolygonLayerFactory
import app.map.marker.PolygonLayerFactory
import app.map.marker.PolylineLayerFactory
import app.map.model.CapStyle
import app.map.model.Circle
import app.map.model.Marker
import app.map.model.MultiPolygonItem
import app.map.model.PatternSegment
import app.map.model.PatternSegment.Dash
import app.map.model.PatternSegment.Gap
import app.map.model.PolygonItem
import app.map.model.Polyline
import app.map.model.PolylineItem
import app.map.model.ProxyMarker
import com.mapbox.geojson.Feature
import com.mapbox.geojson.FeatureCollection
import com.mapbox.geojson.LineString
import com.mapbox.geojson.MultiPolygon
import com.mapbox.geojson.Point
import com.mapbox.geojson.Polygon
import com.mapbox.mapboxsdk.geometry.LatLngBounds
import com.mapbox.mapboxsdk.maps.MapboxMap
import com.mapbox.mapboxsdk.maps.Style
import com.mapbox.mapboxsdk.style.expressions.Expression
import com.mapbox.mapboxsdk.style.layers.CircleLayer
import com.mapbox.mapboxsdk.style.layers.FillLayer
import com.mapbox.mapboxsdk.style.layers.Property
import com.mapbox.mapboxsdk.style.layers.PropertyFactory
import com.mapbox.mapboxsdk.style.layers.PropertyValue
import com.mapbox.mapboxsdk.style.layers.SymbolLayer
import com.zalrerex.cartographer.LatLng
import java.util.UUID

internal fun LatLng.toLatLng() = com.mapbox.mapboxsdk.geometry.LatLng(latitude, longitude)
internal fun com.mapbox.mapboxsdk.geometry.LatLng.toLatLng() = LatLng(latitude, longitude)
/**
 * GeoJSON points take longitude before latitude, so the arguments are swapped compared with
 * LatLng.
 */
internal fun LatLng.toPoint() = Point.fromLngLat(longitude, latitude)

/**
 * Rebuilds the color from its red, green and blue channels only, so the result is fully opaque;
 * for example, a half-transparent 0x80FF0000 becomes 0xFFFF0000.
 */
internal fun HexColor.asRgb(): HexColor {
    return HexColor(HexColor.Companion.fromInt(Color.rgb(Color.red(color), Color.green(color), Color.blue(color))))
}

/**
 * LatLngBounds.from takes north latitude, east longitude, south latitude and west longitude in
 * that order, which is why the northeast corner comes first.
 */
internal fun com.zalrerex.cartographer.LatLngBounds.toLatLngBounds(): LatLngBounds = com.mapbox.mapboxsdk.geometry.LatLngBounds.from(
    northeast.latitude, northeast.longitude,
    southwest.latitude, southwest.longitude,
)

/**
 * Adds two paddings side by side, and a null operand counts as no padding: null + p gives p, p +
 * null gives p, and null + null gives null.
 */
internal operator fun Padding?.plus(padding: Padding?) = when {
    padding == null -> this
    this != null -> Padding(
        left = left + padding.left,
        top = top + padding.top,
        right = right + padding.right,
        bottom = bottom + padding.bottom,
    )
    else -> padding
}

/**
 * Emits the sides in left, top, right, bottom order, with 0 for every side when the padding is
 * null.
 */
internal fun Padding?.toIntArray(): IntArray =
    intArrayOf(this?.left ?: 0, this?.top ?: 0, this?.right ?: 0, this?.bottom ?: 0)

/**
 * Splits an ARGB int into its channels and scales alpha to the range 0..1; for example, alpha 255
 * gives 1.0 and alpha 51 gives 0.2.
 */
internal val Int.expression: Expression
    get() = Expression.rgba(Color.red(this), Color.green(this), Color.blue(this), Color.alpha(this).toFloat() / 255f)

/**
 * Each pair is a stop position and an ARGB color, and each becomes one interpolation stop.
 */
internal fun List<Pair<Float, Int>>.toColorStops() = map { Expression.stop(it.first, it.second.expression) }

internal fun CapStyle.toCap() = when (this) {
    CapStyle.BUTT -> "butt"
    CapStyle.SQUARE -> "square"
    CapStyle.ROUND -> "round"
}

@Suppress("MagicNumber")
internal fun SymbolLayer.setup(params: LayerParams) {
    // Overlap is always allowed, while anchor, visibility and opacity are set only when the params
    // carry them; a missing value leaves that property unchanged by this call.
    setProperties(PropertyFactory.iconAllowOverlap(true))
    params.anchor?.let { anchor -> setProperties(PropertyFactory.iconAnchor(anchor.toMapboxAnchor())) }
    params.visible?.let { visible -> setProperties(visible.toVisibility()) }
    params.alpha?.let { setProperties(PropertyFactory.iconOpacity(it.toFloat())) }
}

@Suppress("MagicNumber")
internal fun Anchor.toMapboxAnchor() = when (this) {
    Anchor.ANCHOR_CENTER -> "center"
    Anchor.ANCHOR_BOTTOM -> "bottom"
    Anchor.ANCHOR_BOTTOM_LEFT -> "bottom-left"
    Anchor.ANCHOR_BOTTOM_RIGHT -> "bottom-right"
    Anchor.ANCHOR_LEFT -> "left"
    Anchor.ANCHOR_RIGHT -> "right"
    Anchor.ANCHOR_TOP -> "top"
    Anchor.ANCHOR_TOP_LEFT -> "top-left"
    Anchor.ANCHOR_TOP_RIGHT -> "top-right"
}

/**
 * True maps to VISIBLE and false to NONE, which hides the layer without removing it.
 */
internal fun Boolean.toVisibility() = PropertyFactory.visibility(if (this) Property.VISIBLE else Property.NONE)

/**
 * Fill color and opacity come from the first polygon only. The fill color has its alpha stripped,
 * and the opacity is the smaller of the item alpha and that color's alpha; for example, alpha 0.8
 * with color alpha 0x80 gives about 0.5.
 */
internal fun MultiPolygonItem.toPropertyList(): List<PropertyValue<*>> {
    val list = mutableListOf<PropertyValue<*>>()
    list += PropertyFactory.fillColor(polygons.first.asRgb().color)
    // Alpha channel of the first polygon's color
    val alphaValue = (polygons.first.color shr 24 and 0xff) / 255f
    list += PropertyFactory.fillOpacity(alpha.coerceAtMost(alpha.coerceAtMost(alphaValue)))
    list += PropertyFactory.fillColor(polygons.first.asRgb().color)
    val visible = visible
    list += visible.toVisibility()
    return list
}

@Suppress("MagicNumber")
internal fun PolylineItem.toPropertyList(): List<PropertyValue<*>> {
    val list = mutableListOf<PropertyValue<*>>()
    // Round cap and round join are the starting values, and a startCap adds a second lineCap after
    // this one.
    list += PropertyFactory.lineCap(Property.LINE_CAP_ROUND)
    list += PropertyFactory.lineJoin(Property.LINE_JOIN_ROUND)
    // A solid color is set only when no gradient is present, so a gradient takes precedence over
    // color.
    color
        ?.let {
            if (lineGradient == null) it else null
        }
        ?.toInt()
        ?.let { list += PropertyFactory.lineColor(it) }
    // The item width is divided by 2.5 before it is applied; for example, width 10 gives 4.
    list += PropertyFactory.lineWidth(lineWidth / 2.5f)
    startCap?.let { list += PropertyFactory.lineCap(it.toCap()) }
    lineDashArray?.let { list += PropertyFactory.lineDasharray(it.toLineDashArray()) }
    // The gradient is interpolated linearly along the line's progress from start to end, using the
    // item's color stops.
    lineGradient?.let {
        list += PropertyFactory.lineGradient(
            Expression.interpolate(
                Expression.linear(),
                Expression.lineProgress(),
                *it.toColorStops().toTypedArray(),
            ),
        )
    }
    return list
}

/**
 * Returns null for a null listener; otherwise each callback is forwarded to the listener
 * unchanged.
 */
internal fun CancelFinishListener?.toCancelableCallback(): MapboxMap.CancelableCallback? = this?.let {
    object : MapboxMap.CancelableCallback {
        override fun onCancel() {
            it.onCancel()
        }

        override fun onFinish() {
            it.onFinish()
        }
    }
}

/**
 * Dash arrays alternate dash and gap lengths and start with a dash, so a pattern that opens with a
 * gap gets a zero-length dash in front; for example, [Gap(4), Dash(2)] becomes [0, 4, 2]. All
 * other segments are copied in order, and neighbours of the same kind are not merged.
 */
internal fun Array<PatternSegment>.toLineDashArray(): Array<Float> {
    if (isEmpty()) return emptyArray()
    val result = mutableListOf<Float>()
    if (first() is Gap) {
        result.add(0f);
    }
    forEach {
        when (it) {
            is Dash -> result.add(it.value)
            is Gap -> result.add(it.value)
        }
    }

    return result.toTypedArray()
}

@Suppress("MagicNumber")
internal fun toCirclePolygon(center: LatLng, radiusInKm: Double): List<LatLng> {
    val EARTH_RADIUS = 6371000f;
    val CIRCLE_POINTS = Math.floor(45.0).toInt();
    val radiusKm = radiusInKm / EARTH_RADIUS;
    // The trigonometric functions work in radians, so degrees are converted here and converted
    // back at the end of pointAt.
    val centerLat = (center.latitude * Math.PI) / 180;
    val centerLng = (center.longitude * Math.PI) / 180;

    // Point on the circle at 8 * i degrees
    fun pointAt(i: Int): LatLng {
        val angle = 8 * i * Math.PI / 180
        val computedLat =
            Math.asin(Math.sin(centerLat) * Math.cos(radiusKm) +
                    Math.cos(centerLat) * Math.sin(radiusKm) * Math.cos(angle));
        val computedLng = centerLng + Math.atan2(
            Math.sin(angle) * Math.sin(radiusKm) * Math.cos(centerLat),
            Math.cos(radiusKm) - Math.sin(centerLat) * Math.sin(computedLat));
        return LatLng((computedLat * 180) / Math.PI, (computedLng * 180) / Math.PI)
    }

    // The first point is repeated at the end to close the ring
    return (0 until CIRCLE_POINTS).map { i -> pointAt(i) }.plus(
        listOf(
            pointAt(0)
        )
    )
}

/**
 * Copies visibility, alpha, the geodesic flag, color, width and both caps.
 */
internal fun PolylineItem.toLayerParams(): LayerParams = LayerParams(
    visible = visible,
    alpha = alpha,
    geodesic = geodesic,
    color = color,
    lineWidth = lineWidth,
    startCap = startCap,
    endCap = endCap,
)

/**
 * Unlike the polyline version, this carries fill and stroke settings instead of color, width and
 * caps.
 */
internal fun PolygonItem.toLayerParams(): LayerParams = LayerParams(
    visible = visible,
    alpha = alpha,
    fillColor = fillColor,
    strokeColor = strokeColor,
    strokeWidth = strokeWidth,
    geodesic = geodesic
)

/**
 * Fill color is applied only when one is given, while visibility is always set.
 */
internal fun FillLayer.setupCircleProperties(color: Int?, visible: Boolean) {
    val properties = mutableListOf<PropertyValue<*>>()
    color?.let { properties += PropertyFactory.fillColor(it) }
    properties += PropertyFactory.visibility(if (visible) Property.VISIBLE else Property.NONE)
    setProperties(*properties.toTypedArray())
}

internal fun CircleLayer.setupProperties(
    radius: Float,
    color: Int,
    strokeColor: Int,
    strokeWidth: Float?,
    visible: Boolean
) {
    // The radius grows linearly with the zoom level and reaches the given radius at zoom 13
    setProperties(
        PropertyFactory.circleRadius(
            Expression.interpolate(
                Expression.linear(),
                Expression.zoom(),
                Expression.stop(0, 0),
                Expression.stop(13, radius)
            )
        ),
        PropertyFactory.circleColor(color),
        PropertyFactory.circleStrokeColor(strokeColor),
        PropertyFactory.circleStrokeWidth(strokeWidth),
        PropertyFactory.iconAllowOverlap(false),
        PropertyFactory.visibility(if (visible) Property.VISIBLE else Property.NONE)
    )
}

/**
 * New random ids are drawn on each call, so converting the same list twice yields features with
 * different ids.
 */
internal fun List<LatLng>.toFeatureCollection(): FeatureCollection {
    // Every point becomes a feature with a random id
    return FeatureCollection.fromFeatures(
        map { c ->
            Feature.fromGeometry(Point.fromLngLat(c.longitude, c.latitude), null, UUID.randomUUID().toString())
        }
    )
}

/**
 * All points go into a single LineString inside a one-feature collection, in list order.
 */
internal fun List<LatLng>.toLineFeatureCollection(): FeatureCollection {
    return FeatureCollection.fromFeature(
        Feature.fromGeometry(
            LineString.fromLngLats(
                map { c -> Point.fromLngLat(c.longitude, c.latitude) }
            )
        )
    )
}

/**
 * Produces one outer ring from the points exactly as given, with no closing point added.
 */
internal fun List<LatLng>.toPolygonFeatureCollection(): Polygon {
    return Polygon.fromLngLats(listOf(map { Point.fromLngLat(it.longitude, it.latitude) }.toList()))
}

/**
 * Each inner list becomes one polygon, and its ring is closed by appending the list's first point;
 * for example, three corners give a four-point ring. An empty inner list throws when first() is
 * called.
 */
internal fun List<List<LatLng>>.toMultiPolygonFeatureCollection(): MultiPolygon {
    return MultiPolygon.fromPolygons(map { polygon ->
        Polygon.fromOuterInner(LineString.fromLngLats((polygon + polygon.first()).map { c ->
            Point.fromLngLat(
                c.longitude,
                c.latitude
            )
        }))
    })
}

/**
 * Registers one handler per model class, each paired with MapboxCartographer; ProxyMarker gets a
 * DelegateAttacher rather than a factory.
 */
fun AttachmentRegistry.initializeMapbox() {
    setAttachmentHandler(
        Marker::class.java,
        MapboxCartographer::class.java,
        MarkerFactory()
    )
    setAttachmentHandler(
        app.map.model.Polygon::class.java,
        MapboxCartographer::class.java,
        PolygonLayerFactory()
    )
    setAttachmentHandler(
        Polyline::class.java,
        MapboxCartographer::class.java,
        PolylineLayerFactory()
    )
    setAttachmentHandler(
        app.map.model.MultiPolygon::class.java,
        MapboxCartographer::class.java,
        MultiPolygonLayerFactory()
    )
    setAttachmentHandler(
        Circle::class.java,
        MapboxCartographer::class.java,
        CircleLayerFactory()
    )

    setAttachmentHandler(
        ProxyMarker::class.java,
        MapboxCartographer::class.java,
        DelegateAttacher()
    )
}

/**
 * Removal is skipped while the style is not fully loaded, in which case the source stays in place.
 */
internal fun Style.safeRemoveSource(id: String) {
    if (isFullyLoaded) removeSource(id)
}

/**
 * Follows the same rule for layers: nothing is removed until the style is fully loaded.
 */
internal fun Style.safeRemoveLayer(id: String) {
    if (isFullyLoaded) removeLayer(id)
}

internal fun Style.safeRemoveImage(id: String) {
    if (isFullyLoaded) removeImage(id)
}
