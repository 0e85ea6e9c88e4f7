/*
 * Adapts a Kotlin one-argument function to a LiveData Observer: the function is invoked for each
 * non-null value, and null emissions are skipped.
 */
package taxi.tap30.core.framework.utils.base.fragment;

import androidx.lifecycle.Observer;

import kotlin.jvm.functions.Function1;

public final class StateChangeObserver<T> implements Observer<T> {
    public final Function1 callback;

    @Override
    public final void onChanged(T it) {
        if (it != null) {
            this.callback.invoke(it);
        }

    }

    public StateChangeObserver(Function1 block) {
        super();
        this.callback = block;
    }
}
