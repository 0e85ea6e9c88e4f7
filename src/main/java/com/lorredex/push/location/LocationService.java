/*
 * Intent service for location results and geofence transitions. A result's last location is posted
 * to the main looper and handed to LocationManager.handleLocation through
 * LocationDeliveryRunnable; every intent then goes on to the base class. Entered and exited
 * callbacks log and forward keys and location to the manager from LocationManager.init with the
 * application context; errors are only logged.
 */
package com.lorredex.push.location;

import android.content.Intent;
import android.location.Location;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.google.android.gms.location.LocationResult;

import app.push.core.Logger;

public class LocationService extends GeoEventsIntentService {

	public LocationService() {
		super();
	}

	public LocationService(String name) {
		super(name);
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
	}

	@Override
	public void onHandleIntent(Intent intent) {
		// extractResult gives null when the intent holds no location result, and such intents skip
		// delivery.
		LocationResult result = LocationResult.extractResult(intent);
		if (result != null) {
			Location location = result.getLastLocation();
			Logger.debug("LocationService", "FGEOFGEOFGEOFGEOFGEOFGEOFGEOFGEOFGEO" + " onHandleIntent " + location);

			LocationManager manager = LocationManager.init(getApplicationContext());

			// deliver the location on the main thread
			new Handler(Looper.getMainLooper()).post(new LocationDeliveryRunnable(manager, location));
		}

		super.onHandleIntent(intent);
	}

	@Override
	public void onEnteredGeofences(String[] geoKeys, Location location) {
		// Null or empty keys are guarded so index 0 is read only when present.
		Log.d("LocationService", "User entered to geo fence "
			+ ((geoKeys != null && geoKeys.length > 0) ? ("size: " + geoKeys.length + " ,index_0: " + geoKeys[0]) : "empty")
			+ ". onEnteredGeofences: called");
		LocationManager.init(getApplicationContext()).onEnteredGeofences(geoKeys, location);
	}

	@Override
	public void onExitedGeofences(String[] geoKeys, Location location) {
		Log.d("LocationService", "User exited from geo fence. onExitedGeofences: called");
		LocationManager.init(getApplicationContext()).onExitedGeofences(geoKeys, location);
	}

	@Override
	public void onError(int errorCode) {
		Log.d("LocationService", "onError: called, errorCode: " + errorCode);
	}
}
