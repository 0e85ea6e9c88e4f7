/*
 * buildSubscriptions yields an array whose first element is the topic array and whose second is
 * the matching int array, and both go to a single subscribe call.
 */
package app.push.core;

import android.os.AsyncTask;

/** Subscribes the broker client to every topic that buildSubscriptions lists, when they are dirty. */
public final class SubscribeTopicsTask extends AsyncTask<Void, Void, Boolean> {
    public PushServiceManager owner;

    public SubscribeTopicsTask(PushServiceManager owner) {
        this.owner = owner;
    }

    @Override
    public Boolean doInBackground(Void... voids) {
        Object[] subs = PushServiceManager.buildSubscriptions(owner);
        // Fewer than two elements means there is nothing to subscribe, so the client is never
        // called.
        if (subs.length < 2) return false;
        try {
            PushServiceManager.Connection.getClient(PushServiceManager.connection).subscribe((String[]) subs[0], (int[]) subs[1]);
            // Cleared only after subscribe returns, so a failed attempt leaves the flag set for a
            // later run.
            PushServiceManager.clearSubscriptionDirty(owner);
            return true;
        } catch (Exception e) {
            Logger.e(PushServiceManager.getTag(), "Subscription Error ", e);
            return false;
        }
    }
}
