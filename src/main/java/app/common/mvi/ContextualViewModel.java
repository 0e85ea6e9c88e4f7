/*
 * A view model base that hands a dispatcher provider to BaseViewModel. The no-argument constructor
 * sets bit 1 of the defaults mask, so the provider comes from
 * CoroutineDispatchers.coroutineDispatcherProvider().
 */
package app.common.mvi;

import kotlin.jvm.internal.DefaultConstructorMarker;

import app.common.dispatch.DispatcherProvider;
import app.lifecycle.BaseViewModel;
import core.coroutine.CoroutineDispatchers;

public class ContextualViewModel extends BaseViewModel {

    /**
     * @param coroutineContexts coroutine contexts.
     */
    public ContextualViewModel(DispatcherProvider coroutineContexts) {
        super(coroutineContexts);
    }

    public /* synthetic */ ContextualViewModel(DispatcherProvider dispatcherProvider, int defaultsMask, DefaultConstructorMarker marker) {
        // When bit 1 of the mask is set, the passed provider is ignored and the default one is
        // used.
        this((defaultsMask & 1) != 0 ? CoroutineDispatchers.coroutineDispatcherProvider() : dispatcherProvider);
    }

    public ContextualViewModel() {
        this(null, 1, null);
    }
}
