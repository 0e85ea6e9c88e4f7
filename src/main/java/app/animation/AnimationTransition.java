/*
 * Conductor change handler that animates two views found by id inside the container. On push a
 * bottom view slides up while a background fades in, and on pop the background fades out while the
 * bottom view slides down. getAnimator looks both views up through ViewFinder and returns one
 * AnimatorSet to Conductor. The two ids are kept across state restoration through saveToBundle and
 * restoreFromBundle.
 */
package app.animation;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import app.animation.easing.EasingsKt;
import app.util.AnimatorBuilder;

public final class AnimationTransition extends com.bluelinelabs.conductor.changehandler.AnimatorChangeHandler {

    public static final TransitionCompanion Companion = new TransitionCompanion(null);

    public int bottomViewId;
    public int backgroundId;

    /**
     * Leaves both ids at 0 until restoreFromBundle or the setters assign them.
     */
    public AnimationTransition() {
    }

    public AnimationTransition(int bottomViewId, int backgroundId) {
        // Passing false keeps the from view in the container on push, so the view being covered
        // stays attached under the new one.
        super(false);
        this.bottomViewId = bottomViewId;
        this.backgroundId = backgroundId;
    }

    @Override
    public void resetFromView(View from) {
        Intrinsics.checkNotNullParameter(from, "from");
    }

    @Override
    public Animator getAnimator(
            ViewGroup container,
            View fromView,
            View toView,
            boolean isPush,
            boolean isPop)
    {
        Intrinsics.checkNotNullParameter(container, "container");
        // Both lookups search the whole container. An id with no match, such as the default 0,
        // yields null, and that view is then simply not animated.
        ViewFinder viewGetter = new ViewFinder(container);
        View backgroundView = viewGetter.invoke(backgroundId);
        View bottomView = viewGetter.invoke(bottomViewId);
        AnimatorSet animSet = new AnimatorSet();
        AnimatorBuilder animatorBuilder = new AnimatorBuilder();
        boolean isPushing = false;
        if (isPush && toView != null) {
            isPushing = true;
        }

        boolean isPopping = false;
        if (!isPush && fromView != null) {
            isPopping = true;
        }

        // Push animates only when a new view exists, and pop only when an old one does; in any
        // other case nothing is added to the builder.
        if (isPushing) {
            if (bottomView != null) {
                animatorBuilder.translateBottomToTop(bottomView, 600L);
            }

            if (backgroundView != null) {
                animatorBuilder.fadeIn(backgroundView, 200L);
            }
        } else if (isPopping) {
            if (backgroundView != null) {
                animatorBuilder.fadeOut(backgroundView, 100L);
            }

            if (bottomView != null) {
                animatorBuilder.translateToBottom(bottomView, 400L);
            }
        }

        // Setting the interpolator on the AnimatorSet applies it to every child animator.
        animSet.setInterpolator(EasingsKt.defaultEasing());
        // The parts run concurrently, so the set lasts as long as its longest part: a push takes
        // 600 ms (the slide, against a 200 ms fade), and a pop takes 400 ms.
        animSet.playTogether(animatorBuilder);
        return animSet;
    }

    @Override
    public void saveToBundle(Bundle bundle) {
        Intrinsics.checkNotNullParameter(bundle, "bundle");
        super.saveToBundle(bundle);
        // These keys must match the ones read in restoreFromBundle.
        bundle.putInt("BACKGROUNDVIEW", this.backgroundId);
        bundle.putInt("BOTTOMVIEW", this.bottomViewId);
    }

    @Override
    public void restoreFromBundle(Bundle bundle) {
        Intrinsics.checkNotNullParameter(bundle, "bundle");
        super.restoreFromBundle(bundle);
        // A missing key reads as 0, which finds no view.
        this.backgroundId = bundle.getInt("BACKGROUNDVIEW");
        this.bottomViewId = bundle.getInt("BOTTOMVIEW");
    }

    public final int getBottomViewId() {
        return this.bottomViewId;
    }

    public final void setBottomViewId(int bottomViewId) {
        this.bottomViewId = bottomViewId;
    }

    public final int getBackgroundId() {
        return this.backgroundId;
    }

    public final void setBackgroundId(int backgroundId) {
        this.backgroundId = backgroundId;
    }

    public static final class TransitionCompanion {
        public TransitionCompanion() {
        }

        public TransitionCompanion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
