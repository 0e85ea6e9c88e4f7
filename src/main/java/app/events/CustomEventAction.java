/*
 * Builds and sends a custom event for a slug with optional attributes, but only when the
 * attributes pass the tracker's limit check. When they fail, it logs a warning and drops the
 * event. invoke runs trackEvent, so the action can be passed around as a no-argument function that
 * returns Unit.
 */
package app.events;

import android.util.Log;

import app.log.Log2;
import app.messaging.EventType;
import app.messaging.FlushMode;
import app.util.IdGenerator;
import app.util.Time;
import ir.metrix.messaging.CustomEvent;

import java.util.Map;

import kotlin.TuplesKt;
import kotlin.Unit;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class CustomEventAction extends Lambda implements Function0 {
    public final EventTracker tracker;
    public final Map attributes;
    public final String slug;

    public CustomEventAction(EventTracker tracker, Map attributes, String slug) {
        super(0);
        this.tracker = tracker;
        this.attributes = attributes;
        this.slug = slug;
    }

    public final void trackEvent() {
        EventTracker eventTracker = this.tracker;
        Map map = this.attributes;
        // Null attributes count as an empty map for the limit check, so the check always receives
        // a map.
        if (map == null) {
            map = MapsKt.emptyMap();
        }
        if (EventTracker.isWithinLimits(eventTracker, map)) {
            // The log entry carries the raw attributes field, which may still be null here.
            Log2.INSTANCE.info("Event", "New custom event received", TuplesKt.to("Slug", this.slug), TuplesKt.to("Attributes", this.attributes));
            ForwardDispatchInfo _eventBus = this.tracker.eventBus;
            // Each event gets a new random id from the shared generator. Event equality and
            // hashing compare only ids, so ids must differ between events.
            String id = IdGenerator.generator.randomString(12);
            String sessionId = this.tracker.sessionInfo.getSessionId();
            int sessionNumber = this.tracker.sessionInfo.getSessionNumber();
            Time timestamp = this.tracker.timestampProvider.currentServerTime();
            FlushMode priority = FlushMode.WHENEVER;
            String slug = this.slug;
            Map attributes = this.attributes;
            // The map is null-checked again because the event stores it. The extra map passed last
            // is always empty here.
            if (attributes == null) {
                attributes = MapsKt.emptyMap();
            }
            ForwardDispatchInfo.sendEvent$default(_eventBus, new CustomEvent(EventType.CUSTOM, id, sessionId, sessionNumber, timestamp, priority, slug, attributes, MapsKt.emptyMap()), false, 2);
        } else {
            // A rejected event is reported twice: once to the app logger with the slug attached,
            // and once to the platform log through android.util.Log.
            Log2.INSTANCE.warnPlain("Event", "Event attributes exceed the limits. The event will be ignored", TuplesKt.to("EventName", this.slug));
            StringBuilder sb = new StringBuilder();
            sb.append("Event attributes exceed the Metrix limits. The event will be ignored. Event slug: ");
            sb.append(this.slug);
            Log.w("Metrix", sb.toString());
        }
    }

    @Override
    public Object invoke() {
        trackEvent();
        return Unit.INSTANCE;
    }
}
