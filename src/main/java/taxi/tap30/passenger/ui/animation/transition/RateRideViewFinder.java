/*
 * Looks up views inside the transition container for RateRideChangeHandler as a Kotlin Function1.
 * The boxed invoke unboxes a Number and delegates to the int overload.
 */
package taxi.tap30.passenger.ui.animation.transition;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function1;

import android.view.View;
import android.view.ViewGroup;

// Looks up a child view of the container by its id
final class RateRideViewFinder
        extends Lambda
        implements Function1 {
    final ViewGroup container;

    @Override
    public Object invoke(Object id) {
        return invoke(((Number) id).intValue());
    }

    public final View invoke(int id) {
        View view = this.container.findViewById(id);
        // Throws when findViewById returns null, so every requested id must exist under the
        // container.
        Intrinsics.checkExpressionValueIsNotNull(view, "container.findViewById(id)");
        return view;
    }

    RateRideViewFinder(ViewGroup container) {
        // Arity 1 tells the Kotlin Lambda base that this function takes one argument.
        super(1);
        this.container = container;
    }
}
