/*
 * A binder for the loading row that shows nothing. The generic invoke casts the receiver to View,
 * calls the typed invoke, and returns Unit. The typed invoke only checks that both arguments are
 * non-null.
 */
package app.loyalty.store;

import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Binds the loading item of the purchase history list; it has nothing to show.
 */
public final class LoadingItemBinder extends Lambda implements Function2 {
    public static final LoadingItemBinder INSTANCE = new LoadingItemBinder();

    @Override
    public Object invoke(Object receiver, Object it) {
        invoke((View) receiver, it);
        return Unit.INSTANCE;
    }

    public LoadingItemBinder() {
        // Arity 2 matches the view and the item that the list passes to each binder.
        super(2);
    }

    public final void invoke(View receiver, Object it) {
        Intrinsics.checkNotNullParameter(receiver, "$receiver");
        Intrinsics.checkNotNullParameter(it, "it");
    }
}
