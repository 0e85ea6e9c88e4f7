/*
 * Marks the client's subscriptions dirty and then sends a RESTART action to PushService with the
 * owner's context, in that order, so the flag is set before the restart is requested.
 */
package app.push.core;

import com.lorredex.push.AdpPushClient;
import com.lorredex.push.PushService;

public final class RestartSubscriptionsTask implements Runnable {
    public PushServiceManager owner;

    public RestartSubscriptionsTask(PushServiceManager owner) {
        this.owner = owner;
    }

    @Override
    public final void run() {
        AdpPushClient.get().makeSubsDirty();
        PushService.performAction(PushServiceManager.getContext(owner), "RESTART");
    }
}
