/*
 * Runnable that forces the manager to update its state and send its location, but only when it is
 * not listening for updates and already holds a last location.
 */
package com.lorredex.push.location;

import app.push.core.Logger;

public final class UpdateLocationRunnable implements Runnable {
	public LocationManager manager;

	public UpdateLocationRunnable(LocationManager manager) {
		this.manager = manager;
	}

	@Override
	public final void run() {
		if (!LocationManager.isListening(this.manager) && LocationManager.lastLocationOf(this.manager) != null) {
			Logger.debug("LocationManager", "run: call updateStateAndSendLocation() from handler's runnable");
			LocationManager.forceUpdateState(this.manager);
		}
	}
}
