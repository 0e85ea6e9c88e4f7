/*
 * Conductor change handler that swaps controller views with no animation: its duration is zero and
 * getAnimator returns an empty AnimatorSet, which finishes at once.
 */
package app.transition;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.view.View;
import android.view.ViewGroup;

import com.bluelinelabs.conductor.ControllerChangeHandler;

import com.bluelinelabs.conductor.changehandler.AnimatorChangeHandler;

import kotlin.jvm.internal.Intrinsics;

public final class EmptyTransition extends AnimatorChangeHandler {
    public EmptyTransition() {
        // The false argument keeps the from view attached on a push.
        super(0L, false);
    }

    @Override
    public Animator getAnimator(ViewGroup container, View from, View to, boolean isPush, boolean toAddedToView) {
        Intrinsics.checkNotNullParameter(container, "container");
        return new AnimatorSet();
    }

    @Override
    public void resetFromView(View from) {
        Intrinsics.checkNotNullParameter(from, "from");
    }

    @Override
    public ControllerChangeHandler copy() {
        return new EmptyTransition();
    }

    @Override
    public boolean isReusable() {
        // True lets Conductor reuse this instance, which holds no state.
        return true;
    }
}
