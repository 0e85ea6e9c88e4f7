/*
 * Shows a notification for a push message off the main thread. doInBackground wraps the message in
 * a ChabokNotification and hands it, with the application context and receiver class, to
 * ChabokFirebaseMessaging.sendNotification, always returning true. onPostExecute only logs
 * completion on the main thread before calling the AsyncTask default.
 */
package app.push.core;

import android.os.AsyncTask;

import com.lorredex.push.AdpPushClient;
import com.lorredex.push.ChabokFirebaseMessaging;
import com.lorredex.push.ChabokNotification;
import com.lorredex.push.PushMessage;

public final class NotificationShowTask extends AsyncTask<Void, Void, Boolean> {
    public PushMessage message;
    public Class receiverClass;
    public AdpPushClient client;


    public NotificationShowTask(AdpPushClient pushClient, Class receiverClass, PushMessage message) {
        this.client = pushClient;
        this.receiverClass = receiverClass;
        this.message = message;
    }

    @Override
    public Boolean doInBackground(Void... params) {
        Logger.d(Logger.TAG, "~~> Start showing notification in background");

        ChabokNotification notification = new ChabokNotification(message, 0);
        // The application context is used, not whatever context created the task, so the call does
        // not depend on that caller staying alive.
        ChabokFirebaseMessaging.sendNotification(client.getApplicationContext(), receiverClass, notification);
        return true;
    }

    @Override
    public void onPostExecute(Boolean result) {
        Logger.d(Logger.TAG, "~~> Finish showing notification in background");

        super.onPostExecute(result);
    }
}
