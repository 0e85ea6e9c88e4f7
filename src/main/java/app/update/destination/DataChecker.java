/*
 * Wraps a value that may be null: canHandleDestination reports whether it is present, and getData
 * returns it but throws if it is null.
 */
package app.update.destination;

import kotlin.jvm.internal.Intrinsics;

public final class DataChecker<T> {
    public final T data;

    public DataChecker(T t) {
        this.data = t;
    }

    public boolean canHandleDestination() {
        return this.data != null;
    }

    public T getData() {
        T t = this.data;
        Intrinsics.checkNotNull(t);
        return t;
    }
}
