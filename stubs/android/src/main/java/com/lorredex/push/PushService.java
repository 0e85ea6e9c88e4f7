// Stand-in for the Chabok push SDK's service (not on Maven Central): performs a command on the realtime connection.
package com.lorredex.push;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.IBinder;

import app.push.core.PushServiceManager;

public class PushService extends Service {
    /** START opens the broker connection, RESTART makes it again, DISCONNECT drops it, STOP shuts the service down. */
    public static void performAction(Context context, String action) {
        PushServiceManager manager = PushServiceManager.getInstance(context.getApplicationContext());
        switch (ServiceCommand.valueOf(action)) {
            case START:
                if (manager.binder == null) manager.startService();
                manager.startConnection();
                break;
            case RESTART:
                if (manager.binder == null) manager.startService();
                manager.restartConnection();
                break;
            case STOP:
                manager.shutdown();
                break;
            case KEEP_ALIVE:
                manager.sendKeepAlive2();
                break;
            case DISCONNECT:
                if (PushServiceManager.connection != null) PushServiceManager.connection.disconnectExistingClient();
                break;
            case RECONNECT:
                manager.reconnect();
                break;
        }
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        if (intent != null && intent.getAction() != null) performAction(this, intent.getAction());
        return START_STICKY;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
