/*
 * Keeps one map marker that follows a road. At construction the marker is created and attached to
 * the map lazily, then snapToRoad looks for a rendered road line near the starting location and
 * runs a ValueAnimator along up to seven of that line's coordinates. Each animation frame moves
 * the marker between two neighbouring coordinates and blends its rotation. The animator field is
 * the shared state: any running animation is cancelled before a new snap starts and again on
 * detach. The marker has to be read first, so that it is attached before any animation writes to
 * it.
 */
package ride.map.marker

import android.animation.ValueAnimator
import android.graphics.Bitmap
import android.graphics.PointF
import android.graphics.RectF
import app.map.Anchor
import app.map.BaseMap
import app.map.model.Marker
import app.ride.request.map.marker.lerp
import com.mapbox.geojson.LineString
import com.mapbox.geojson.Point
import com.zalrerex.cartographer.LatLng
import taxi.tap30.passenger.domain.entity.toAndroidLocation
import kotlin.math.abs

class MovingMarker(
    private val tap30Map: BaseMap,
    val bitmap: Bitmap,
    private val initialLocation: LatLng,
    private val rotation: Float?,
    private val visible: Boolean,
    val id: String
) {

    /**
     * The single running road animation, or null; only one animation moves the marker at a time.
     */
    private var animator: ValueAnimator? = null
    /**
     * Reading the value creates the marker, centre-anchored at z-index 2.5, and attaches it to the
     * map once.
     */
    private val markerLazy = lazy {
        Marker(bitmap, listOf(initialLocation), id).apply {
            rotation = this@MovingMarker.rotation
            anchor = Anchor.ANCHOR_CENTER
            visible = this@MovingMarker.visible
            zIndex = 2.5f
            tap30Map.attach(this)
        }
    }

    /**
     * Reads marker so it is attached, then starts the road-snapping animation right away.
     */
    init {
        markerLazy.value
        snapToRoad(initialLocation, rotation)

    }

    /**
     * Gives null for equal points and for a bearing of exactly 0, so a segment heading due north
     * leaves the marker's rotation unchanged.
     */
    fun bearingBetween(from: LatLng, to: LatLng): Float? {
        if (from == to) return null
        val toLocation = from.toAndroidLocation()
        val fromLocation = to.toAndroidLocation()
        val bearing = toLocation.bearingTo(fromLocation)
        return if (bearing == 0f) null else bearing
    }

    /**
     * Distance in metres, raised to at least 1.
     */
    fun distanceBetween(from: LatLng, to: LatLng): Float {
        val fromLocation = from.toAndroidLocation()
        val toLocation = to.toAndroidLocation()

        return fromLocation.distanceTo(toLocation).coerceAtLeast(1f)

    }

    /**
     * Blends two rotations. From 10 to 50 at fraction 0.5 gives 30. From 350 to 10 the difference
     * is 340, which is above 130, so the result is 10 at once.
     */
    fun interpolateRotation(from: Float?, to: Float?, fraction: Float): Float? {
        if (from == null) {
            return to
        }
        if (to == null) {
            return from
        }
        // Don't go from 350 to 10 by spinning backwards
        return if (abs(to - from) > 130f) {
            to
        } else {
            from + (to - from) * fraction
        }
    }

    fun detach(tap30Map: BaseMap) {
        animator?.cancel()
        animator = null
        tap30Map.detach(marker)
    }

    /**
     * A 32 by 32 pixel square centred on the screen point.
     */
    fun screenRect(point: PointF) = RectF(point.x - 16f, point.y - 16f, point.x + 16f, point.y + 16f)

    fun toLatLng(point: Point) = LatLng(point.latitude(), point.longitude())

    // Snaps the marker onto the nearest rendered road and animates it along the road's first coordinates
    fun snapToRoad(lng: LatLng, heading: Float?) {
        tap30Map.onMapBox {
            animator?.cancel()
            val pt = tap30Map.projectionHandler.toScreenLocation(lng)
            val screen = PointF(pt.x.toFloat(), pt.y.toFloat())
            val rect = screenRect(screen)
            val features = queryRenderedFeatures(
                rect,
                "transportation",
                "road_trunk_primary",
                "road_secondary_tertiary",
                "road_trunk_primary",
                "road_trunk_primary_link",
                "road_minor",
            )
            // Only the first feature found is used, and it needs at least two points among its
            // first seven coordinates.
            val lineString = features.firstOrNull()?.geometry() as? LineString
            if (lineString != null && lineString.coordinates().take(7).size >= 2) {
                val firstTapLocation: LatLng = lineString.coordinates().take(7).first().let(::toLatLng)
                val lastTapLocation: LatLng = lineString.coordinates().take(7).last().let(::toLatLng)
                val dist = distanceBetween(firstTapLocation, lastTapLocation)
                // Takes 110 ms per metre, with 7000 ms as the minimum: 100 m gives 11000 ms, and
                // 50 m gives 5500 ms, raised to 7000.
                val duration = (dist * 0.1f * 1100f).toLong().coerceAtLeast(7000)
                animator = ValueAnimator.ofFloat(1f).apply {
                    this.duration = duration
                    addUpdateListener { anim ->
                        val fractionAlongRoad =
                            (anim.animatedValue as Float) * (lineString.coordinates().take(7).lastIndex)
                        val i = fractionAlongRoad.toInt().coerceAtMost(lineString.coordinates().take(7).lastIndex)
                        val t = fractionAlongRoad - i
                        val startTapLocation = lineString.coordinates().take(7)[i].let(::toLatLng)
                        val finishPointTapLocation =
                            lineString.coordinates().take(7)[(i + 1).coerceAtMost(lineString.coordinates().take(7).lastIndex)].let(::toLatLng)
                        val newPoint = lerp(startTapLocation, finishPointTapLocation, t)


                        // When the marker has no rotation yet, blending starts from 0.
                        val newRotation = interpolateRotation(
                            from = marker.rotation ?: 0f,
                            to = bearingBetween(startTapLocation, finishPointTapLocation),
                            fraction = t
                        )

                        marker.markers = listOf(newPoint)
                        newRotation?.let {
                            marker.rotation = it
                        }
                    }
                    start()
                }
            }
        }
    }

    val marker get() = markerLazy.value

    val isVisible: Boolean
        get() = marker.visible

    fun setVisibility(value: Boolean) {
        marker.visible = value
    }

    // Intentionally does nothing
    fun locationUpdated(location: LatLng) {
    }
}
