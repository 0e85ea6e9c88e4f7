/*
 * Builds the animation for the rate-ride screen change. On push it fades in the rating group and
 * moves the trip info view to -88 dp through AnimatorBuilder. On pop it fades the group out and
 * moves the trip view between -88 dp and 0. Both views are looked up by id from the container
 * through RateRideViewFinder. All collected animators start together in one AnimatorSet with the
 * default easing.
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
import app.util.ContextKt;

import taxi.tap30.passenger.play.R;

public final class RateRideChangeHandler
        extends AnimatorChangeHandler {
    private final int rateTripViewId;
    private final int rateViewGroupId;
    private final int rate;

    public final int getRateTripViewId() {
        return this.rateTripViewId;
    }

    public final int getRateViewGroupId() {
        return this.rateViewGroupId;
    }

    public final int getRate() {
        return this.rate;
    }

    public RateRideChangeHandler(int rateTripViewId, int rateViewGroupId, int rate) {
        this.rateTripViewId = rateTripViewId;
        this.rateViewGroupId = rateViewGroupId;
        this.rate = rate;
    }

    public RateRideChangeHandler() {
        // The default ids point at the rating info trip view and the rating layout, with a rate of
        // 0.
        this(R.id.ratetripview_raterideinfo_info, R.id.layout_rateride_rating, 0);
    }

    @Override
    protected Animator getAnimator(ViewGroup container, View from, View to, boolean isPush, boolean toAddedToContainer) {
        Intrinsics.checkParameterIsNotNull(container, "container");
        final RateRideViewFinder finder = new RateRideViewFinder(container);
        // Entering when a view is pushed in, exiting when the current view is popped
        final boolean isEntering = (isPush && to != null);
        final boolean isExiting = (!isPush && from != null);
        // Both lookups throw if either id is absent, even when neither branch below adds an
        // animator.
        final View rateTriView = finder.invoke(this.rateTripViewId);
        final View rateRideV = finder.invoke(this.rateViewGroupId);

        final AnimatorSet animatorSet = new AnimatorSet();

        final AnimatorBuilder animatorList = new AnimatorBuilder();


        if (isEntering) {
            // Every step here lasts 300, so the whole set runs for 300.
            animatorList.fadeIn(rateRideV, 300);
            animatorList.translateY(rateTriView, -(float) ContextKt.getDp(88), 300L);
        } else if (isExiting) {
            animatorList.fadeOut(rateRideV, 300);
            // The exit move is given both -88 dp and 0, while the entry move gets only -88 dp.
            animatorList.translateY(rateTriView, -(float) ContextKt.getDp(88), 0f, 300L);
        }
        // AnimatorSet applies this interpolator to every child animator.
        TimeInterpolator easing = (TimeInterpolator) EasingsKt.defaultEasing();
        animatorSet.setInterpolator(easing);
        // If the change is neither entering nor exiting, the builder is empty and the set finishes
        // at once.
        animatorSet.playTogether((Collection) animatorList);


        return (Animator) animatorSet;
    }

    @Override
    protected void resetFromView(View from) {
        // Nothing is reset on the from view; only the Kotlin null check runs.
        Intrinsics.checkParameterIsNotNull(from, "from");
    }

}
