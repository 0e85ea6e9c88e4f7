/*
 * Wraps the container's findViewById as a Kotlin one-argument function. The generic invoke unboxes
 * any Number id, and a missing view yields null rather than an error.
 */
package app.animation.transition;

import android.view.View;
import android.view.ViewGroup;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class RideshareViewFinder extends Lambda implements Function1 {
	public final ViewGroup container;

	public RideshareViewFinder(ViewGroup viewGroup) {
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
