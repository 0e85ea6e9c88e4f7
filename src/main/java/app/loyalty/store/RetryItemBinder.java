/*
 * Binds the retry row of the purchase history list. The typed invoke checks that both arguments
 * are non-null and ignores the bound item. It then sets a click listener on the whole row that
 * calls onRetryButtonClicked.
 */
package app.loyalty.store;

import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Binds the retry item of the purchase history list.
 */
public final class RetryItemBinder extends Lambda implements Function2 {
    /**
     * Called when the retry item is clicked.
     */
    public final Function0<Unit> onRetryButtonClicked;

    @Override
    public Object invoke(Object receiver, Object it) {
        invoke((View) receiver, it);
        return Unit.INSTANCE;
    }

    public final void invoke(View receiver, Object it) {
        Intrinsics.checkNotNullParameter(receiver, "$receiver");
        Intrinsics.checkNotNullParameter(it, "it");

        // Setting the listener on every bind replaces any earlier one, so a recycled view calls
        // only this binder's callback.
        receiver.setOnClickListener((View.OnClickListener) (new View.OnClickListener() {
            public final void onClick(View view) {
                onRetryButtonClicked.invoke();
            }
        }));
    }

    public RetryItemBinder(Function0<Unit> onRetryButtonClicked) {
        // Arity 2 matches the view and item pair passed to every binder.
        super(2);
        this.onRetryButtonClicked = onRetryButtonClicked;
    }
}
