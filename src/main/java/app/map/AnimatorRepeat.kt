package app.map

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.AnimatorSet

/** Starts the set again each time it ends, until it is cancelled. */
fun AnimatorSet.repeat() {
    addListener(object : AnimatorListenerAdapter() {
        private var cancelled = false
        override fun onAnimationStart(animation: Animator) { cancelled = false }
        override fun onAnimationCancel(animation: Animator) { cancelled = true }
        override fun onAnimationEnd(animation: Animator) { if (!cancelled) animation.start() }
    })
}
