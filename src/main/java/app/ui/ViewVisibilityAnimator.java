/*
 * Hides its target when an animation of either kind ends, through the adapter's routing. It uses
 * View.INVISIBLE (4) when invisible is true and View.GONE (8) otherwise, and the one-argument
 * constructor picks GONE.
 */
package app.ui;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

public final class ViewVisibilityAnimator extends AnimationListenerAdapter {
    public final boolean invisible;
    public final View target;

    public ViewVisibilityAnimator(View view) {
        Intrinsics.checkNotNullParameter(view, "target");
        this.target = view;
        this.invisible = false;
    }

    public final View getTarget() {
        return this.target;
    }

    @Override // app.ui.AnimationListenerAdapter
    public void onAnimationEndDry() {
        super.onAnimationEndDry();
        this.target.setVisibility(this.invisible ? 4 : 8);
    }

    public ViewVisibilityAnimator(View view, boolean invisible) {
        Intrinsics.checkNotNullParameter(view, "target");
        this.target = view;
        this.invisible = invisible;
    }
}
