/*
 * Forwards lifecycle events from an owner to a LifeCycleScope: a resume event calls its onCreate
 * and a pause event calls its onDestroy, while onAny passes and all other events do nothing.
 */
package taxi.tap30.common.coroutines;

import androidx.lifecycle.GeneratedAdapter;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MethodCallsLogger;

public class LifeCycleScope_LifecycleAdapter implements GeneratedAdapter {
    public final LifeCycleScope lifeCycleScope;

    public LifeCycleScope_LifecycleAdapter(LifeCycleScope lifeCycleScope) {
        this.lifeCycleScope = lifeCycleScope;
    }

    @Override // androidx.lifecycle.GeneratedAdapter
    public void callMethods(LifecycleOwner owner, Lifecycle.Event event, boolean onAny, MethodCallsLogger logger) {
        boolean hasLogger;
        if (logger != null) {
            hasLogger = true;
        } else {
            hasLogger = false;
        }
        if (!onAny) {
            if (event == Lifecycle.Event.ON_RESUME) {
                // When a logger is passed, each call goes through approveCall first, which lets
                // the library skip a method already called for this event; without a logger the
                // call is made directly.
                if (!hasLogger || logger.approveCall("onCreate", 1)) {
                    this.lifeCycleScope.onCreate();
                }
            } else if (event == Lifecycle.Event.ON_PAUSE) {
                if (!hasLogger || logger.approveCall("onDestroy", 1)) {
                    this.lifeCycleScope.onDestroy();
                }
            }
        }
    }
}
