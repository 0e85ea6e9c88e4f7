/*
 * Function wrapper that looks up a view by id inside one container and is used to fetch the
 * transition's animated views.
 */
package taxi.tap30.passenger.feature.pre_book.transition;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import android.view.View;
import android.view.ViewGroup;

final class ViewFinder extends Lambda implements Function1 {
    final ViewGroup $container;

    /**
     * The generic entry unboxes its argument, so passing anything but a Number throws
     * ClassCastException.
     */
    @Override
    public Object invoke(Object obj) {
        return invoke(((Number) obj).intValue());
    }

    public final View invoke(int i) {
        return this.$container.findViewById(i);
    }

    ViewFinder(ViewGroup viewGroup) {
        super(1);
        this.$container = viewGroup;
    }
}
