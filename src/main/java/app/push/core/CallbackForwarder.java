/*
 * Adapts a String result to the push client's Callback interface, forwarding success and failure
 * to the wrapped callback and doing nothing when that callback is null.
 */
package app.push.core;

import com.lorredex.push.AdpPushClient;
import com.lorredex.push.Callback;

public final class CallbackForwarder implements Callback<String> {
    public Callback callback;

    public CallbackForwarder(AdpPushClient client, Callback callback) {
        this.callback = callback;
    }

    @Override
    public final void onFailure(Throwable e) {
        if (this.callback != null) {
            this.callback.onFailure(e);
        }
    }

    @Override
    public final void onSuccess(String response) {
        if (this.callback != null) {
            this.callback.onSuccess(response);
        }
    }
}
