/*
 * Adapts a Kotlin Function0 to Runnable; the result is discarded, but a null result makes the
 * check throw after the function has run.
 */
package app.core;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class FunctionRunnable implements Runnable {
    public final Function0 function;

    public FunctionRunnable(Function0 function) {
        this.function = function;
    }

    @Override
    public final void run() {
        Object result = function.invoke();
        Intrinsics.checkExpressionValueIsNotNull(result, "invoke(...)");
    }

}
