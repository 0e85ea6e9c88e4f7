package app.home.origin

import android.graphics.Bitmap
import app.map.Anchor
import app.map.model.Marker
import com.zalrerex.cartographer.LatLng
import java.util.UUID

internal class MarkerPool {
    private val markers = arrayListOf<MarkerInfo>()
    private val pendingIds = linkedSetOf<String>()

    data class MarkerInfo(val id: String, val marker: Marker)

    fun getAMarker(
        bitmap: Bitmap,
        latLng: LatLng,
        visible: Boolean = true
    ): Marker {
        // Reuse a released marker before creating a new one
        if (pendingIds.isNotEmpty()) {
            // Reuses the oldest released id first, since the linked set keeps insertion order,
            // moving that marker to the new position and icon.
            return pendingIds.first().also {
                pendingIds.remove(it)
            }.let {
                markers.first { info -> info.id == it }
            }.marker.also {
                it.markers = listOf(latLng)
                it.icon = bitmap
            }
        }
        val id = UUID.randomUUID().toString()
        val newMarker = Marker(bitmap, latLng)
        newMarker.anchor = Anchor.ANCHOR_CENTER
        newMarker.visible = visible
        markers.add(MarkerInfo(id, newMarker))
        return newMarker
    }

    fun all() = markers.map { it.marker }

    /**
     * Drops pool tracking for every marker, released or not.
     */
    fun clear() {
        pendingIds.clear()
        markers.clear()
    }

    // Marks the given markers as free for reuse, adopting unknown ones into the pool
    fun noNeed(markers: List<Marker>) {
        markers.forEach {
            // Pooled markers are matched by identity. Because
            // pendingIds is a set, releasing a marker twice frees its id only once.
            val id = this.markers.firstOrNull { info -> info.marker === it }?.id
            if (id != null) {
                pendingIds.add(id)
            } else {
                val newId = UUID.randomUUID().toString()
                this.markers.add(MarkerInfo(newId, it))
                pendingIds.add(newId)
            }
        }
    }
}
