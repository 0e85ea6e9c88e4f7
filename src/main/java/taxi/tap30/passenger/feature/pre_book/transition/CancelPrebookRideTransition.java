/*
 * Conductor change handler for the cancel-prebook bottom sheet, in which a background view fades
 * and a container view slides vertically. It finds both views by id inside the change container,
 * picks push or pop behaviour from the flags, gathers the matching animators and plays them
 * together under one easing curve.
 */
package taxi.tap30.passenger.feature.pre_book.transition;

import kotlin.jvm.internal.Intrinsics;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.view.View;
import android.view.ViewGroup;

import animator.AnimatorCollection;

import com.bluelinelabs.conductor.changehandler.AnimatorChangeHandler;

import easing.Easings;

import taxi.tap30.passenger.play.R;

public final class CancelPrebookRideTransition extends AnimatorChangeHandler {
    private final int bottomViewId;
    private final int topViewId;

    public final int getTopViewId() {
        return this.topViewId;
    }

    public final int getBottomViewId() {
        return this.bottomViewId;
    }

    public CancelPrebookRideTransition(int i, int i2) {
        // Passing false tells the base handler to keep the outgoing view in place on push, so the
        // screen underneath stays visible behind the sheet.
        super(false);
        this.topViewId = i;
        this.bottomViewId = i2;
    }

    public CancelPrebookRideTransition() {
        this(R.id.view_cancel_ride_bottomup_background, R.id.layout_cancel_ride_bottomup_container);
    }

    @Override
    protected Animator getAnimator(ViewGroup viewGroup, View view, View view2, boolean z, boolean z2) {
        boolean z3;
        boolean z4;
        Intrinsics.checkParameterIsNotNull(viewGroup, "container");
        ViewFinder viewFinder = new ViewFinder(viewGroup);
        // Either lookup returns null when the id is absent, and each step below skips a missing
        // view instead of failing.
        View invoke = viewFinder.invoke(this.topViewId);
        View invoke2 = viewFinder.invoke(this.bottomViewId);
        AnimatorSet animatorSet = new AnimatorSet();
        AnimatorCollection animatorCollection = new AnimatorCollection();
        // Push with an incoming view animates in, and pop with an outgoing view animates out. Any
        // other combination leaves the collection empty, so the returned set ends at once.
        if (!z || view2 == null) {
            z3 = false;
        } else {
            z3 = true;
        }
        if (!z && view != null) {
            z4 = true;
        } else {
            z4 = false;
        }
        // Push slides the container up and fades the background in; pop does the reverse.
        if (z3) {
            if (invoke2 != null) {
                animatorCollection.translateBottomToTop(invoke2, 600L);
            }
            if (invoke != null) {
                animatorCollection.fadeIn(invoke, 200L);
            }
        } else if (z4) {
            if (invoke != null) {
                animatorCollection.fadeOut(invoke, 100L);
            }
            if (invoke2 != null) {
                animatorCollection.translateToBottom(invoke2, 400L);
            }
        }
        animatorSet.setInterpolator(Easings.defaultEasing());
        animatorSet.playTogether(animatorCollection);
        return animatorSet;
    }

    @Override
    protected void resetFromView(View view) {
        Intrinsics.checkParameterIsNotNull(view, "from");
    }
}
