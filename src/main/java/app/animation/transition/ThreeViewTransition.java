/*
 * Animates three views, found by id in the container, during a Conductor screen change. A push
 * translates the middle and handle views bottom to top, while the top view moves down from above,
 * fades in and scales up from half size. A pop sends the top view to the top and the other two to
 * the bottom. Lookups go through ThreeViewFinder, so every id must be present or getAnimator
 * throws.
 */
package app.animation.transition;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.view.View;
import android.view.ViewGroup;

import app.animation.easing.EasingsKt;
import app.util.AnimatorBuilder;

import com.bluelinelabs.conductor.changehandler.AnimatorChangeHandler;

import kotlin.jvm.internal.Intrinsics;

import taxi.tap30.passenger.play.R;

public final class ThreeViewTransition extends AnimatorChangeHandler {
	public final int handleViewId;
	public final int middleViewId;
	public final int topViewId;

	public ThreeViewTransition() {
		this(R.id.inRideTopActionsPart, R.id.inRideBottomSheetLayout, R.id.inRideBottomSheetHandle);
	}

	public ThreeViewTransition(int topViewId, int middleViewId, int bottomViewId) {
		this.topViewId = topViewId;
		this.middleViewId = middleViewId;
		// The third constructor argument is stored as the handle id; the no-arg constructor passes
		// the bottom-sheet handle there.
		this.handleViewId = bottomViewId;
	}

	@Override
	public Animator getAnimator(ViewGroup container, View from, View to, boolean isPush, boolean fromAddedToContainer) {
		Intrinsics.checkNotNullParameter(container, "container");
		ThreeViewFinder viewFinder = new ThreeViewFinder(container);
		View top = (View) viewFinder.invoke(topViewId);
		View middle = (View) viewFinder.invoke(middleViewId);
		View handle = (View) viewFinder.invoke(handleViewId);
		AnimatorSet animatorSet = new AnimatorSet();
		AnimatorBuilder animatorBuilder = new AnimatorBuilder();
		boolean isPushing = isPush && to != null;
		boolean isPopping = !isPush && from != null;
		if (isPushing) {
			animatorBuilder.translateBottomToTop(middle, 600);
			animatorBuilder.translateBottomToTop(handle, 600);
			// Starts the top view at minus twice its current y: a view at y 40 begins at
			// translation -80 and moves to 0.
			animatorBuilder.translateY(top, -2 * top.getY(), 0, Long.valueOf(600));
			animatorBuilder.fadeIn(top, 600);
			animatorBuilder.scale(top, .5f, 1, Long.valueOf(600));
		} else if (isPopping) {
			animatorBuilder.translateToTop(top, 400);
			animatorBuilder.translateToBottom(middle, 400);
			animatorBuilder.translateToBottom(handle, 400);
		}
		animatorSet.setInterpolator(EasingsKt.defaultEasing());
		animatorSet.playTogether(animatorBuilder);
		return animatorSet;
	}

	@Override
	public void resetFromView(View from) {
		Intrinsics.checkNotNullParameter(from, "from");
	}
}
