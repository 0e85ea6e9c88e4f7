/*
 * Implements both the view Animation listener and the Animator listener and funnels each event
 * from either API into one no-argument hook per event, after a non-null check on the argument.
 * Only onAnimationStartDry and onAnimationEndDry can be overridden. The cancel and repeat hooks
 * are final and empty, so those events have no effect in subclasses.
 */
package app.ui;

import android.animation.Animator;
import android.view.animation.Animation;

import kotlin.jvm.internal.Intrinsics;

public abstract class AnimationListenerAdapter implements Animation.AnimationListener, Animator.AnimatorListener {
    @Override // android.animation.Animator.AnimatorListener
    public void onAnimationCancel(Animator animator) {
        Intrinsics.checkNotNullParameter(animator, "animation");
        onAnimationCancelDry();
    }

    public final void onAnimationCancelDry() {
    }

    @Override // android.animation.Animator.AnimatorListener
    public void onAnimationEnd(Animator animator) {
        Intrinsics.checkNotNullParameter(animator, "animation");
        onAnimationEndDry();
    }

    @Override // android.animation.Animator.AnimatorListener
    public void onAnimationRepeat(Animator animator) {
        Intrinsics.checkNotNullParameter(animator, "animation");
        onAnimationRepeatDry();
    }

    @Override // android.animation.Animator.AnimatorListener
    public void onAnimationStart(Animator animator) {
        Intrinsics.checkNotNullParameter(animator, "animation");
        onAnimationStartDry();
    }

    @Override // android.view.animation.Animation.AnimationListener
    public void onAnimationEnd(Animation animation) {
        Intrinsics.checkNotNullParameter(animation, "animation");
        onAnimationEndDry();
    }

    /**
     * Empty default; subclasses override it to act once an animation of either kind ends.
     */
    public void onAnimationEndDry() {
    }

    public final void onAnimationRepeatDry() {
    }

    @Override // android.view.animation.Animation.AnimationListener
    public void onAnimationStart(Animation animation) {
        Intrinsics.checkNotNullParameter(animation, "animation");
        onAnimationStartDry();
    }

    public void onAnimationStartDry() {
    }

    @Override // android.view.animation.Animation.AnimationListener
    public void onAnimationRepeat(Animation animation) {
        Intrinsics.checkNotNullParameter(animation, "animation");
        onAnimationRepeatDry();
    }
}
