/*
 * Reports profile edits to the analytics logger. A changed property produces an event whose only
 * parameter is the property name. A new profile image produces an event with no parameters.
 */
package app.profile;

import app.analytics.AnalyticsEvent;
import app.analytics.EventLoggerKt;
import java.util.Map;
import kotlin.TuplesKt;
import kotlin.Unit;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class ProfileAnalytics {
    public static final void logChangeProfilePropertiesEvent(final String property) {
        Intrinsics.checkNotNullParameter(property, "property");
        // The parameter map is set by a callback that receives the new event. The callback
        // captures the property argument from the enclosing method.
        EventLoggerKt.log((new AnalyticsEvent("profile_edit_profile", (Map)null, (String)null, (Function1)(new Function1() {
            public final void invoke(AnalyticsEvent $receiver) {
                Intrinsics.checkNotNullParameter($receiver, "$receiver");
                $receiver.setParams(MapsKt.mapOf(TuplesKt.to("property", property)));
            }

            // This is the generic form of Function1. It casts its argument and forwards to the
            // typed invoke. It returns Unit because the callback yields no value.
            public Object invoke(Object event) {
                this.invoke((AnalyticsEvent)event);
                return Unit.INSTANCE;
            }
        }), 6, (Object)null)));
    }

    public static final void logChangeProfileImageEvent() {
        EventLoggerKt.log(new AnalyticsEvent("profile_add_avatar", (Map) null, (String) null, (Function1) null, 14, (Object) null));
    }

}
