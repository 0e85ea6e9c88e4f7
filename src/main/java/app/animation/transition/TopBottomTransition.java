/*
 * Animates a Conductor screen change using a top view and a bottom view looked up by id in the
 * container. A push gives the bottom view a bottom-to-top translation and fades in the top view. A
 * pop fades out the top view and translates the bottom view to the bottom. Animators are gathered
 * in one AnimatorBuilder and played together under the default easing.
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

public final class TopBottomTransition extends AnimatorChangeHandler {
	public final int topViewId;
	public final int bottomViewId;

	public TopBottomTransition() {
		this(R.id.cancellation_ride_penalty_top_view, R.id.cancellation_ride_penalty_bottom_view);
	}

	public final int getBottomViewId() {
		return this.bottomViewId;
	}

	public final int getTopViewId() {
		return this.topViewId;
	}

	public TopBottomTransition(int topViewId, int bottomViewId) {
		// False is the base class's remove-from-view-on-push flag, so the outgoing view remains in
		// the container once a push completes.
		super(false);
		this.topViewId = topViewId;
		this.bottomViewId = bottomViewId;
	}

	@Override
	public Animator getAnimator(ViewGroup container, View from, View to, boolean isPush, boolean toAddedToContainer) {
		Intrinsics.checkNotNullParameter(container, "container");
		TopBottomViewFinder findView = new TopBottomViewFinder(container);
		View top = (View) findView.invoke(topViewId);
		View bottom = (View) findView.invoke(bottomViewId);
		AnimatorSet animator = new AnimatorSet();
		AnimatorBuilder builder = new AnimatorBuilder();
		// Without an incoming view on push or an outgoing view on pop, no branch runs and an empty
		// set is returned.
		boolean isPushing = isPush && to != null;
		boolean isPopping = !isPush && from != null;
		if (isPushing) {
			if (bottom != null) {
				builder.translateBottomToTop(bottom, 600);
			}
			if (top != null) {
				builder.fadeIn(top, 200);
			}
		} else if (isPopping) {
			if (top != null) {
				builder.fadeOut(top, 100);
			}
			if (bottom != null) {
				builder.translateToBottom(bottom, 400);
			}
		}
		animator.setInterpolator(EasingsKt.defaultEasing());
		animator.playTogether(builder);
		return animator;
	}

	@Override
	public void resetFromView(View from) {
		Intrinsics.checkNotNullParameter(from, "from");
	}
}
