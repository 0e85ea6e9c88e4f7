/*
 * Delivers a user id to the listener when run. The id is captured at construction, so a later
 * update does not change what this instance reports.
 */
package app.core;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class UserIdNotifier extends Lambda implements Function0 {
    public final String userId;
    public final ChatNotificationManager listener;

    @Override
    public Object invoke() {
        this.listener.onUserIdReceived(this.userId);
        return Unit.INSTANCE;
    }

    public UserIdNotifier(ChatNotificationManager listener, String userId) {
        super(0);
        this.listener = listener;
        this.userId = userId;
    }
}
