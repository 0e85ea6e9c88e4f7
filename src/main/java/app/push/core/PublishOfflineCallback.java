package app.push.core;

import com.lorredex.push.Callback;

/** Logs the result of a publish that has no caller waiting for it. */
public final class PublishOfflineCallback implements Callback<Boolean> {
    public PushServiceManager owner;

    public PublishOfflineCallback(PushServiceManager owner) {
        this.owner = owner;
    }

    @Override
    public void onSuccess(Boolean value) {
        Logger.d(PushServiceManager.getTag(), "Republish offline message published");
    }

    @Override
    public void onFailure(Throwable error) {
        Logger.e(PushServiceManager.getTag(), "Republish offline message failed", error);
    }
}
