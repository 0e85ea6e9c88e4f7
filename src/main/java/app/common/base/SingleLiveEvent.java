/*
 * LiveData that delivers each value at most once. setValue raises the pending flag before storing
 * the value, and every observer is wrapped so it forwards a change only if it can clear that flag.
 * With several observers, only the first to see a value receives it; call emits null as a bare
 * signal.
 */
package app.common.base;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;
import androidx.lifecycle.MutableLiveData;
import kotlin.jvm.internal.Intrinsics;

import java.util.concurrent.atomic.AtomicBoolean;

public final class SingleLiveEvent<T> extends MutableLiveData<T> {
    public final AtomicBoolean pending = new AtomicBoolean(false);

    public final void call() {
        setValue(null);
    }

    @Override
    public void observe(LifecycleOwner lifecycleOwner, final Observer<? super T> observer) {
        Intrinsics.checkNotNullParameter(lifecycleOwner, "owner");
        Intrinsics.checkNotNullParameter(observer, "observer");
        super.observe(lifecycleOwner, new Observer<T>() {
            @Override
            public final void onChanged(T value) {
                // deliver each value at most once
                if (pending.compareAndSet(true, false)) {
                    observer.onChanged(value);
                }
            }
        });
    }

    @Override
    public void setValue(T t) {
        // Raised before super.setValue, because that call dispatches to active observers right
        // away and they must already see the flag set.
        pending.set(true);
        super.setValue(t);
    }
}
