/*
 * Defers a topic subscription until the connection is up: on a CONNECTED status it calls
 * subscribeEvent with its stored arguments, then unregisters itself from the engine's event bus,
 * so the subscription runs once. Any other status is ignored and the handler keeps waiting.
 */
package app.push.core;

import com.lorredex.push.Callback;
import com.lorredex.push.ConnectionStatus;

public final class ConnectionReadyHandler {
    public PushServiceManager engine;
    public String topic;
    public String tag;
    public boolean persistent;
    public Callback callback;

    public ConnectionReadyHandler(PushServiceManager engine, String topic, String tag, boolean persistent, Callback callback) {
        this.engine = engine;
        this.topic = topic;
        this.tag = tag;
        this.persistent = persistent;
        this.callback = callback;
    }

    public final void onEvent(ConnectionStatus event) {
        if (event == ConnectionStatus.CONNECTED) {
            this.engine.subscribeEvent(this.topic, this.tag, this.persistent, this.callback);
            PushServiceManager.getEventBus(this.engine).unregister(this);
        }
    }
}
