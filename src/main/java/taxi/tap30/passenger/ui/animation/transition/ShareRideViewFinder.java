package taxi.tap30.passenger.ui.animation.transition;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function1;

import android.view.View;
import android.view.ViewGroup;

// Looks up a child view of the container by its id; may return null
final class ShareRideViewFinder
        extends Lambda
        implements Function1 {
    final ViewGroup container;

    @Override
    public Object invoke(Object id) {
        // Generic Function1 entry unboxes the id, so it must be a Number.
        return invoke(((Number) id).intValue());
    }

    /**
     * No null check here. Every caller must handle a missing view.
     */
    public final View invoke(int id) {
        return this.container.findViewById(id);
    }

    ShareRideViewFinder(ViewGroup container) {
        super(1);
        this.container = container;
    }
}
