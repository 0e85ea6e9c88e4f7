/*
 * Sends a system event carrying the push token under the key token, skipped when the token is null
 * or empty. Unlike custom and revenue events, it carries no session id or number: only a new
 * random id, the current server time and WHENEVER priority. invoke simply runs sendToken.
 */
package app.events;

import ir.metrix.messaging.SystemEvent;

import app.messaging.FlushMode;
import app.messaging.PushEventType;
import app.util.IdGenerator;

import kotlin.TuplesKt;
import kotlin.Unit;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class FcmTokenEventAction extends Lambda implements Function0 {
    public final EventTracker tracker;
    public final String token;

    public FcmTokenEventAction(EventTracker tracker, String token) {
        super(0);
        this.tracker = tracker;
        this.token = token;
    }

    public final void sendToken() {
        CharSequence token = this.token;
        if (!(token == null || token.length() == 0)) {
            // null event type with default mask 1 lets the event pick its own type
            ForwardDispatchInfo.sendEvent$default(this.tracker.eventBus, new SystemEvent(null, IdGenerator.generator.randomString(12), this.tracker.timestampProvider.currentServerTime(), FlushMode.WHENEVER, PushEventType.FCM_TOKEN, MapsKt.mapOf(TuplesKt.to("token", this.token)), 1), false, 2);
        }
    }

    @Override
    public Object invoke() {
        sendToken();
        return Unit.INSTANCE;
    }
}
