package com.lorredex.push.location;

/** Starts tracking again with the interval and distance kept in the preferences. */
public final class ResumeTrackingRunnable implements Runnable {
	public LocationManager manager;

	public ResumeTrackingRunnable(LocationManager manager) {
		this.manager = manager;
	}

	@Override
	public final void run() {
		LocationManager.startTrackingFromPrefs(this.manager);
	}
}
