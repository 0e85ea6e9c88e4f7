/*
 * Saves an installation on a background thread and waits for its result. doInBackground holds
 * pushClient._installationLock for the whole save, passes an InstallationHelper that counts down a
 * one-count latch from onSuccess or onError, and blocks on that latch. Saves are therefore
 * serialized, and the helper's state changes on pushClient and client finish before the lock is
 * released. The fields are read by InstallationHelper.
 */
package app.push.core;

import android.os.AsyncTask;

import com.lorredex.push.AdpPushClient;

import java.util.HashMap;
import java.util.Locale;
import java.util.concurrent.CountDownLatch;

public final class SaveInstallationTask extends AsyncTask<Void, Void, Boolean> {
    public final AdpPushClient           pushClient;
    public final com.lorredex.push.Installation             installation;
    public HashMap                       installationData;
    public final AdpPushClient           client;
    /**
     * Chooses between a RESTART and a START of the push service once the save succeeds.
     */
    public final boolean                 isRestart;

    public SaveInstallationTask(AdpPushClient pushClient, com.lorredex.push.Installation installation, HashMap installationData, AdpPushClient client, boolean isRestart) {
        this.pushClient = pushClient;
        this.installation = installation;
        this.installationData = installationData;
        this.client = client;
        this.isRestart = isRestart;
   }

    @Override
    public final Boolean doInBackground(Void... voids) {
        Logger.d(AdpPushClient.TAG, "saveInstallation.doInBackground()");
        synchronized (pushClient._installationLock) {
            Logger.d(AdpPushClient.TAG, "_installationLock acquired");
            Logger.i(AdpPushClient.TAG,
                        "Saving installation " + installation.getId());
            Logger
            .d(
            AdpPushClient.TAG,
            String
            .format(
            Locale.getDefault(),
            "installation doInBackground called in `%s` Thread (%d)",
            Thread.currentThread().getName(),
            Thread.currentThread().getId()));
            // A fresh latch per run, so each save waits only for its own callback.
            final CountDownLatch installationLatch = new CountDownLatch(1);

            installation.save(installationData, new InstallationHelper(this, installationLatch), pushClient.beforeSend());

            Logger.d(AdpPushClient.TAG, "_installationLatch await");
            try {
                // An interrupt ends the wait early and releases the lock even though the callback
                // may not have run yet.
                installationLatch.await();
            } catch (InterruptedException e) {
                e.printStackTrace();
                Logger.e(AdpPushClient.TAG,
                             "_installationLatch interrupted");
            }
            Logger.d(AdpPushClient.TAG, "_installationLock released");
        }

        // Returns TRUE whether the save succeeded or failed, since the outcome is handled in the
        // callbacks.
        return Boolean.TRUE;
    }

    @Override
    public final void onPostExecute(final Boolean success) {
    }
}
