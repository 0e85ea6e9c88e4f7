/*
 * Turns the outcome of sending event data into a client event for EventDataManager: failure sends
 * FailEventFallbackReq, success sends InstallationSuccessfullySent.
 */
package app.push.core;

import com.lorredex.push.Callback;

public final class SendEventDataCallback implements Callback {
    public EventDataManager eventHandler;

    public SendEventDataCallback(EventDataManager _eventHandler) {
        this.eventHandler = _eventHandler;
    }

    @Override
    public void onFailure(Throwable cause) {
        eventHandler.onEvent(ClientEvent.FailEventFallbackReq);
    }

    @Override
    public void onSuccess(Object response) {
        eventHandler.onEvent(ClientEvent.InstallationSuccessfullySent);
    }
}
