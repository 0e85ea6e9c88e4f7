/*
 * Handles the Status of a geofence registration: on success it logs and tells the manager's
 * listener, if one is set; on failure it logs the status message and tells nobody.
 */
package com.lorredex.push.location;

import com.google.android.gms.common.api.ResultCallback;
import com.google.android.gms.common.api.Status;

import app.push.core.Logger;

public final class GeofenceRegistrationCallback implements ResultCallback<Status> {
	
	public LocationManager manager;

	public GeofenceRegistrationCallback(LocationManager manager) {
		this.manager = manager;
	}

	@Override
	public final void onResult(Status status) {
		if (status.isSuccess()) {
			Logger.info("LocationManager", "Registering success geo fences");
			// The listener may be unset, so it is checked before the call.
			if (LocationManager.getListener(manager) != null) {
				LocationManager.getListener(manager).onGeofencesRegisteredSuccessful();
			}
		} else {
			Logger.error("LocationManager", "Registering geo fences failed: " + status.getStatusMessage());
		}
	}
}
