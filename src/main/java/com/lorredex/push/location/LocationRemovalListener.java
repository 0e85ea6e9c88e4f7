package com.lorredex.push.location;

import com.lorredex.push.AdpPushClient;

/**
 * Acts once: on the first event it adds the geofence with the stored callback, then unregisters
 * itself.
 */
public final class LocationRemovalListener {
	public com.google.android.gms.location.Geofence locationCallback;
	public LocationManager manager;

	public LocationRemovalListener(LocationManager manager, com.google.android.gms.location.Geofence callback) {
		this.manager = manager;
		this.locationCallback = callback;
	}

	public final void onEvent(LocationEvent event) {
		LocationManager.addGeofenceTo(this.manager, this.locationCallback);
		AdpPushClient.get().removeListener(this);
	}
}
