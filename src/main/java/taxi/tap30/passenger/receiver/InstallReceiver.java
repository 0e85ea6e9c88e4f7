/*
 * Forwards each received broadcast, with its context and intent unchanged, to a newly created
 * MetrixReferrerReceiver.
 */
package taxi.tap30.passenger.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import ir.metrix.sdk.MetrixReferrerReceiver;

public final class InstallReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        new MetrixReferrerReceiver().onReceive(context, intent);
    }
}
