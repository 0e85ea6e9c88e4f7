/*
 * Animates a Conductor screen change using two views looked up by id inside the container. On
 * push, the bottom view is given a bottom-to-top translation and the top view a fade-in; on pop,
 * the top view fades out and the bottom view translates to the bottom. Lookups go through
 * RideshareViewFinder, all animators are collected in one AnimatorBuilder, and they play together
 * under the default easing.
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

public final class RideshareTransition extends AnimatorChangeHandler {
	public final int topViewId;
	public final int bottomViewId;

	public RideshareTransition() {
		this(R.id.view_rideshare_background, R.id.linearlayout_rideshare_container);
	}

	public final int getBottomViewId() {
		return this.bottomViewId;
	}

	public final int getTopViewId() {
		return this.topViewId;
	}

	public RideshareTransition(int topViewId, int bottomViewId) {
		// False is the base class's remove-from-view-on-push flag, so the outgoing view stays in
		// the container after a push.
		super(false);
		this.topViewId = topViewId;
		this.bottomViewId = bottomViewId;
	}

	@Override
	public Animator getAnimator(ViewGroup container, View from, View to, boolean isPush, boolean toAddedToContainer) {
		Intrinsics.checkNotNullParameter(container, "container");
		RideshareViewFinder findView = new RideshareViewFinder(container);
		View top = (View) findView.invoke(topViewId);
		View bottom = (View) findView.invoke(bottomViewId);
		AnimatorSet animator = new AnimatorSet();
		AnimatorBuilder builder = new AnimatorBuilder();
		// A push needs an incoming view and a pop needs an outgoing one; otherwise the builder
		// stays empty and the returned set animates nothing.
		boolean isPushing = isPush && to != null;
		boolean isPopping = !isPush && from != null;
		if (isPushing) {
			// An id missing from the container yields null, and that view is simply left
			// unanimated.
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
