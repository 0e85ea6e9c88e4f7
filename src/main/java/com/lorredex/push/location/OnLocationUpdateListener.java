/*
 * Callbacks for the connection events of a Google Play services client, each location fix, and
 * successful geofence registration.
 */
package com.lorredex.push.location;

import android.location.Location;
import android.os.Bundle;

import com.google.android.gms.common.ConnectionResult;

public interface OnLocationUpdateListener {
	void onConnected(Bundle bundle);

	void onSuspended();

	void onConnectionFailed(ConnectionResult connectionResult);

	void onLocationUpdated(Location location);

	void onGeofencesRegisteredSuccessful();
}
