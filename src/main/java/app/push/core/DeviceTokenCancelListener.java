/*
 * When the device-token task is canceled, posts a PushEvent with status CANCELED and code 202 to
 * the default event bus, tagged with the client's class name, and logs a warning.
 */
package app.push.core;

import com.lorredex.push.AdpPushClient;

import de.greenrobot.event.EventBus;
import com.google.android.gms.tasks.OnCanceledListener;

public final class DeviceTokenCancelListener implements OnCanceledListener {
    public boolean forceUpdate;


    public DeviceTokenCancelListener(AdpPushClient pushClient, boolean forceUpdate) {
        this.forceUpdate = forceUpdate;
    }

    @Override
    public void onCanceled() {
        PushEvent event = new PushEvent("---", "CANCELED", 202);
        event.setCallerId(AdpPushClient.class.getCanonicalName());
        // The flag is inverted, so subscribers see the opposite of the forceUpdate given to the
        // constructor.
        event.setForceUpdate(!forceUpdate);

        EventBus.getDefault().post(event);
        Logger.w(AdpPushClient.TAG, "Canceled get DeviceToken ");
    }
}
