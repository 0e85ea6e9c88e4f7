/*
 * Adapts an AsyncResult listener to the push client's Callback: errors become onFailure, results
 * become onSuccess with the AsyncResult itself, and both are dropped when no callback was given.
 */
package app.push.core;

import app.net.http.result.AsyncResult;
import app.net.http.result.callback.ResultListener;

import com.lorredex.push.AdpPushClient;
import com.lorredex.push.Callback;

public final class ResultCallbackForwarder implements ResultListener<AsyncResult> {
    public Callback callback;

    public ResultCallbackForwarder(AdpPushClient client, Callback callback) {
        this.callback = callback;
    }

    @Override
    public final void onError(Throwable e) {
        if (this.callback != null) {
            this.callback.onFailure(e);
        }
    }

    @Override
    public final void onSuccess(AsyncResult result) {
        if (this.callback != null) {
            this.callback.onSuccess(result);
        }
    }
}
