/*
 * Background task that subscribes the shared connection's client to one event name, then clears
 * the owner's subscription-dirty flag once the subscribe call returns. A success reaches the
 * callback as the string "true" from onPostExecute. A failure is logged and reported from
 * doInBackground, which then returns false so that onPostExecute does nothing.
 */
package app.push.core;

import android.os.AsyncTask;
import android.util.Log;

import com.lorredex.push.Callback;

public final class SubscribeTask extends AsyncTask<Void, Void, Boolean> {
    public Callback callback;
    public String eventName;
    public boolean subscribeQos;
    public PushServiceManager owner;

    public SubscribeTask(PushServiceManager owner, String eventName, boolean subscribeQos, Callback callback) {
        this.owner = owner;
        this.eventName = eventName;
        this.subscribeQos = subscribeQos;
        this.callback = callback;
    }

    @Override
    public final Boolean doInBackground(Void... voids) {
        Boolean ret = Boolean.FALSE;
        try {
            Log.d(PushServiceManager.getTag(), "Subscribing on event " + this.eventName);
            // When subscribeQos is true, 0 is passed as the second argument; when it is false, 1
            // is passed.
            PushServiceManager.Connection.getClient(PushServiceManager.connection).subscribe(this.eventName, this.subscribeQos ? 0 : 1);
            PushServiceManager.clearSubscriptionDirty(this.owner);
            return Boolean.TRUE;
        } catch (Exception e) {
            Logger.e(PushServiceManager.getTag(), "Subscription Error ", e);
            // This runs on the worker thread, while AsyncTask calls onSuccess on the main thread.
            this.callback.onFailure(e);
            return ret;
        }
    }

    @Override
    public final void onPostExecute(Boolean aBoolean) {
        if (aBoolean.booleanValue()) {
            this.callback.onSuccess("true");
        }
    }
}
