/*
 * Adapts a Callback to the HTTP layer's StringResultListener, passing the response string to
 * onSuccess and errors to onFailure. With a null callback both results are dropped, and the client
 * argument is not kept.
 */
package app.push.core;

import com.lorredex.push.AdpPushClient;
import com.lorredex.push.Callback;

import app.net.http.request.callback.StringResultListener;

public final class StringCallbackAdapter implements StringResultListener {

    public Callback callback;


    public StringCallbackAdapter(AdpPushClient pushClient, Callback callback) {
        this.callback = callback;
    }

    @Override
    public void onError(Throwable throwable) {
        if (callback != null)
            callback.onFailure(throwable);
    }

    @Override
    public void onSuccess(String response) {
        if (callback != null)
            callback.onSuccess(response);
    }
}
