/*
 * Saves an installation on a background thread: doInBackground calls save on the AsyncResult with
 * an AnswerListener wrapping this task and the client's beforeSend value, and always returns true.
 * The save outcome goes to that listener, which can reach the callback and installation fields
 * through the task; onPostExecute does nothing.
 */
package app.push.core;

import android.os.AsyncTask;

import com.lorredex.push.AdpPushClient;
import com.lorredex.push.Callback;

import g.a.a.b.AsyncResult;
import g.a.a.b.Installation;

public final class InstallationSaveTask extends AsyncTask<Void, Void, Boolean> {
    public AsyncResult store;
    public Installation installation;
    public Callback callback;
    public AdpPushClient pushClient;


    public InstallationSaveTask(AdpPushClient pushClient, AsyncResult result, Callback callback, Installation installation) {
        this.pushClient = pushClient;
        this.store = result;
        this.callback = callback;
        this.installation = installation;
    }


    @Override
    public Boolean doInBackground(Void... params) {
        // beforeSend is evaluated here on the background thread, at the moment of saving.
        store.save(new AnswerListener(this), pushClient.beforeSend());
        return true;
    }

    @Override
    public void onPostExecute(Boolean result) {

    }
}
