/*
 * Holds a publish request until the event bus reports a connection, then sends it once. Any other
 * status is ignored and the listener stays registered. After a CONNECTED event it always
 * unregisters, whether the message was sent, skipped because its fallback ID was already
 * delivered, or the publish threw.
 */
package app.push.core;

import com.lorredex.push.Callback;
import com.lorredex.push.ConnectionStatus;

public final class PublishOnConnectListener {
    public PushServiceManager publisher;
    public String             fallbackId;
    public String             topic;
    public boolean            retainMessage;
    public boolean            notifyOnly;
    public Callback           callback;

    public PublishOnConnectListener(PushServiceManager publisher, String fallbackId,
                             String topic, boolean retainMessage, boolean notifyOnly, Callback callback) {
        this.publisher = publisher;
        this.fallbackId = fallbackId;
        this.topic = topic;
        this.retainMessage = retainMessage;
        this.notifyOnly = notifyOnly;
        this.callback = callback;
    }

    public final void onEvent(ConnectionStatus status) {
        if (status != ConnectionStatus.CONNECTED)
            return;
        try {
            // A fallback request can already have delivered this event; it is then dropped instead
            // of sent twice.
            if (EventDataManager.getInstance().ignoreRetryPublishEvent(
                        fallbackId)) {
                Logger
                .d(
                Logger.TAG,
                "-- Ignore publishing delivered events..... by fallback request for fallback publish.  topic = "
                + topic);
                PushServiceManager.getEventBus(publisher).unregister(
                    PublishOnConnectListener.this);
                return;
            }

            publisher
            .publishMessage(topic, fallbackId, retainMessage, notifyOnly,
                            callback);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Also runs after a publish that threw, so a failed attempt is not retried on the next
        // connection.
        PushServiceManager.getEventBus(publisher).unregister(
            PublishOnConnectListener.this);
    }
}
