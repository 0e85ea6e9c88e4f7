package app.map

import android.animation.ValueAnimator
import android.view.animation.AccelerateDecelerateInterpolator
import android.view.animation.LinearInterpolator

/** The better-pickup line's breathing: a 1900 ms pulse (0 to 1, eased), then 800 ms of rest, repeated for ever. */
fun breathingPulse(update: (Float) -> Unit): ValueAnimator {
    val ease = AccelerateDecelerateInterpolator()
    return ValueAnimator.ofFloat(0f, 2700f).apply {
        duration = 2700
        interpolator = LinearInterpolator()
        repeatCount = ValueAnimator.INFINITE
        addUpdateListener { update(ease.getInterpolation(minOf(1f, it.animatedValue as Float / 1900f))) }
    }
}
