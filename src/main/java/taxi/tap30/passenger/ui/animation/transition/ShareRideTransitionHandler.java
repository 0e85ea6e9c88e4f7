/*
 * Animates the ride-share sheet. On push it slides the bottom container up and fades in the top
 * background. On pop it fades the background out and slides the container down. Views come from
 * ShareRideViewFinder, which may yield null, so each animation is added only when its view exists.
 * All animators run together in one AnimatorSet under the default easing.
 */
package taxi.tap30.passenger.ui.animation.transition;

import kotlin.jvm.internal.Intrinsics;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.TimeInterpolator;
import android.view.View;
import android.view.ViewGroup;

import app.animation.easing.EasingsKt;

import com.bluelinelabs.conductor.changehandler.AnimatorChangeHandler;

import java.util.Collection;

import app.util.AnimatorBuilder;

import taxi.tap30.passenger.play.R;

public final class ShareRideTransitionHandler
        extends AnimatorChangeHandler {
    private final int topViewId;
    private final int bottomViewId;

    public final int getTopViewId() {
        return this.topViewId;
    }

    public final int getBottomViewId() {
        return this.bottomViewId;
    }

    public ShareRideTransitionHandler(int topViewId, int bottomViewId) {
        // Passing false keeps the from view attached to the container after a push instead of
        // removing it.
        super(false);
        this.topViewId = topViewId;
        this.bottomViewId = bottomViewId;
    }

    public ShareRideTransitionHandler() {
        this(R.id.view_rideshare_background, R.id.linearlayout_rideshare_container);
    }

    @Override
    protected Animator getAnimator(ViewGroup container, View from, View to, boolean isPush, boolean toAddedToContainer) {
        Intrinsics.checkParameterIsNotNull(container, "container");
        final ShareRideViewFinder finder = new ShareRideViewFinder(container);
        final View topView = finder.invoke(this.topViewId);
        final View bottomView = finder.invoke(this.bottomViewId);
        final AnimatorSet animatorSet = new AnimatorSet();
        final AnimatorBuilder animatorList = new AnimatorBuilder();
        // Entering when a view is pushed in, exiting when the current view is popped
        final boolean isEntering = (isPush && to != null);
        final boolean isExiting = (!isPush && from != null);

        if (isEntering) {
            if (bottomView != null) {
                // The entry slide lasts 600 and the fade 200, started together, so the fade ends
                // well before the slide.
                animatorList.translateBottomToTop(bottomView, 600);
            }
            if (topView != null) {
                animatorList.fadeIn(topView, 200);
            }
        } else if (isExiting) {
            if (topView != null) {
                // The exit runs shorter than the entry: 100 for the fade and 400 for the slide.
                animatorList.fadeOut(topView, 100);
            }
            if (bottomView != null) {
                animatorList.translateToBottom(bottomView, 400);
            }
        }
        TimeInterpolator easing = (TimeInterpolator) EasingsKt.defaultEasing();
        animatorSet.setInterpolator(easing);
        // When neither branch runs or both views are missing, the set is empty and completes at
        // once.
        animatorSet.playTogether((Collection) animatorList);


        return (Animator) animatorSet;
    }

    @Override
    protected void resetFromView(View from) {
        // The from view needs no reset; only the Kotlin null check runs.
        Intrinsics.checkParameterIsNotNull(from, "from");
    }
}
