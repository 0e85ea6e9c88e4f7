/*
 * Bridges a user-id lookup to an attribute update: once the id arrives (its value is ignored), the
 * stored attributes are sent through the client with the wrapped callback, and a failure goes
 * straight to that callback when present.
 */
package app.push.core;

import com.lorredex.push.AdpPushClient;
import com.lorredex.push.Callback;

import java.util.HashMap;

public final class AttributeCallback implements Callback<String> {
    public AdpPushClient client;
    public HashMap attributes;
    public Callback callback;

    public AttributeCallback(AdpPushClient client, HashMap attributes, Callback callback) {
        this.client = client;
        this.attributes = attributes;
        this.callback = callback;
    }

    @Override
    public final void onSuccess(String userId) {
        this.client.setUserAttributes(this.attributes, this.callback);
    }

    @Override
    public final void onFailure(Throwable throwable) {
        if (this.callback != null) {
            this.callback.onFailure(throwable);
        }

    }
}
