package app.push.core;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/** Tracks the screen; when it turns on, a dropped broker connection is made again. */
public final class ScreenStateReceiver extends BroadcastReceiver {
    public PushServiceManager owner;

    public ScreenStateReceiver(PushServiceManager owner) {
        this.owner = owner;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        boolean on = Intent.ACTION_SCREEN_ON.equals(intent.getAction());
        PushServiceManager.setScreenOn(on);
        if (on && !owner.isConnected()) PushServiceManager.reconnectIfScreenOn(owner);
    }
}
