/*
 * Wraps a subscription Callback. When a subscription fails and retries are not allowed, it first
 * saves the failure through PushServiceManager.storeOfflineMessage with the event name,
 * subscription id and persistence flag, then passes the failure on. A success is passed on
 * unchanged.
 */
package app.push.core;

import com.lorredex.push.Callback;

public final class SubscribeCallback implements Callback<Boolean> {
    public Callback callback;
    public PushServiceManager owner;
    public boolean persistent;
    public boolean retryAllowed;
    public String eventName;
    public String subscriptionId;

    public SubscribeCallback(PushServiceManager owner, Callback callback, boolean retryAllowed, String eventName, String subscriptionId, boolean persistent) {
        this.owner = owner;
        this.callback = callback;
        this.retryAllowed = retryAllowed;
        this.eventName = eventName;
        this.subscriptionId = subscriptionId;
        this.persistent = persistent;
    }

    @Override
    public final void onFailure(Throwable e) {
        if (!this.retryAllowed) {
            PushServiceManager.storeOfflineMessage(this.owner, this.eventName, this.subscriptionId, 1, this.persistent);
        }
        // There is no null check here, so callback must be non-null.
        this.callback.onFailure(e);
    }

    @Override
    public final void onSuccess(Boolean value) {
        this.callback.onSuccess(value);
    }
}
