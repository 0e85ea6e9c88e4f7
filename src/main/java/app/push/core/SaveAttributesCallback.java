/*
 * Handles the reply to an attribute upload. On success it casts the result to AsyncResult, reads
 * its userInfo entry as a HashMap and stores it through saveUserAttributes. Any exception in that
 * step, such as a wrong type, is printed and swallowed, so the wrapped callback still receives
 * onSuccess. A failure is logged and forwarded to the wrapped callback when it is not null.
 */
package app.push.core;

import com.lorredex.push.AdpPushClient;
import com.lorredex.push.Callback;

import java.util.HashMap;

import app.net.http.result.AsyncResult;

public final class SaveAttributesCallback implements Callback {
    public AdpPushClient client;
    public Callback callback;

    public SaveAttributesCallback(AdpPushClient client, Callback callback) {
        this.client = client;
        this.callback = callback;
    }

    @Override
    public final void onSuccess(Object o) {
        Logger.debug(AdpPushClient.TAG, "Successfully send attribute data.");
        try {
            HashMap userInfo = null;
            AsyncResult asyncResult = (AsyncResult) o;
            userInfo = (HashMap) asyncResult.get("userInfo");
            client.saveUserAttributes(userInfo);
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (this.callback != null) {
            this.callback.onSuccess(o);
        }
    }

    @Override
    public final void onFailure(Throwable throwable) {
        Logger.error(AdpPushClient.TAG, "Fail to send attribute data. ", throwable);
        if (this.callback != null) {
            this.callback.onFailure(throwable);
        }
    }
}
