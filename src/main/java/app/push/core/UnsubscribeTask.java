/*
 * Unsubscribes from a topic on a background thread through the manager's connection client, then
 * clears the subscription-dirty state. On success, onPostExecute reports "true" to the callback on
 * the main thread. Any exception is logged and passed to onFailure from the background thread;
 * clearSubscriptionDirty is then skipped, and the false result keeps onSuccess from being called.
 */
package app.push.core;

import android.os.AsyncTask;
import android.util.Log;

import com.lorredex.push.Callback;

public final class UnsubscribeTask extends AsyncTask<Void, Void, Boolean> {
    public String topic;
    public Callback callback;
    public PushServiceManager client;


    public UnsubscribeTask(PushServiceManager pushClient, String topic, Callback callback) {
        client = pushClient;
        this.topic = topic;
        this.callback = callback;
    }

    @Override
    public Boolean doInBackground(Void... params) {
        try {
            Log.d(PushServiceManager.getTag(), "Subscribing on event " + topic);
            PushServiceManager.Connection.getClient(PushServiceManager.connection).unsubscribe(topic);
            PushServiceManager.clearSubscriptionDirty(client);
            return true;
        } catch (Exception e) {
            Logger.e(PushServiceManager.getTag(), "unSubscription Error ", e);
            callback.onFailure(e);
        }
        return false;
    }

    @Override
    public void onPostExecute(Boolean result) {
        if (result) {
            callback.onSuccess("true");
        }
    }
}
