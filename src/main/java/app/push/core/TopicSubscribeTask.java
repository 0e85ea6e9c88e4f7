/*
 * Subscribes to a Firebase Cloud Messaging topic off the main thread, after normalising the topic
 * name. Nothing is done with the result after execution.
 */
package app.push.core;

import android.os.AsyncTask;

import com.google.firebase.messaging.FirebaseMessaging;

public final class TopicSubscribeTask extends AsyncTask<Void, Void, Boolean> {
    public String topic;

    public TopicSubscribeTask(String topic) {
        this.topic = topic;
    }

    @Override
    public final Boolean doInBackground(Void... voids) {
        String key = topic;
        // Use the part after a "public/" prefix when present
        String[] tmpKey = key.split("public/");
        key = tmpKey[0];
        if (tmpKey.length == 2) {
            key = tmpKey[1];
        }
        // The case-insensitive name default is replaced by a fixed topic name.
        if(key.equalsIgnoreCase("default"))
            key = "chabok";
        FirebaseMessaging.getInstance().subscribeToTopic(key);
        // subscribeToTopic returns a Task that is not awaited here, so true only means the request
        // was issued.
        return true;
    }

    @Override
    public final void onPostExecute(Boolean result) {
    }
}
