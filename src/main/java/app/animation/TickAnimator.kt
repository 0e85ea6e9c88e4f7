/*
 * Turns a repeating one-second ValueAnimator into a frame clock: the update listener measures how
 * far the animated value moved since the previous frame and hands that fraction to onTick. The
 * start listener zeroes the stored state, so each run begins from a fresh baseline. deltaTime()
 * turns the latest fraction back into milliseconds.
 */
package app.animation

import android.animation.Animator
import android.animation.ValueAnimator
import android.view.animation.LinearInterpolator

class TickAnimator(
    private val onTick: (delta: Float) -> Unit
) : ValueAnimator() {
    companion object {
        /**
         * Builds the animator with a 1000 ms linear cycle that restarts forever, so the animated
         * value advances evenly over each second.
         */
        fun create(onTick: (delta: Float) -> Unit): TickAnimator =
            TickAnimator(onTick).apply {
                setFloatValues(1f)
                duration = 1000
                interpolator = LinearInterpolator()
                repeatMode = RESTART
                repeatCount = INFINITE
            }
    }

    private var lastValue: Float = 0f
    private var delta: Float = 0f

    init {
        addListener(object : Animator.AnimatorListener {
            override fun onAnimationRepeat(animation: Animator?) {}
            override fun onAnimationEnd(animation: Animator?) {}
            override fun onAnimationCancel(animation: Animator?) {}
            override fun onAnimationStart(animation: Animator?) {
                delta = 0f
                lastValue = 0f
            }
        })
        addUpdateListener {
            val value = (it.animatedValue as Float)
            // When the cycle restarts the value drops back, so a negative difference is wrapped by
            // adding 1: last 0.95 and new 0.02 give -0.93 + 1 = 0.07.
            delta = (value - lastValue).run { if (this < 0) this + 1 else this }
            lastValue = value
            onTick(delta)
        }
    }

    /**
     * Scales the last frame's fraction by the cycle length, for example 0.07 × 1000 = 70 ms.
     */
    fun deltaTime(): Long = (delta * duration).toLong()
}
