/*
 * Adapts a string-result listener to the push client's Callback, passing errors to onFailure and
 * response strings to onSuccess, and ignoring both when the callback is null.
 */
package app.push.core;

import app.net.http.request.callback.StringResultListener;

import com.lorredex.push.AdpPushClient;
import com.lorredex.push.Callback;

public final class StringResultForwarder implements StringResultListener {
    public Callback callback;

    public StringResultForwarder(AdpPushClient client, Callback callback) {
        this.callback = callback;
    }

    @Override
    public final void onError(Throwable e) {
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
