package com.lorredex.push.location;

import com.lorredex.push.AdpPushClient;

/**
 * Acts once: on the first event it adds the stored geofence, then unregisters
 * itself.
 */
public final class LocationRemovalListener {
	public com.google.android.gms.location.Geofence geofence;
	public LocationManager manager;

	public LocationRemovalListener(LocationManager manager, com.google.android.gms.location.Geofence geofence) {
		this.manager = manager;
		this.geofence = geofence;
	}

	public final void onEvent(LocationEvent event) {
		LocationManager.addGeofenceTo(this.manager, this.geofence);
		AdpPushClient.get().removeListener(this);
	}
}
