/*
 * Makes its target visible when an animation starts, for both the Animator and the view Animation
 * APIs; every other callback only checks that its argument is non-null.
 */
package app.ui;

import android.animation.Animator;
import android.view.View;
import android.view.animation.Animation;

import kotlin.jvm.internal.Intrinsics;

public final class ViewVisibilityListener implements Animator.AnimatorListener, Animation.AnimationListener {
    /**
     * The view whose visibility changes, held strongly for as long as the listener lives.
     */
    public final View target;

    public ViewVisibilityListener(View view) {
        Intrinsics.checkNotNullParameter(view, "target");
        this.target = view;
    }

    /**
     * Cancel, end and repeat leave the view as it is, so a cancelled animation still leaves it
     * visible.
     */
    @Override // android.animation.Animator.AnimatorListener
    public void onAnimationCancel(Animator animator) {
        Intrinsics.checkNotNullParameter(animator, "animator");
    }

    @Override // android.animation.Animator.AnimatorListener
    public void onAnimationEnd(Animator animator) {
        Intrinsics.checkNotNullParameter(animator, "animator");
    }

    @Override // android.view.animation.Animation.AnimationListener
    public void onAnimationEnd(Animation animation) {
        Intrinsics.checkNotNullParameter(animation, "animation");
    }

    @Override // android.animation.Animator.AnimatorListener
    public void onAnimationRepeat(Animator animator) {
        Intrinsics.checkNotNullParameter(animator, "animator");
    }

    @Override // android.view.animation.Animation.AnimationListener
    public void onAnimationRepeat(Animation animation) {
        Intrinsics.checkNotNullParameter(animation, "animation");
    }

    /**
     * Visibility is set at the start rather than at the end, so the view is visible while the
     * animation plays.
     */
    @Override // android.animation.Animator.AnimatorListener
    public void onAnimationStart(Animator animator) {
        Intrinsics.checkNotNullParameter(animator, "animator");
        // Nothing later hides the view again.
        this.target.setVisibility(View.VISIBLE);
    }

    /**
     * Same effect for view Animations as for Animators above.
     */
    @Override // android.view.animation.Animation.AnimationListener
    public void onAnimationStart(Animation animation) {
        Intrinsics.checkNotNullParameter(animation, "animation");
        this.target.setVisibility(View.VISIBLE);
    }
}
