/*
 * Carries a manager and a location so LocationManager.handleLocation runs on whichever thread
 * posts it; LocationService posts it on the main looper.
 */
package com.lorredex.push.location;

import android.location.Location;

public final class LocationDeliveryRunnable implements Runnable {
	public LocationManager manager;
	public Location location;

	public LocationDeliveryRunnable(LocationManager manager, Location location) {
		this.manager = manager;
		this.location = location;
	}

	@Override
	public final void run() {
		LocationManager.handleLocation(this.manager, this.location);
	}
}
