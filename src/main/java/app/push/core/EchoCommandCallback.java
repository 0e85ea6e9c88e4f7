package app.push.core;

import com.lorredex.push.Callback;

/** Logs the result of a publish that has no caller waiting for it. */
public final class EchoCommandCallback implements Callback<Boolean> {
    public PushServiceManager owner;

    public EchoCommandCallback(PushServiceManager owner) {
        this.owner = owner;
    }

    @Override
    public void onSuccess(Boolean value) {
        Logger.d(PushServiceManager.getTag(), "Echo command published");
    }

    @Override
    public void onFailure(Throwable error) {
        Logger.e(PushServiceManager.getTag(), "Echo command failed", error);
    }
}
