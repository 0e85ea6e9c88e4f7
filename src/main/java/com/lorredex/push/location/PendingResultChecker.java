/*
 * Waits on a fixed number of PendingResults and runs one SuccessCallback once they all succeed.
 * Each check call attaches a GeofenceCheckCallback that bumps the shared resultCount, so check
 * must be called expectedCount times; an expectedCount of zero never matches, since the first
 * increment yields 1.
 */
package com.lorredex.push.location;

import com.google.android.gms.common.api.PendingResult;
import com.google.android.gms.common.api.Status;

public final class PendingResultChecker {
	public final int expectedCount;
	public int resultCount = 0;
	public final SuccessCallback callback;

	public PendingResultChecker(int expectedCount, SuccessCallback callback) {
		this.expectedCount = expectedCount;
		this.callback = callback;
	}

	public static int getExpectedCount(PendingResultChecker checker) {
		return checker.expectedCount;
	}

	public static int incrementResultCount(PendingResultChecker checker) {
		return ++checker.resultCount;
	}

	public static SuccessCallback getCallback(PendingResultChecker checker) {
		return checker.callback;
	}

	public final void check(PendingResult<Status> pendingResult) {
		pendingResult.setResultCallback(new GeofenceCheckCallback(this));
	}
}
