/*
 * Coordinates delivery of stored client event data. It chooses between publishing over a live
 * connection and sending a separate request, based on connection and app lifecycle events from the
 * default EventBus. The single instance registers itself on the first getInstance call, and its
 * onEvent overloads keep flags for connection state, launch and foreground state, and whether an
 * installation request is carrying the data. Stored events go through EventStorage: they are
 * marked dirty when handed out for sending, cleared when delivery is confirmed, and reset with
 * markAllClean after a failed request.
 */
package app.push.core;

import com.lorredex.push.AdpPushClient;
import com.lorredex.push.AppState;
import com.lorredex.push.ConnectionStatus;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import de.greenrobot.event.EventBus;

import java.util.UUID;

public final class EventDataManager {

    public static EventDataManager instance = null;

    /**
     * Lazily creates the shared instance and registers it for its onEvent handlers only at
     * creation, so later calls do not register it again.
     */
    public static EventDataManager getInstance() {
        if (instance == null) {
            instance = new EventDataManager();
            instance.eventBus.register(instance);
        }
        return instance;
    }

    public boolean launched = false;
    public boolean connected = false;
    public boolean inBackground = false;
    public boolean wasForeground = false;
    /**
     * Every ConnectionStatus event resets connecting and connected, so at most one of them is
     * true.
     */
    public boolean connecting = false;
    /**
     * Set by a socket timeout or a connection error and cleared on CONNECTED; while it is set, new
     * events go out by request instead of waiting for the connection.
     */
    public boolean connectionTimedOut = false;
    /**
     * True while a registration or installation update is expected to carry the stored events, and
     * it suppresses the publish on the next CONNECTED.
     */
    public boolean sendingWithInstallation = false;
    public EventBus eventBus = EventBus.getDefault();
    public String logTag = ClientEvent.class.getName();

    public EventDataManager() {
    }

    /**
     * Sends stored events by request through sendEventData, with SendEventDataCallback handling
     * the result. Nothing is sent, and storage is left untouched, until the client has an
     * installation id. If marking the events dirty yields nothing, the dirty events are cleared
     * instead of sending an empty array.
     */
    public final void sendWithFallback() {
        boolean isHasData = EventStorage.loadHasData();
        Logger.d(logTag, "-- sendEventDataWithFallbackReq: isHasData = " + isHasData);

        if (AdpPushClient.get().getInstallationId() == null) {
            Logger.d(logTag, "Not initialized yet to send fallback event...");
            return;
        }

        if (isHasData) {
            JSONArray eventData = getReadyToSendEventData();
            if (eventData == null) {
                Logger.d(logTag, "-- For unknown reason eventData is null but try to send eventData with fallback!!!!! :-|");
                EventStorage.clearDirtyEvents();
                return;
            }
            AdpPushClient.get().sendEventData(eventData, new SendEventDataCallback(this));
        }
    }

    /**
     * Publishes stored events under a fresh random id that is first recorded as pending, so the
     * later PublishDelivered status with that id can be matched in onEvent(EventStatusPair).
     */
    public final void publishWithFallback() {
        Logger.d(logTag, "-- sendEventDataWithPublishFallback: hasData = " + EventStorage.loadHasData());

        if (EventStorage.loadHasData()) {
            Logger.d(logTag, "-- Sending Event Data With Publish Fallback:");
            JSONArray eventData = getReadyToSendEventData();
            String eventId = UUID.randomUUID().toString();
            EventStorage.addPending(eventId);
            AdpPushClient.get().publishClientEvents(eventId, eventData);
        }
    }

    /**
     * Returns the events just marked dirty, or null when storage has no data or marking produced
     * an empty array.
     */
    public final JSONArray getReadyToSendEventData() {
        JSONArray data = null;
        if (EventStorage.loadHasData()) {
            data = EventStorage.markDirtyEvents();
            if (data == null || data.length() == 0) {
                return null;
            }
        }
        return data;
    }

    /**
     * Returns true when EventStorage.consumePending accepts the "id" in the status JSON; malformed
     * JSON is printed and gives false.
     */
    public final boolean ignoreRetryPublishEvent(String status) {
        boolean ignore = false;
        try {
            if (EventStorage.consumePending(new JSONObject(status).optString("id"))) {
                ignore = true;
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return ignore;
    }

    public final void onEvent(final ConnectionStatus connectionState) {
        // Both flags are cleared first, so any status other than CONNECTED or CONNECTING leaves
        // the manager neither connected nor connecting.
        connected = false;
        connecting = false;
        if (connectionState == ConnectionStatus.CONNECTED) {
            connected = true;
            connectionTimedOut = false;

            Logger.d(logTag, "-- Connected to server. Check storage to publish dirty event data.");

            // If an installation request is already carrying the data, the publish is skipped; the
            // flag is reset either way, so the next connection publishes normally.
            if (!sendingWithInstallation && EventStorage.loadHasData()) {
                publishWithFallback();
            }
            sendingWithInstallation = false;
        } else if (connectionState == ConnectionStatus.CONNECTING) {
            connecting = true;
        }
    }

    public final void onEvent(final AppState state) {
        if (state == AppState.LAUNCH) {
            launched = true;
            inBackground = false;
        } else if (state == AppState.FOREGROUND) {
            // The publish on foreground happens only after a LAUNCH that followed an earlier
            // foreground or background, and clearing launched limits it to once per launch.
            // Example: BACKGROUND, then LAUNCH, then FOREGROUND publishes; on first start, LAUNCH
            // then FOREGROUND does not, because wasForeground is still false.
            if (launched && wasForeground) {
                launched = false;
                if (!connectionTimedOut) {
                    publishWithFallback();
                }
            }
            inBackground = false;
            wasForeground = true;
        } else if (state == AppState.BACKGROUND) {
            launched = false;
            wasForeground = true;
            inBackground = true;
        } else if (state == AppState.INITIALIZED) {
            Logger.d(logTag, "-- Initialize sdk, Clear dirty event data status from storage");
            // When the SDK initializes, markAllClean resets any dirty marks held in storage.
            if (EventStorage.loadHasData()) {
                EventStorage.markAllClean();
            }
        } else if (state == AppState.REGISTERING) {
            if (EventStorage.loadHasData()) {
                Logger.d(logTag, "-- We have events data. Start registering to server. Change sendingWithInstallation to TRUE.");
                sendingWithInstallation = true;
            }
        } else if (state == AppState.REGISTERED) {
            // Registration succeeded, so the events marked dirty for it are removed.
            if (EventStorage.loadHasData()) {
                Logger.d(logTag, "Device registered and clean dirty data from storage");
                sendingWithInstallation = false;
                EventStorage.clearDirtyEvents();
            }
        }
    }

    public final void onEvent(final EventStatusPair event) {
        Logger.d(logTag, "-- Has communicateEvent status = " + event.status);
        // Event data is stored for every status except PublishDelivered, which instead confirms a
        // pending publish and removes the dirty events.
        if (event.data != null) {
            String eventId = event.data.optString("id");
            if (event.status == ClientEvent.PublishDelivered) {
                if (eventId != null && EventStorage.consumePending(eventId)) {
                    EventStorage.clearDirtyEvents();
                }
                return;
            } else if (event.status == ClientEvent.NotConnectedToPushTrackEvent) {
                try {
                    // For this status the id sits in a nested "data" object; if that object is
                    // missing, the outer id is kept.
                    eventId = event.data.getJSONObject("data").optString("id");
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                if (eventId != null) {
                    EventStorage.addPending(eventId);
                }
            }
            EventStorage.storeEvent(event.data);
        }

        // Dismissed and shown notifications always go by request, whatever the connection state.
        if (event.status == ClientEvent.DismissedNotification || event.status == ClientEvent.ShownNotification) {
            sendWithFallback();
        } else {
            if (event.status == ClientEvent.ClickedNotification) {
                Logger.d(logTag, "-- User tapped on notification when, background = " + inBackground + " , launched = " + launched + " , foreground = " + wasForeground);
            } else if (event.status == ClientEvent.GotDeepLink) {
                Logger.d(logTag, "-- Get deep-link data...");
                // Deep-link data that arrives before the app has ever been in the foreground or
                // background stays in storage for a later installation or publish to carry.
                if (!inBackground && !wasForeground) {
                    Logger.d(logTag, "-- Ignore send deep-link data now, wait for launching the app and send by installation or publish request");
                    return;
                }
            } else if (event.status == ClientEvent.PublishInBackground) {
                Logger.d(logTag, "~~~~~~~~~> Sending publish in background data with event data if has eventData in storage");
                sendWithFallback();
                return;
            }
            // Publish when connected; send by request when not connecting or after a timeout;
            // otherwise keep the data stored, where the CONNECTED handler can publish it once the
            // connection is up.
            if (connected) {
                publishWithFallback();
            } else if (!connecting || connectionTimedOut) {
                sendWithFallback();
            } else {
                Logger.d(logTag, "-- Ignore for sending data to server because of is in connecting mode.");
            }
        }
    }

    public final void onEvent(final ClientEvent event) {
        // A failed request resets the dirty marks with markAllClean, while a confirmed
        // installation removes the dirty events.
        if (event == ClientEvent.FailInstallationReq) {
            Logger.d(logTag, "-- Couldn't append event data to installation:(");
            if (EventStorage.loadHasData()) {
                EventStorage.markAllClean();
                return;
            }
            return;
        } else if (event == ClientEvent.FailEventFallbackReq) {
            Logger.d(logTag, "-- Couldn't sent event data with fallback request. :(");
            if (EventStorage.loadHasData()) {
                EventStorage.markAllClean();
                return;
            }
            return;
        } else if (event == ClientEvent.InstallationSuccessfullySent) {
            if (EventStorage.loadHasData()) {
                EventStorage.clearDirtyEvents();
                return;
            }
            return;
        } else if (event == ClientEvent.NeedToSendWithFallbackRequest) {
            Logger.d(logTag, "-- Need to send event data with fallback request.");
        } else if (event == ClientEvent.UpdatingInstallation) {
            if (EventStorage.loadHasData()) {
                Logger.d(logTag, "-- We have events data and updating installation. Change sendingWithInstallation to TRUE.");
                sendingWithInstallation = true;
                return;
            }
            return;
        } else if (event == ClientEvent.SOCKET_TIMEOUT) {
            Logger.d(logTag, "-- Connection timeout = " + connectionTimedOut + ", Check storage to send data if needed.");
            // A timeout moves later events to the request path until the next CONNECTED clears the
            // flag.
            connectionTimedOut = true;
            connected = false;
            if (EventStorage.loadHasData()) {
                sendWithFallback();
                return;
            }
            return;
        } else if (event == ClientEvent.CONNECTION_REFUSED || event == ClientEvent.CONNECTION_ERROR) {
            Logger.d(logTag, "------------ Connection has error. try to use events request.");
            // A refused connection or a connection error is handled the same way as a timeout.
            connectionTimedOut = true;
            connected = false;
            if (EventStorage.loadHasData()) {
                sendWithFallback();
                return;
            }
            return;
        }
        // NeedToSendWithFallbackRequest, and any event without its own case above, sends stored
        // data by request.
        if (EventStorage.loadHasData()) {
            sendWithFallback();
        }
    }
}
