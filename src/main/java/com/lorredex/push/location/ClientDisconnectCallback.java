/*
 * Success callback that logs, then disconnects the LocationManager's API client when it has one;
 * with no client it only logs.
 */
package com.lorredex.push.location;

import app.push.core.Logger;

public final class ClientDisconnectCallback implements SuccessCallback {
	public LocationManager manager;

	public ClientDisconnectCallback(LocationManager manager) {
		this.manager = manager;
	}

	@Override
	public final void onSuccess() {
		Logger.debug("LocationManager", "onResult: disconnect client");
		if (LocationManager.getApiClient(this.manager) != null)
			LocationManager.getApiClient(this.manager).disconnect();
	}
}
