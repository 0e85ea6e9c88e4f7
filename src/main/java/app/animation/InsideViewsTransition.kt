/*
 * Adds a vertical slide to chosen child views on top of a fade change. On push, each id is found
 * in the incoming view and slides up from its own height to 0; on pop, it is found in the outgoing
 * view and slides down by its height.
 */
package app.animation

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.view.View
import android.view.ViewGroup
import com.bluelinelabs.conductor.changehandler.FadeChangeHandler

class InsideViewsTransition(
    val insideViewIds: List<Int> = emptyList(),
    removesFromViewOnPush: Boolean = false
) : FadeChangeHandler(removesFromViewOnPush) {

    override fun getAnimator(
        container: ViewGroup,
        fromView: View?,
        toView: View?,
        isPush: Boolean,
        forward: Boolean
    ): Animator {
        // Relies on the fade returning an AnimatorSet, so the slides join that set and run
        // together with the fade.
        val animatorSet = super.getAnimator(container, fromView, toView, isPush, forward) as AnimatorSet
        insideViewIds.forEach { id ->
            val view = if (isPush) toView?.findViewById<View>(id) else fromView?.findViewById(id)
            if (isPush) {
                view?.let {
                    animatorSet.play(
                        ObjectAnimator.ofFloat(
                            it,
                            View.TRANSLATION_Y,
                            it.height.toFloat(),
                            0f
                        )
                    )
                }
            } else {
                view?.let {
                    animatorSet.play(ObjectAnimator.ofFloat(it, View.TRANSLATION_Y, 0f, it.height.toFloat()))
                }
            }
        }
        return animatorSet
    }

    /**
     * Copies keep the same view ids and the same push-removal setting.
     */
    override fun copy() = InsideViewsTransition(insideViewIds, removesFromViewOnPush())
}
