/*
 * Result callback that only logs at debug level whether a Status succeeded or failed; the
 * constructor takes a manager but keeps nothing from it.
 */
package com.lorredex.push.location;

import com.google.android.gms.common.api.ResultCallback;
import com.google.android.gms.common.api.Status;

import app.push.core.Logger;

public final class GeofenceStatusLogger implements ResultCallback<Status> {
	public GeofenceStatusLogger(LocationManager manager) {
	}

	@Override
	public final void onResult(Status status) {

		if (status.isSuccess())
			Logger.debug("LocationManager", "onResult: isSuccess");
		else
			Logger.debug("LocationManager", "onResult: failed");
	}
}
