/*
 * Counts successful Status results against a shared PendingResultChecker. A failed status
 * short-circuits before the increment and is not counted; with three expected results, the third
 * success fires the callback.
 */
package com.lorredex.push.location;

import com.google.android.gms.common.api.ResultCallback;
import com.google.android.gms.common.api.Status;

public final class GeofenceCheckCallback implements ResultCallback<Status> {
	public PendingResultChecker checker;

	public GeofenceCheckCallback(PendingResultChecker checker) {
		this.checker = checker;
	}

	@Override
	public final void onResult(Status status) {
		// the callback fires once all expected results have succeeded
		if (status.isSuccess() && (PendingResultChecker.incrementResultCount(this.checker) == PendingResultChecker.getExpectedCount(this.checker)))
			PendingResultChecker.getCallback(this.checker).onSuccess();
	}
}
