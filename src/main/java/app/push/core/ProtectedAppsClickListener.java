/*
 * Dialog click handler that calls the client's huaweiProtectedApps whichever button was pressed,
 * since which is ignored.
 */
package app.push.core;

import android.content.DialogInterface;

import com.lorredex.push.AdpPushClient;

public final class ProtectedAppsClickListener implements DialogInterface.OnClickListener {
    public AdpPushClient client;


    public ProtectedAppsClickListener(AdpPushClient pushClient) {
        this.client = pushClient;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        client.huaweiProtectedApps();
    }
}
