/*
 * The publish runs in doInBackground, off the main thread; the outcome is returned and any
 * exception kept in error, and onPostExecute, on the main thread, passes them to the callback.
 */
package app.push.core;

import android.os.AsyncTask;

import com.lorredex.push.Callback;

/** Publishes one message on the broker (the task publishMessage starts while connected). */
public final class RideQuestionDataStore extends AsyncTask<Void, Void, Boolean> {
    public PushServiceManager owner;
    public String topic;
    public String message;
    public boolean retained;
    public boolean retried;
    public Callback<Boolean> callback;
    /**
     * Written in doInBackground and read in onPostExecute, which AsyncTask runs after it.
     */
    private Exception error;

    public RideQuestionDataStore(PushServiceManager owner, String topic, String message, boolean retained, boolean retried, Callback<Boolean> callback) {
        this.owner = owner;
        this.topic = topic;
        this.message = message;
        this.retained = retained;
        this.retried = retried;
        this.callback = callback;
    }

    @Override
    public Boolean doInBackground(Void... voids) {
        try {
            // The message text is turned into bytes in the platform's default charset.
            PushServiceManager.Connection.getClient(PushServiceManager.connection).publish(topic, message.getBytes(), 1, retained);
            return true;
        } catch (Exception e) {
            Logger.e(PushServiceManager.getTag(), "Publish Error ", e);
            error = e;
            return false;
        }
    }

    @Override
    public void onPostExecute(Boolean ok) {
        // A null callback drops the result; failures are still logged in doInBackground.
        if (callback == null) return;
        if (ok) callback.onSuccess(true);
        else callback.onFailure(error);
    }
}
