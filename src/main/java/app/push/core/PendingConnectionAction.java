/*
 * Holds a subscription request until the connection comes up. While registered on the manager's
 * event bus, it waits for CONNECTED, then subscribes to the event name with the stored persistence
 * flag and callback and unregisters itself, so it subscribes once. Other statuses leave it
 * waiting.
 */
package app.push.core;

import com.lorredex.push.Callback;
import com.lorredex.push.ConnectionStatus;

public final class PendingConnectionAction {
    public String eventName;
    public Callback callback;
    public boolean persistent;
    public PushServiceManager client;


    public PendingConnectionAction(PushServiceManager pushClient, String eventName, boolean persistent, Callback callback) {
        this.client = pushClient;
        this.eventName = eventName;
        this.persistent = persistent;
        this.callback = callback;
    }


    public void onEvent(ConnectionStatus status) {
        if (status == ConnectionStatus.CONNECTED) {
            client.subscribe(eventName, persistent, callback);
            PushServiceManager.getEventBus(client).unregister(this);
        }
    }
}
