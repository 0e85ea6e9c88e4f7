package app.push.core;

import com.lorredex.push.Callback;

/** Logs the result of a publish that has no caller waiting for it. */
public final class PublishEventCallback implements Callback<Boolean> {
    public PushServiceManager owner;

    public PublishEventCallback(PushServiceManager owner) {
        this.owner = owner;
    }

    @Override
    public void onSuccess(Boolean value) {
        Logger.d(PushServiceManager.getTag(), "Publish event published");
    }

    @Override
    public void onFailure(Throwable error) {
        Logger.e(PushServiceManager.getTag(), "Publish event failed", error);
    }
}
