/*
 * Wraps a map marker so it starts fully transparent and fades to opaque over 200 ms. The companion
 * extensions pair attaching the marker to a map with the fade-in, and detaching it with cancelling
 * that fade.
 */
package app.ride.request.map.marker

import android.animation.ValueAnimator
import app.map.BaseMap
import app.map.model.Marker

internal class AnimatedMarker(
    private val marker: Marker,
    val title: String? = null,
) {
    private var animator: ValueAnimator? = null

    init {
        marker.alpha = 0f
    }

    fun fadeIn() {
        // Cancelling first stops a running fade, so two animators never write alpha at once.
        animator?.cancel()
        animator = ValueAnimator.ofFloat(0f, 1f).apply {
            duration = 200
            addUpdateListener { marker.alpha = it.animatedValue as Float }
            start()
        }
    }

    fun cancelAnimation() {
        animator?.cancel()
    }

    fun marker(): Marker {
        return marker
    }

    companion object {
        fun Marker.asAnimatedMarker(title: String?) = AnimatedMarker(this, title)

        fun AnimatedMarker.attach(tap30Map: BaseMap) {
            tap30Map.attach(marker())
            fadeIn()
        }

        fun AnimatedMarker.detach(tap30Map: BaseMap) {
            tap30Map.detach(marker())
            cancelAnimation()
        }
    }
}
