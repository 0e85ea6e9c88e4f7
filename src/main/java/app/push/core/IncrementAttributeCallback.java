/*
 * Wraps a callback for an attribute increment, logging the attribute map on success or failure
 * before forwarding the result or error. The attributes map must be non-null, because both paths
 * call its toString.
 */
package app.push.core;

import com.lorredex.push.AdpPushClient;
import com.lorredex.push.Callback;

import java.util.HashMap;

public final class IncrementAttributeCallback implements Callback {
    public HashMap attributes;
    public Callback callback;

    public IncrementAttributeCallback(AdpPushClient client, HashMap attributes, Callback callback) {
        this.attributes = attributes;
        this.callback = callback;
    }

    @Override
    public final void onSuccess(Object o) {
        Logger.debug(AdpPushClient.TAG, "Successfully increment attribute " + this.attributes.toString());
        if (this.callback != null) {
            this.callback.onSuccess(o);
        }
    }

    @Override
    public final void onFailure(Throwable throwable) {
        Logger.error(AdpPushClient.TAG, "Fail to increment attribute " + this.attributes.toString(), throwable);
        if (this.callback != null) {
            this.callback.onFailure(throwable);
        }
    }
}
