/*
 * Reacts to network change notifications by reconnecting the push manager when it is online and
 * cancelling a pending reconnect when it is not. The check runs while holding the
 * PushServiceManager class lock, so concurrent changes are handled one at a time.
 */
package app.push.core;

import android.content.Context;
import android.content.Intent;

public final class NetworkChangeReceiver implements ChangeReceiver {
    public PushServiceManager pushManager;

    public NetworkChangeReceiver(PushServiceManager pushManager) {
        this.pushManager = pushManager;
    }

    @Override
    public void onChange(Context context, Intent intent) {
        synchronized (PushServiceManager.class) {
            if (PushServiceManager.isOnline(pushManager)) {
                Logger.i(PushServiceManager.getTag(), "Network available");
                PushServiceManager.reconnectIfScreenOn(pushManager);
            } else {
                Logger.i(PushServiceManager.getTag(),
                            "Network un-available");
                PushServiceManager.cancelReconnectFor(pushManager);
            }
        }
    }
}
