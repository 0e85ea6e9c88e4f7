/*
 * Each helper makes one ObjectAnimator with its duration and appends it to this list; nothing
 * plays until the caller hands the list on.
 */
package app.util

import android.animation.Animator
import android.animation.ObjectAnimator
import android.animation.PropertyValuesHolder
import android.view.View

/**
 * Collects view animators for an AnimatorSet to play together; slides move a view by its own height.
 */
class AnimatorBuilder : ArrayList<Animator>() {
    fun fadeIn(view: View, duration: Long) = alpha(view, 0f, 1f, duration)

    fun fadeOut(view: View, duration: Long) = alpha(view, 1f, 0f, duration)

    fun translateY(view: View, from: Float, to: Float, duration: Long) {
        add(ObjectAnimator.ofFloat(view, View.TRANSLATION_Y, from, to).setDuration(duration))
    }

    /**
     * Starts from the current translation, so an interrupted slide continues from where it is.
     */
    fun translateY(view: View, to: Float, duration: Long) = translateY(view, view.translationY, to, duration)

    /**
     * Height is read now; an unmeasured view has height 0 and stays put, while a 200 px view
     * slides from 200 to 0.
     */
    fun translateBottomToTop(view: View, duration: Long) = translateY(view, view.height.toFloat(), 0f, duration)

    fun translateToBottom(view: View, duration: Long) = translateY(view, view.translationY, view.height.toFloat(), duration)

    fun translateToTop(view: View, duration: Long) = translateY(view, view.translationY, -view.height.toFloat(), duration)

    /**
     * One animator drives both axes, keeping the aspect ratio.
     */
    fun scale(view: View, from: Float, to: Float, duration: Long) {
        add(
            ObjectAnimator.ofPropertyValuesHolder(
                view, PropertyValuesHolder.ofFloat(View.SCALE_X, from, to), PropertyValuesHolder.ofFloat(View.SCALE_Y, from, to)
            ).setDuration(duration)
        )
    }

    private fun alpha(view: View, from: Float, to: Float, duration: Long) {
        add(ObjectAnimator.ofFloat(view, View.ALPHA, from, to).setDuration(duration))
    }
}
