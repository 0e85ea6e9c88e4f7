/*
 * Logs and sends a revenue event for a slug, amount, currency and optional order id. Unlike custom
 * events, revenue skips the limit check. Every call builds an event with a new random id, the
 * tracker's current session id and number, the server time and WHENEVER priority, and hands it to
 * the dispatcher.
 */
package app.events;

import app.log.Log2;
import app.messaging.Currency;
import app.messaging.EventType;
import app.messaging.FlushMode;
import app.util.IdGenerator;
import app.util.Time;
import ir.metrix.messaging.Revenue;

import kotlin.TuplesKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class RevenueEventAction extends Lambda implements Function0 {
    public final EventTracker tracker;
    public final String slug;
    public final double revenue;
    public final Currency currency;
    public final String orderId;

    public RevenueEventAction(EventTracker tracker, String slug, double revenue, Currency currency, String orderId) {
        super(0);
        this.tracker = tracker;
        this.slug = slug;
        this.revenue = revenue;
        this.currency = currency;
        this.orderId = orderId;
    }

    @Override
    public Object invoke() {
        Log2.INSTANCE.info("Event", "New revenue received", TuplesKt.to("Slug", this.slug), TuplesKt.to("Revenue", Double.valueOf(this.revenue)), TuplesKt.to("Currency", this.currency), TuplesKt.to("OrderId", this.orderId));
        ForwardDispatchInfo _eventBus = this.tracker.eventBus;
        String id = IdGenerator.generator.randomString(12);
        String sessionId = this.tracker.sessionInfo.getSessionId();
        int sessionNumber = this.tracker.sessionInfo.getSessionNumber();
        Time timestamp = this.tracker.timestampProvider.currentServerTime();
        FlushMode priority = FlushMode.WHENEVER;
        String slug = this.slug;
        double amount = this.revenue;
        Currency currency = this.currency;
        String orderId = this.orderId;
        EventType eventType = EventType.REVENUE;
        // The Revenue constructor takes orderId before currency, the reverse of the order in which
        // this action stores its fields. Keep the argument order when changing the call.
        ForwardDispatchInfo.sendEvent$default(_eventBus, new Revenue(eventType, id, sessionId, sessionNumber, timestamp, priority, slug, amount, orderId, currency), false, 2);
        return Unit.INSTANCE;
    }
}
