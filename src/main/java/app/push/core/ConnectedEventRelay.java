/*
 * Holds one event until the push client's connection comes up. While registered on the client's
 * event bus, it waits for a CONNECTED status, then emits the stored event with the client's
 * current installation id and unregisters itself so it emits only once.
 */
package app.push.core;

import com.lorredex.push.AdpPushClient;
import com.lorredex.push.ConnectionStatus;

import org.json.JSONObject;

public final class ConnectedEventRelay {
    public boolean offline;
    public boolean urgent;
    public String eventName;
    public JSONObject payload;
    public AdpPushClient pushClient;


    public ConnectedEventRelay(AdpPushClient pushClient, String eventName, JSONObject data, boolean offline, boolean urgent) {
        this.pushClient = pushClient;
        this.eventName = eventName;
        this.payload = data;
        this.offline = offline;
        this.urgent = urgent;
    }

    /**
     * Any status other than CONNECTED is ignored and the relay stays registered, waiting for the
     * next status.
     */
    public void onEvent(ConnectionStatus status) {
        if (status == ConnectionStatus.CONNECTED) {
            pushClient.emit(EventType.event, eventName, pushClient.getInstallationId(), payload, offline, urgent);
            pushClient.eventBus.unregister(this);
        }
    }

}
