/*
 * Slides a card vertically on each animation frame; the animator must yield Int values, which
 * become translationY in pixels.
 */
package taxi.tap30.passenger.feature.home.newridepreview

import android.animation.ValueAnimator
import com.google.android.material.card.MaterialCardView

class CardTranslationListener(private val cardView: MaterialCardView) : ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animation: ValueAnimator) {
        cardView.translationY = (animation.animatedValue as Int).toFloat()
    }
}
