/*
 * Drives line progress and marker fading from one float animator. On each frame, the animated
 * value goes to every line view whose tag is "show", and the same value becomes the alpha of every
 * marker in handler.markers.
 */
package taxi.tap30.passenger.feature.home.torvavex.main.map

import android.animation.ValueAnimator
import taxi.tap30.passenger.feature.home.pickup.LineAnimationView

internal class ProgressUpdateListener(
    private val animator: ValueAnimator,
    private val handler: TorvaVexMapHandler
) : ValueAnimator.AnimatorUpdateListener {


    override fun onAnimationUpdate(animation: ValueAnimator) {
        if (handler.gradientLineView?.customView?.tag == "show") {
            (handler.gradientLineView?.customView as? GradientArcLineAnimationView)
                ?.updateProgress(animator.animatedValue as Float)
            // Only an exact 0F hides the line, for example when a reversed animation lands on its
            // start value. A value such as 0.001 leaves the line shown.
            if (animator.animatedValue as Float == 0F) {
                handler.gradientLineView?.customView?.let {
                    handler.markAsHidden(it)
                }
            }
        }
        if (handler.lineView?.customView?.tag == "show") {
            (handler.lineView?.customView as? LineAnimationView)
                ?.updateProgress(animator.animatedValue as Float)
            if (animator.animatedValue as Float == 0F) {
                handler.lineView?.customView?.let {
                    handler.markAsHidden(it)
                }
            }

        }
        // Markers take the raw value as alpha whether or not a line is shown. For example, 0.5
        // makes every listed marker half transparent.
        for (marker in handler.markers) {
            marker.view.customView.alpha = animator.animatedValue as Float
        }
    }
}
