/*
 * Creates ObjectAnimators that move a view along its Y translation between zero and plus or minus
 * its own height.
 */
package app.animation.translation;

import android.animation.ObjectAnimator;
import android.util.Property;
import android.view.View;

public final class TranslationAnimators {
    public static Builder byY() {
        return new Builder();
    }

    public static class Builder {
        public final Property<View, Float> translationYProperty;

        public Builder() {
            translationYProperty = View.TRANSLATION_Y;
        }

        /**
         * For a view 300 high, the translation runs from 300 to 0, rising into place from one
         * height below.
         */
        public ObjectAnimator fromBottomToTop(View view) {
            return ObjectAnimator.ofFloat(view, translationYProperty, view.getHeight(), 0f);
        }

        public ObjectAnimator fromTopToBottom(View view) {
            // Runs from -300 to 0 for the same view, descending into place from one height above.
            return ObjectAnimator.ofFloat(view, translationYProperty, -view.getHeight(), 0f);
        }

        public ObjectAnimator sharedTransition(View view, float translation) {
            return ObjectAnimator.ofFloat(view, translationYProperty, 0f, translation);
        }

        public ObjectAnimator toBottom(View view) {
            return ObjectAnimator.ofFloat(view, translationYProperty, 0f, view.getHeight());
        }

        /**
         * Height is read when the animator is built, so a view not yet measured has height 0 and
         * the animator leaves it in place.
         */
        public ObjectAnimator toTop(View view) {
            float currentY = view.getY();
            int height = view.getHeight();
            return ObjectAnimator.ofFloat(view, translationYProperty, 0f, -view.getHeight());
        }
    }
}
