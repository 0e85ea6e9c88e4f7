/*
 * Logs the result of an installation delete request: an error on failure, or a warning with the
 * deleted installation's id on success. The client argument is not kept.
 */
package app.push.core;

import com.lorredex.push.AdpPushClient;
import com.lorredex.push.Callback;

import com.lorredex.push.Installation;

public final class DeleteCallback implements Callback<Installation> {


    public DeleteCallback(AdpPushClient pushClient) {

    }

    @Override
    public void onFailure(Throwable t) {
        Logger.e(AdpPushClient.TAG, "Delete Error " + t);
    }


    @Override
    public void onSuccess(Installation data) {
        Logger.w(AdpPushClient.TAG, "Deleted " + data.getId() + ": " + data);
    }
}
