/*
 * Looks up views by id in one container as a Kotlin one-argument function, and fails fast instead
 * of returning null.
 */
package app.animation.transition;

import android.view.View;
import android.view.ViewGroup;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ThreeViewFinder extends Lambda implements Function1 {
	public final ViewGroup container;

	public ThreeViewFinder(ViewGroup viewGroup) {
		super(1);
		this.container = viewGroup;
	}

	@Override
	public Object invoke(Object id) {
		return invoke(((Number) id).intValue());
	}

	public final View invoke(int id) {
		Object findViewById = this.container.findViewById(id);
		// Throws a NullPointerException when the id is absent from the container, so callers
		// always receive a non-null View.
		Intrinsics.checkNotNullExpressionValue(findViewById, "container.findViewById<T>(id)");
		return (View) findViewById;
	}
}
