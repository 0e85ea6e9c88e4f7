/*
 * Sends one client event once the client is connected. It is registered on the client's event bus
 * and waits for a CONNECTED status, then emits "clientEvent" with the installation id and the
 * stored JSON data. It then unregisters itself, so it fires at most once, and any other status
 * leaves it registered.
 */
package app.push.core;

import com.lorredex.push.AdpPushClient;
import com.lorredex.push.ConnectionStatus;

import org.json.JSONObject;

public final class ClientEventSender {
    public AdpPushClient client;
    public JSONObject data;

    public ClientEventSender(AdpPushClient client, JSONObject data) {
        this.client = client;
        this.data = data;
    }

    public final void onEvent(final ConnectionStatus connectionState) {
        if (connectionState == ConnectionStatus.CONNECTED) {
            client.emit(EventType.event, "clientEvent", client.getInstallationId(), this.data, true, false);

            client.eventBus.unregister(this);
        }
    }
}
