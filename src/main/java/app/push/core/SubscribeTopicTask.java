/*
 * The subscribe runs in doInBackground; on failure the callback's onFailure is called right there
 * on the background thread, while success reaches onSuccess through onPostExecute on the main
 * thread.
 */
package app.push.core;

import android.os.AsyncTask;

import com.lorredex.push.Callback;

/** Subscribes to one channel topic; with childPrefix its sub-topics are taken too. */
public final class SubscribeTopicTask extends AsyncTask<Void, Void, Boolean> {
    public PushServiceManager owner;
    public String topic;
    public boolean childPrefix;
    public Callback<String> callback;

    public SubscribeTopicTask(PushServiceManager owner, String topic, boolean childPrefix, Callback<String> callback) {
        this.owner = owner;
        // For example, topic news with childPrefix set becomes news/#, and this suffixed topic is
        // what both subscribe and onSuccess receive.
        this.topic = childPrefix ? topic + "/#" : topic;
        this.childPrefix = childPrefix;
        this.callback = callback;
    }

    @Override
    public Boolean doInBackground(Void... voids) {
        try {
            PushServiceManager.Connection.getClient(PushServiceManager.connection).subscribe(topic, 1);
            return true;
        } catch (Exception e) {
            Logger.e(PushServiceManager.getTag(), "Subscription Error ", e);
            if (callback != null) callback.onFailure(e);
            return false;
        }
    }

    @Override
    public void onPostExecute(Boolean ok) {
        if (ok && callback != null) callback.onSuccess(topic);
    }
}
