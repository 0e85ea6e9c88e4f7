/*
 * Shows and hides views with fades and slides, and adapts listeners, easing and coordinate
 * interpolation for animations. fadeIn and fadeOut run an AlphaAnimation, which changes only how
 * the view is drawn and is returned so callers can attach listeners. The other show and hide
 * helpers drive ViewPropertyAnimator, which changes the real alpha and translationY and switches
 * visibility through gone() at the end or visible() at the start. The AnimStartListener and
 * AnimEndListener overloads all route through make(), which wraps one callback in an
 * AnimationListenerAdapter.
 */
package app.util

import android.animation.AnimatorSet
import android.animation.ValueAnimator
import android.view.View
import android.view.ViewPropertyAnimator
import android.view.animation.AlphaAnimation
import android.view.animation.Animation
import android.view.animation.DecelerateInterpolator
import app.animation.easing.EasingsKt.defaultEasing
import app.ui.helpers.getDp
import taxi.tap30.shared.ui.view.gone
import taxi.tap30.shared.ui.view.visible
import app.ui.AnimEndListener
import app.ui.AnimStartListener
import app.ui.AnimationListenerAdapter
import com.daimajia.androidanimations.library.YoYo
import com.google.android.material.math.MathUtils.lerp
import com.zalrerex.cartographer.LatLng

fun View.fadeIn(duration: Long = 300, fromZero: Boolean = false): Animation {
    val startAlpha = if (fromZero) 0f else alpha
    // When fromZero is set, the view's own alpha is set to 1 so the drawn result climbs from 0 to
    // fully opaque; otherwise the animation starts at the current alpha.
    if (fromZero) alpha = 1f
    val anim = AlphaAnimation(startAlpha, 1f).apply {
        this.duration = duration
        // fillAfter keeps the final alpha applied to drawing after the animation ends.
        fillAfter = true
    }
    startAnimation(anim)
    return anim
}

inline fun View.fadeOutAndGone(duration: Long = 300) {
    // gone() runs from withEndAction, which the framework skips when the animation is cancelled,
    // so a cancelled fade leaves the view visible at partial alpha.
    animate()
        .alpha(0f)
        .withEndAction { gone() }
        .setInterpolator(DecelerateInterpolator())
        .setDuration(duration)
        .start()
}

fun View.fadeOut(duration: Long = 300): Animation {
    val anim = AlphaAnimation(alpha, 0f).apply {
        this.duration = duration
        fillAfter = true
    }
    startAnimation(anim)
    return anim
}

inline fun View.slideDownAndGone(duration: Long = 300) {
    animate()
        .alpha(0f)
        .translationY(getDp(16).toFloat())
        .withEndAction { gone() }
        .setInterpolator(DecelerateInterpolator())
        .setDuration(duration)
        .start()
}

fun View.fadeInAndVisible(duration: Long = 300, fromZero: Boolean = false) {
    if (fromZero) alpha = 0f
    animate()
        .alpha(1f)
        .withStartAction { visible() }
        .setInterpolator(DecelerateInterpolator())
        .setDuration(duration)
        .start()
}

fun View.slideDownAndVisible(
    duration: Long = 300,
    fromZero: Boolean = false,
    delay: Long = 0,
    dp: Int = 24
) {
    if (fromZero) {
        alpha = 0f
        // Starts the view dp above its resting place so it slides down into it; with the default
        // 24 that is 24dp up. Without fromZero it animates from whatever alpha and offset it
        // already has.
        translationY = -getDp(dp).toFloat()
    }
    animate()
        .alpha(1f)
        .translationY(0f)
        .setStartDelay(delay)
        .withStartAction { visible() }
        .setInterpolator(DecelerateInterpolator())
        .setDuration(duration)
        .start()
}

fun View.slideUpAndGone(duration: Long = 300, dp: Int = 24) {
    animate()
        .alpha(0f)
        .translationY(-getDp(dp).toFloat())
        .withEndAction { gone() }
        .setInterpolator(DecelerateInterpolator())
        .setDuration(duration)
        .start()
}

inline fun View.slideUpAndVisible(duration: Long = 300, fromZero: Boolean = false, delay: Long = 0) {
    if (fromZero) {
        alpha = 0f
        // Starts the view 16dp below its resting place so the slide moves upward into place.
        translationY = getDp(16).toFloat()
    }
    animate()
        .alpha(1f)
        .translationY(0f)
        .setStartDelay(delay)
        .withStartAction { visible() }
        .setInterpolator(DecelerateInterpolator())
        .setDuration(duration)
        .start()
}

fun View.slideDownAndVisible(
    duration: Long = 300,
    fromZero: Boolean = false,
    delay: Long = 0
) {
    if (fromZero) {
        alpha = 0f
        translationY = -getDp(16).toFloat()
    }
    animate()
        .alpha(1f)
        .translationY(0f)
        .setStartDelay(delay)
        .withStartAction { visible() }
        .setInterpolator(DecelerateInterpolator())
        .setDuration(duration)
        .start()
}

inline fun ValueAnimator.addListener(animStartListener: AnimStartListener) =
    addListener(animStartListener.make())

inline fun ValueAnimator.addListener(animEndListener: AnimEndListener) =
    addListener(animEndListener.make())

inline fun ViewPropertyAnimator.setListener(startListener: AnimStartListener): ViewPropertyAnimator =
    setListener(startListener.make())

inline fun ViewPropertyAnimator.setListener(endListener: AnimEndListener): ViewPropertyAnimator =
    setListener(endListener.make())

/**
 * Attaches only the start callback, wrapped by make().
 */
inline fun AnimatorSet.addListener(animEndListener: AnimStartListener) =
    addListener(animEndListener.make())

inline fun AnimatorSet.addListener(animEndListener: AnimEndListener) =
    addListener(animEndListener.make())

/**
 * Wraps the listener into an adapter that only forwards the animation start.
 */
fun AnimStartListener.make(): AnimationListenerAdapter = object : AnimationListenerAdapter() {
    // Forwards the start event to the wrapped listener.
    override fun onAnimationStartDry() {
        this@make.onAnimStart()
    }
}

/**
 * Wraps the listener into an adapter that only forwards the animation end.
 */
fun AnimEndListener.make(): AnimationListenerAdapter = object : AnimationListenerAdapter() {
    override fun onAnimationEndDry() {
        this@make.onAnimEnd()
    }
}

inline fun ViewPropertyAnimator.scale(float: Float): ViewPropertyAnimator =
    scaleX(float)
        .scaleY(float)

/**
 * Applies the shared defaultEasing and the duration, then starts; call it last in a chain, since
 * start() returns nothing to chain on.
 */
fun ViewPropertyAnimator.startDefault(duration: Long = 300) =
    setInterpolator(defaultEasing())
        .setDuration(duration)
        .start()

fun YoYo.AnimationComposer.default(dur: Long = 300): YoYo.AnimationComposer =
    duration(dur)
        .interpolate(defaultEasing())

/**
 * Interpolates each coordinate as first + (second - first) * alpha in Float, then widens back to
 * Double; for example, latitudes 10 and 20 with alpha 0.5 give 15. alpha is not clamped, so values
 * outside 0 to 1 extrapolate.
 */
fun lerpLatLng(firstLatLng: LatLng, secondLatLng: LatLng, alpha: Float): LatLng =
    LatLng(
        lerp(firstLatLng.latitude.toFloat(), secondLatLng.latitude.toFloat(), alpha).toDouble(),
        lerp(firstLatLng.longitude.toFloat(), secondLatLng.longitude.toFloat(), alpha).toDouble()
    )
