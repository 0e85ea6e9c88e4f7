// Stand-in for the Chabok push SDK's connectivity receiver (not on Maven Central): registers itself and reports each change.
package com.lorredex.push;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;

import app.push.core.ChangeReceiver;

public class NetworkConnectionIntentReceiver extends BroadcastReceiver {
    private final Context context;
    private final ChangeReceiver listener;

    public NetworkConnectionIntentReceiver(Context context, ChangeReceiver listener) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        this.listener = listener;
        this.context.registerReceiver(this, new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        listener.onChange(context, intent);
    }

    public void unregister() {
        context.unregisterReceiver(this);
    }
}
