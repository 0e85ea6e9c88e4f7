package app.util2;

import m.m0.c.Function0;
import m.m0.d.Intrinsics;

/**
 * Adapts a Function0 to Runnable. A null result from the action throws.
 */
public final class InvokeRunnable implements Runnable {
    public final Function0 action;

    public InvokeRunnable(Function0 action) {
        this.action = action;
    }

    @Override
    public final void run() {
        Intrinsics.checkNotNullExpressionValue(this.action.invoke(), "invoke(...)");
    }
}
