/*
 * Slides views horizontally for Conductor controller changes. On push the old view moves right by
 * its width while the new view comes in from the left. On pop the old view moves left while the
 * new view comes in from the right. All animators start together in one AnimatorSet, and
 * resetFromView clears the offset afterwards.
 */
package taxi.tap30.passenger.ui.animation.transition;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.view.View;
import android.view.ViewGroup;

import com.bluelinelabs.conductor.ControllerChangeHandler;
import com.bluelinelabs.conductor.changehandler.AnimatorChangeHandler;

public class ReverseHorizontalChangeHandler extends AnimatorChangeHandler {
    public ReverseHorizontalChangeHandler() {
    }

    public ReverseHorizontalChangeHandler(boolean removesFromViewOnPush) {
        super(removesFromViewOnPush);
    }

    public ReverseHorizontalChangeHandler(long animationDuration) {
        super(animationDuration);
    }

    public ReverseHorizontalChangeHandler(long animationDuration, boolean removesFromViewOnPush) {
        super(animationDuration, removesFromViewOnPush);
    }

    @Override
    protected Animator getAnimator(ViewGroup container, View from, View to, boolean isPush, boolean toAddedToContainer) {
        AnimatorSet animatorSet = new AnimatorSet();
        if (!isPush) {
            if (from != null) {
                // With a single value, the animator starts from the view's current translationX.
                animatorSet.play(ObjectAnimator.ofFloat(from, View.TRANSLATION_X, -from.getWidth()));
            }
            if (to != null) {
                animatorSet.play(ObjectAnimator.ofFloat(to, View.TRANSLATION_X, to.getWidth(), 0));
            }
        } else {
            if (from != null) {
                animatorSet.play(ObjectAnimator.ofFloat(from, View.TRANSLATION_X, from.getWidth()));

            }
            if (to != null) {
                // The new view starts its own width to the left of wherever the old view sits. For
                // example, a width of 1080 and an old offset of 0 give a start of -1080.
                float x = from != null ? from.getTranslationX() : 0;

                animatorSet.play(ObjectAnimator.ofFloat(to, View.TRANSLATION_X, x - to.getWidth(), 0));
            }
        }
        return animatorSet;
    }

    @Override
    protected void resetFromView(View from) {
        // Clears the slide offset so the old view is not left shifted off screen if it is shown
        // again.
        from.setTranslationX(0);
    }

    @Override
    public ControllerChangeHandler copy() {
        // The copy keeps both the duration and the removal flag.
        return new ReverseHorizontalChangeHandler(getAnimationDuration(), removesFromViewOnPush());
    }
}
