/*
 * Holds one outcome for later callers. Callbacks passed to then are queued until resolve supplies
 * a value. resolve then runs them in the order they were added and empties the queue. The value is
 * kept only through a weak reference, so the resolved state lasts only while the value stays
 * reachable elsewhere. reject and resolve each throw once the other's flag is set, and reset puts
 * every field back to its starting state.
 */
package app.promise;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class Promise {

    private List<Function1> callbacks = new ArrayList();
    private boolean resolved;
    private boolean rejected;
    /**
     * Weak, so holding the promise does not keep the value alive; null until resolve runs.
     */
    private WeakReference result;

    public final List<Function1> getCallbacks() {
        return this.callbacks;
    }

    public final boolean getRejected() {
        return this.rejected;
    }

    public final boolean getResolved() {
        return this.resolved;
    }

    public final WeakReference getResult() {
        return this.result;
    }

    /**
     * Checks the raw flag, not isResolved, so a value that has since been collected still blocks
     * rejection; no queued callback runs here.
     */
    public void reject() {
        if (this.resolved) {
            throw new IllegalStateException("Promise already resolved");
        }
        this.rejected = true;
    }

    public void reset() {
        this.callbacks.clear();
        this.resolved = false;
        this.rejected = false;
        this.result = null;
    }

    public final void setCallbacks(List<Function1> list) {
        Intrinsics.checkNotNullParameter(list, "<set-?>");
        this.callbacks = list;
    }

    public final void setRejected(boolean rejected) {
        this.rejected = rejected;
    }

    public final void setResolved(boolean resolved) {
        this.resolved = resolved;
    }

    public final void setResult(WeakReference weakReference) {
        this.result = weakReference;
    }

    public boolean isRejected() {
        return this.rejected;
    }

    // Resolved only while the weakly held result is still reachable.
    public boolean isResolved() {
        return this.resolved && this.result != null && this.result.get() != null;
    }

    /**
     * When resolved, runs the callback at once with the live value, so resolve(x) followed by
     * then(c) calls c(x); otherwise the callback waits in the queue.
     */
    public void then(Function1 callback) {
        Intrinsics.checkNotNullParameter(callback, "callback");
        Object value;
        if (isResolved()) {
            WeakReference weakReference = this.result;
            if (weakReference != null) {
                value = weakReference.get();
            } else {
                value = null;
            }
            Intrinsics.checkNotNull(value);
            callback.invoke(value);
            return;
        }
        this.callbacks.add(callback);
    }

    public void resolve(Object value) {
        if (!this.rejected) {
            this.result = new WeakReference(value);
            this.resolved = true;
            // Each queued callback gets the strong parameter, not the weak copy, so no callback
            // can see a collected value.
            Iterator it = this.callbacks.iterator();
            while (it.hasNext()) {
                ((Function1) it.next()).invoke(value);
            }
            this.callbacks.clear();
            return;
        }
        throw new IllegalStateException("Promise already rejected");
    }
}
