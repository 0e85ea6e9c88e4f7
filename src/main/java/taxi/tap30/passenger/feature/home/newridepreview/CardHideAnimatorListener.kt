/*
 * Hides a card when its animation ends and resets its offset and opacity, so the next showing
 * starts from a normal state.
 */
package taxi.tap30.passenger.feature.home.newridepreview

import android.animation.Animator
import android.view.View
import com.google.android.material.card.MaterialCardView

class CardHideAnimatorListener(private val cardView: MaterialCardView) : Animator.AnimatorListener {
    override fun onAnimationStart(animator: Animator) {
    }

    override fun onAnimationEnd(animator: Animator) {
        // GONE also removes the card from layout.
        cardView.visibility = View.GONE
        cardView.translationY = 0f
        cardView.alpha = 1f
    }

    override fun onAnimationCancel(animator: Animator) {
    }

    override fun onAnimationRepeat(animator: Animator) {
    }
}
