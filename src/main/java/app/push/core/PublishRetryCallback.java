/*
 * Continues a publish once an earlier string request succeeds: the response is discarded and
 * publishEvent runs with the stored event name, payload and callback. On failure, the error goes
 * to the callback if there is one, and nothing is published.
 */
package app.push.core;

import com.lorredex.push.AdpPushClient;
import com.lorredex.push.Callback;

import org.json.JSONObject;

public final class PublishRetryCallback implements Callback<String> {
    public Callback callback;
    public String eventName;
    public AdpPushClient client;
    public JSONObject payload;


    public PublishRetryCallback(AdpPushClient pushClient, String eventName, JSONObject payload, Callback callback) {
        this.client = pushClient;
        this.eventName = eventName;
        this.payload = payload;
        this.callback = callback;
    }

    @Override
    public void onFailure(Throwable throwable) {
        if (callback != null)
            callback.onFailure(throwable);
    }


    @Override
    public void onSuccess(String response) {
        client.publishEvent(eventName, payload, callback);
    }
}
