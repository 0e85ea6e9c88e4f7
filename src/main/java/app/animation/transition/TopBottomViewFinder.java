/*
 * Exposes the container's findViewById as a Kotlin one-argument function. The generic invoke
 * accepts any Number as the id, and an id missing from the container returns null.
 */
package app.animation.transition;

import android.view.View;
import android.view.ViewGroup;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class TopBottomViewFinder extends Lambda implements Function1 {
	public final ViewGroup container;

	public TopBottomViewFinder(ViewGroup viewGroup) {
		super(1);
		this.container = viewGroup;
	}

	@Override
	public Object invoke(Object id) {
		return invoke(((Number) id).intValue());
	}

	public final View invoke(int id) {
		return this.container.findViewById(id);
	}
}
