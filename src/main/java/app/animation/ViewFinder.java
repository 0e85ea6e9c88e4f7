/*
 * Wraps a container so that an int view id can be looked up like a one-argument function,
 * returning the matching descendant view or null.
 */
package app.animation;

import android.view.View;
import android.view.ViewGroup;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ViewFinder extends Lambda implements Function1 {
    public final ViewGroup container;

    public final View invoke(int id) {
        return this.container.findViewById(id);
    }

    public ViewFinder(ViewGroup container) {
        super(1);
        this.container = container;
    }

    @Override
    public Object invoke(Object value) {
        // A non-Number argument throws ClassCastException.
        return this.invoke(((Number) value).intValue());
    }
}
