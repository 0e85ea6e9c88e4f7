/*
 * Postpones a track event until connected: on CONNECTED it emits the payload with the installation
 * id and JSON object, then unregisters from the client's event bus so the event goes out once;
 * other statuses do nothing.
 */
package app.push.core;

import com.lorredex.push.AdpPushClient;
import com.lorredex.push.ConnectionStatus;

import org.json.JSONObject;

public final class DeferredTrackEvent {
    public AdpPushClient client;
    public String payload;
    public JSONObject callback;

    public DeferredTrackEvent(AdpPushClient client, String payload, JSONObject callback) {
        this.client = client;
        this.payload = payload;
        this.callback = callback;
    }

    public final void onEvent(ConnectionStatus event) {
        if (event == ConnectionStatus.CONNECTED) {
            client.emit(EventType.track, payload, client.getInstallationId(), callback, true, false);
            client.eventBus.unregister(this);
        }
    }
}
