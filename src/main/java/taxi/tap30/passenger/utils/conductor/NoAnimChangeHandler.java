/*
 * Supplies a Conductor change handler whose transitions finish at once, with no animation and no
 * view state to undo afterwards.
 */
package taxi.tap30.passenger.utils.conductor;

import kotlin.jvm.internal.Intrinsics;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.view.View;
import android.view.ViewGroup;

import com.bluelinelabs.conductor.ControllerChangeHandler;
import com.bluelinelabs.conductor.changehandler.AnimatorChangeHandler;

import org.jetbrains.annotations.NotNull;

/**
 * Change handler that swaps controller views immediately, using an empty animator set.
 */
public final class NoAnimChangeHandler extends AnimatorChangeHandler {

    public NoAnimChangeHandler() {
        // Zero duration; false asks the base handler to keep the outgoing view attached on push.
        super(0L, false);
    }

    protected Animator getAnimator(
            @NotNull ViewGroup container,
            View from,
            View to,
            boolean isPush,
            boolean toAddedToContainer) {

        Intrinsics.checkParameterIsNotNull(container, "container");
        // An empty set ends as soon as it starts, so the views swap without motion.
        return (Animator) (new AnimatorSet());
    }

    protected void resetFromView(@NotNull View from) {
        // No view properties were animated, so there is nothing to restore.
        Intrinsics.checkParameterIsNotNull(from, "from");
    }


    public @NotNull
    ControllerChangeHandler copy() {
        return (ControllerChangeHandler) (new NoAnimChangeHandler());
    }

    /**
     * Holds no per-change state, so one instance can serve repeated changes.
     */
    public boolean isReusable() {
        return true;
    }
}
