/*
 * Wraps a camera listener for BaseMap's move-cancelled list and keeps the original in listener, so
 * removal can match it by identity. The untyped invoke casts its argument to ApiType, forwards it
 * and returns Unit.
 */
package app.map;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class CameraMoveCancelledAdapter extends Lambda implements Function1 {
    public final Function1 listener;

    public final void invoke(ApiType apiType) {
        this.listener.invoke(apiType);
    }

    public CameraMoveCancelledAdapter(Function1 listener) {
        super(1);
        this.listener = listener;
    }

    @Override
    public Object invoke(Object p1) {
        invoke((ApiType) p1);
        return Unit.INSTANCE;
    }
}
