package com.lorredex.push.location;

/** Called once every pending result a PendingResultChecker waits on has succeeded. */
public interface SuccessCallback {
	void onSuccess();
}
