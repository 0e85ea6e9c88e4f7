/*
 * On connect, asks LocationManager to request location updates for the manager given at
 * construction.
 */
package com.lorredex.push.location;

public final class LocationConnectListener implements LocationManager.ConnectCallback {
	public LocationManager manager;

	public LocationConnectListener(LocationManager manager) {
		this.manager = manager;
	}

	@Override
	public final void onConnect() {
		LocationManager.requestUpdatesFor(this.manager);
	}
}
