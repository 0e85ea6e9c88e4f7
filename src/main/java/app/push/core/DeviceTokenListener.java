/*
 * Turns the result of a token request Task into one PushEvent, posted on the default EventBus each
 * time the task completes. A token becomes a token event, a successful task with no result becomes
 * an error event with code 200, and a failed task becomes an error event with code 201 that
 * carries the exception message. Each event names AdpPushClient as its caller and carries the
 * negation of the forceUpdate flag given at construction.
 */
package app.push.core;

import com.lorredex.push.AdpPushClient;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.iid.InstanceIdResult;

import de.greenrobot.event.EventBus;

public final class DeviceTokenListener implements OnCompleteListener<InstanceIdResult> {
    public boolean forceUpdate;

    public DeviceTokenListener(AdpPushClient client, boolean forceUpdate) {
        this.forceUpdate = forceUpdate;
    }

    @Override
    public final void onComplete(Task<InstanceIdResult> task) {
        PushEvent pushEvent;
        if (task.isSuccessful()) {
            if (task.getResult() == null) {
                pushEvent = new PushEvent("---", "Token is null for unknown reason.", 200);
                pushEvent.setCallerId(AdpPushClient.class.getCanonicalName());
                pushEvent.setForceUpdate(!forceUpdate);
                EventBus.getDefault().post(pushEvent);
                return;
            }
            String token = task.getResult().getToken();
            pushEvent = new PushEvent(token);
            pushEvent.setCallerId(AdpPushClient.class.getCanonicalName());
            pushEvent.setForceUpdate(!forceUpdate);
            EventBus.getDefault().post(pushEvent);
            Logger.d(AdpPushClient.TAG, "DeviceToken task is successful ~> " + token);
            return;
        }
        // A failed task that has no exception yields an empty message rather than null.
        String message = task.getException() != null ? task.getException().getMessage() : "";
        pushEvent = new PushEvent("---", message, 201);
        pushEvent.setCallerId(AdpPushClient.class.getCanonicalName());
        pushEvent.setForceUpdate(!forceUpdate);
        EventBus.getDefault().post(pushEvent);
        Logger.e(AdpPushClient.TAG, "ERROR DeviceToken ", task.getException());
    }
}
