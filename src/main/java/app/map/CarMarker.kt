/*
 * Keeps one map marker for a car and moves it smoothly between reported locations. update stores
 * the new report, takes the start point from the drawn or last reported location, and either
 * places the marker at once or starts a 4-second animator. The animator's listener interpolates
 * position and bearing into targetCarLocation, and updateMarkers writes that point to the marker.
 * The marker is created only in updateBitmap, so until then update only stores locations; attached
 * keeps add and update from attaching it twice.
 */
package app.map

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Bitmap
import app.map.Anchor
import app.map.BaseMap
import app.map.model.Marker
import app.util.LocationKt.distanceTo
import com.zalrerex.cartographer.LatLng
import taxi.tap30.passenger.domain.entity.CarLocationDto
import taxi.tap30.passenger.domain.entity.toCoordinates
import taxi.tap30.passenger.domain.entity.toLatLng

class CarMarker(context: Context) {

	/**
	 * Holds at most one entry, the drawn position; this list is passed to Marker on creation and
	 * assigned again after each change.
	 */
	private val markerPositions: MutableList<LatLng> =
		mutableListOf()

	/**
	 * actualCarLocation is the last report, previousCarLocation the start of the running
	 * animation, and targetCarLocation the point currently drawn.
	 */
	private var actualCarLocation: CarLocationDto? = null
	private var previousCarLocation: CarLocationDto? = null
	private var targetCarLocation: CarLocationDto? = null

	private var marker: Marker? = null

	private var animator: ValueAnimator? = null

	private var attached = false

	private fun cancelAnimator() {
		animator?.cancel()
	}

	private fun startAnimation() {
		cancelAnimator()
		animator = ValueAnimator
			.ofFloat(0f, 1f)
			.setDuration(AnimationDurationMilli)
			.apply {
				addUpdateListener(
					CarMarkerAnimationListener(
						animator = this,
						carMarker = this@CarMarker,
					)
				)
				start()
			}
	}

	fun updateBitmap(
		map: BaseMap,
		bitmap: Bitmap,
	) {
		val m = marker
		if (m != null) {
			m.icon = bitmap
		} else {
			marker =
				Marker(bitmap, markerPositions, null, true).apply {
					zIndex = driverZIndex.toFloat()
					anchor = Anchor.ANCHOR_CENTER
				}
			// A new marker replays the last report without animation, so it appears in place at
			// once and gets attached.
			actualCarLocation?.let {
				update(map, it, false)
			}
		}
	}

	fun add(
		map: BaseMap,
	) {
		if (attached) return
		marker?.let {
			attached = true
			map.attach(
				it,
			)
		}
	}

	fun remove(
		tap30Map: BaseMap,
	) {
		attached = false
		marker?.let {
			tap30Map.detach(
				it,
			)
		}
	}

	fun cameraUpdated(
		map: BaseMap,
	) {
	}

	fun update(
		map: BaseMap,
		location: CarLocationDto,
		animated: Boolean = true,
	) {
		// an already attached marker ignores a repeated location
		if (location == actualCarLocation && attached) return

		// Starting from the drawn point rather than the last report lets a new animation continue
		// from mid-flight instead of snapping back.
		previousCarLocation = targetCarLocation ?: actualCarLocation
		actualCarLocation = location

		// The first location, or any non-animated one, is drawn directly.
		if (targetCarLocation == null || !animated) {
			targetCarLocation = location
			updateMarkers()
		}
		if (animated) {
			startAnimation()
		} else {
			cancelAnimator()
			marker?.rotation = location.bearing
		}

		marker
			?.takeIf { !attached }
			?.let {
				attached = true
				map.attach(it)
			}
	}

	private class CarMarkerAnimationListener(
		private val animator: ValueAnimator,
		private val carMarker: CarMarker,
	) : ValueAnimator.AnimatorUpdateListener {

		override fun onAnimationUpdate(
			animation: ValueAnimator,
		) {
			val actualLocation = carMarker.actualCarLocation
				?: return

			val previousLocation = carMarker.previousCarLocation
				?: return

			// nothing to animate when the location did not change
			if (previousLocation == actualLocation) return

			val previousBearing = previousLocation.bearing ?: DefaultBearing
			val actualBearing = actualLocation.bearing ?: DefaultBearing

			val progress = animator.animatedValue as Float

			// the bearing turns twice as fast as the position moves
			val bearingProgress = (2 * progress)
				.coerceIn(0f, 1f)

			when {
				// Reports farther apart than JumpTeleportTolerance are not interpolated; each
				// frame draws the new location directly.
				distanceTo(actualLocation.toCoordinates().toLatLng(),
					previousLocation.toCoordinates().toLatLng(),
				) > JumpTeleportTolerance ->
					carMarker.targetCarLocation = actualLocation
				else -> {
					val latitude =
						previousLocation.latitude + (actualLocation.latitude - previousLocation.latitude) * progress
					val longitude =
						previousLocation.longitude + (actualLocation.longitude - previousLocation.longitude) * progress
					// The inner term is the signed shortest turn in [-180, 180): from 350 to 10 it
					// is (-340 + 540) % 360 - 180 = 20, so at bearingProgress 0.5 the result is
					// (350 + 10) % 360 = 0; the outer steps keep it in [0, 360).
					val bearing =
						((previousBearing + ((((actualBearing - previousBearing) % 360 + 540) % 360 - 180) * bearingProgress)) % 360 + 360) % 360
					carMarker.targetCarLocation =
						CarLocationDto(
							latitude = latitude,
							longitude = longitude,
							bearing = bearing,
						)
				}
			}

			carMarker.updateMarkers()
			carMarker.marker?.rotation = carMarker.targetCarLocation?.bearing
		}
	}

	private fun updateMarkers() {
		val targetCarLocation = targetCarLocation
		if (targetCarLocation != null) {
			val latLng = targetCarLocation.toCoordinates().toLatLng()
			if (markerPositions.isEmpty()) {
				markerPositions.add(latLng)
			} else {
				markerPositions[0] = latLng
			}
			marker?.markers = markerPositions
		}
	}

	companion object {

		const val driverZIndex = 100

		private const val AnimationDurationMilli: Long = 4000

		private const val JumpTeleportTolerance = 200

		private const val DefaultBearing = 0f

	}
}
