/*
 * Builds cubic Bezier interpolators for animations, and fixes one curve as the shared default
 * easing used by the transitions.
 */
package app.animation.easing;

import android.view.animation.Interpolator;

import androidx.core.view.animation.PathInterpolatorCompat;

public final class EasingsKt {
	public static Interpolator defaultEasing() {
		return easing(0.25f, 0.1f, 0.25f, 1f);
	}

	public static Interpolator easing(float x1, float y1, float x2, float y2) {
		return PathInterpolatorCompat.create(x1, y1, x2, y2);
	}
}
