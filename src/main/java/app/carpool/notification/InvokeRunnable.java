/*
 * Wraps a no-argument Kotlin function as a Runnable.
 */
package app.carpool.notification;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class InvokeRunnable implements Runnable {

    public final Function0<?> action;

    public InvokeRunnable(Function0<?> action) {
        this.action = action;
    }

    @Override
    public final void run() {
        // Runs the action and throws if it returns null; any other returned value is discarded.
        Intrinsics.checkNotNullExpressionValue(action.invoke(), "invoke(...)");
    }

}
