/*
 * Callback that receives install referrer data: URL, click time and install start time.
 */
package app.push.core;

public abstract interface InstallReferrerListener {
    public void onInstallReferrerRead(String referrerUrl, long referrerClickTime, long installBeginTime);
}
