/*
 * Location listener that only logs each change; the location is ignored and the constructor's
 * manager is not kept.
 */
package com.lorredex.push.location;

import android.location.Location;

import com.google.android.gms.location.LocationListener;

import app.push.core.Logger;

public final class LocationChangeLogger implements LocationListener {
	public LocationChangeLogger(LocationManager manager) {
	}

	@Override
	public final void onLocationChanged(Location location) {
		Logger.debug("LocationManager", "onLocationChanged for enableLocationOnLaunch called");
	}
}
