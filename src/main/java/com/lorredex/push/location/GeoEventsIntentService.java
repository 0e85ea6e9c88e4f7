package com.lorredex.push.location;

import android.app.IntentService;
import android.content.Intent;
import android.location.Location;
import android.util.Log;

import com.google.android.gms.location.Geofence;
import com.google.android.gms.location.GeofencingEvent;

/**
 * Base service for geofence transition intents. Subclasses receive the triggering geofence request
 * ids and the location that caused the transition.
 */
public abstract class GeoEventsIntentService extends IntentService {
    private static final String TAG = "GeoEventsIntentService";

    /**
     * Creates an IntentService. Invoked by your subclass's constructor.
     */
    public GeoEventsIntentService() {
        super(TAG);
    }

    /**
     * Creates an IntentService. Invoked by your subclass's constructor.
     *
     * @param name Used to name the worker thread, important only for debugging.
     */
    public GeoEventsIntentService(String name) {
        super(name);
    }

    public abstract void onExitedGeofences(String[] geofenceId, Location location);

    public abstract void onEnteredGeofences(String[] geofenceId, Location location);


    @Override
    public void onHandleIntent(Intent intent) {
        Log.d(TAG, "onHandleIntent: called");
        // A null event is ignored silently. No callback of any kind runs.
        GeofencingEvent geofencingEvent = GeofencingEvent.fromIntent(intent);
        // Test that the reported transition was of interest.

        if (geofencingEvent != null) {
            // An error event goes only to onError. No transition is dispatched for it.
            if (geofencingEvent.hasError()) {
                onError(geofencingEvent.getErrorCode());
                return;
            }

            int geofenceTransition = geofencingEvent.getGeofenceTransition();


            // Only ENTER, DWELL and EXIT reach subclasses. Any other transition value is logged
            // and dropped.
            if (geofenceTransition == Geofence.GEOFENCE_TRANSITION_ENTER ||
                    geofenceTransition == Geofence.GEOFENCE_TRANSITION_DWELL ||
                    geofenceTransition == Geofence.GEOFENCE_TRANSITION_EXIT) {
                Location location = geofencingEvent.getTriggeringLocation();
                // Get the geofences that were triggered. A single event can trigger
                // multiple geofences.
                String[] triggeringGeofencesIdsList = new String[geofencingEvent.getTriggeringGeofences().size()];

                // Ids are copied in the order the event lists its geofences. A single event can
                // carry several ids.
                for (int i = 0; i < geofencingEvent.getTriggeringGeofences().size(); i++) {
                    triggeringGeofencesIdsList[i] = geofencingEvent.getTriggeringGeofences().get(i).getRequestId();
                }

                switch (geofenceTransition) {
                    case Geofence.GEOFENCE_TRANSITION_ENTER:
                        onEnteredGeofences(triggeringGeofencesIdsList, location);
                        return;

                    case Geofence.GEOFENCE_TRANSITION_EXIT:
                        onExitedGeofences(triggeringGeofencesIdsList, location);
                        return;
                    // DWELL is reported through onEnteredGeofences, so subclasses cannot tell a
                    // dwell from an enter.
                    case Geofence.GEOFENCE_TRANSITION_DWELL:
                        onEnteredGeofences(triggeringGeofencesIdsList, location);
                        return;
                }


            } else {
                // Log the error.
                Log.d(TAG, "onHandleIntent: transition invalid");
            }

        }
    }

    /**
     * Called when the geofencing event reports an error
     *
     * @param code An error code returned from the geofence engine
     */
    public abstract void onError(int code);
}
