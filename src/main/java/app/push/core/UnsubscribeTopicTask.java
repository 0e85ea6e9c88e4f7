/*
 * Unsubscribes the push client from one topic on an AsyncTask worker thread and reports the
 * outcome to an optional callback. If the call throws, the exception is logged and passed to
 * onFailure from the worker thread, and the task returns false.
 */
package app.push.core;

import android.os.AsyncTask;

import com.lorredex.push.Callback;

public final class UnsubscribeTopicTask extends AsyncTask<Void, Void, Boolean> {
    public PushServiceManager owner;
    public String topic;
    public Callback<Boolean> callback;

    public UnsubscribeTopicTask(PushServiceManager owner, String topic, Callback<Boolean> callback) {
        this.owner = owner;
        this.topic = topic;
        this.callback = callback;
    }

    @Override
    public Boolean doInBackground(Void... voids) {
        try {
            PushServiceManager.Connection.getClient(PushServiceManager.connection).unsubscribe(topic);
            return true;
        } catch (Exception e) {
            Logger.e(PushServiceManager.getTag(), "unSubscription Error ", e);
            if (callback != null) callback.onFailure(e);
            return false;
        }
    }

    @Override
    public void onPostExecute(Boolean ok) {
        // This runs on the main thread. A false result from the failure path skips onSuccess, so a
        // failure is not reported a second time.
        if (ok && callback != null) callback.onSuccess(true);
    }
}
