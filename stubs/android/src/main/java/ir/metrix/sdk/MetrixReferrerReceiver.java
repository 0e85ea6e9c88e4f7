// Stand-in for the Metrix analytics SDK (not on Maven Central): keeps the install referrer the Play Store broadcasts.
package ir.metrix.sdk;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

public class MetrixReferrerReceiver extends BroadcastReceiver {
    public static volatile String referrer;

    @Override
    public void onReceive(Context context, Intent intent) {
        String value = intent.getStringExtra("referrer");
        if (value == null) return;
        referrer = value;
        Log.i("Metrix", "install referrer " + value);
    }
}
