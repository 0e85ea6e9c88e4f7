/*
 * Defines the analytics events fired during phone sign-in and sign-up. Eight fixed events are
 * created once when the class loads and are shared, so each getter returns the same instance every
 * time. Login and register events are built per call instead, because each carries the user id.
 * Such an event gets a setup function that, when invoked on it, sets a setMetrixKey key and a
 * one-entry params map.
 */
package app.auth;

import app.analytics.AnalyticsEvent;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class AuthEvents {
    /**
     * These shared events carry only a name, and a caller that changes one through a setter such
     * as setParams changes the single instance that every later caller gets.
     */
    public static final AnalyticsEvent changeDigitPhoneNumberEvent = new AnalyticsEvent("login_number", null, null, null, 14, null);
    public static final AnalyticsEvent confirmPhoneNumberEvent = new AnalyticsEvent("login_number_confirm", null, null, null, 14, null);
    public static final AnalyticsEvent changeRegisterCodeEvent = new AnalyticsEvent("login_code", null, null, null, 14, null);
    public static final AnalyticsEvent confirmRegisterCodeEvent = new AnalyticsEvent("login_code_confirm", null, null, null, 14, null);
    public static final AnalyticsEvent editPhoneNumberEvent = new AnalyticsEvent("login_edit_number", null, null, null, 14, null);
    public static final AnalyticsEvent clickResendRegisterCodeEvent = new AnalyticsEvent("login_send_again", null, null, null, 14, null);
    public static final AnalyticsEvent confirmUserSignUpEvent = new AnalyticsEvent("signup_info_confirm", null, null, null, 14, null);
    public static final AnalyticsEvent tacRulesReadEvent = new AnalyticsEvent("signup_rules_read", null, null, null, 14, null);

    public static final AnalyticsEvent getChangeDigitPhoneNumberEvent() {
        return changeDigitPhoneNumberEvent;
    }

    public static final AnalyticsEvent getChangeRegisterCodeEvent() {
        return changeRegisterCodeEvent;
    }

    public static final AnalyticsEvent getClickResendRegisterCodeEvent() {
        return clickResendRegisterCodeEvent;
    }

    public static final AnalyticsEvent getConfirmPhoneNumberEvent() {
        return confirmPhoneNumberEvent;
    }

    public static final AnalyticsEvent getConfirmRegisterCodeEvent() {
        return confirmRegisterCodeEvent;
    }

    public static final AnalyticsEvent getConfirmUserSignUpEvent() {
        return confirmUserSignUpEvent;
    }

    public static final AnalyticsEvent getEditPhoneNumberEvent() {
        return editPhoneNumberEvent;
    }

    public static final AnalyticsEvent getTacRulesReadEvent() {
        return tacRulesReadEvent;
    }

    /**
     * Returns a new event named login on each call; the userId is captured by the local setup
     * class and is read only when that class is invoked.
     */
    public static final AnalyticsEvent loginAnalyticsEvent(int userId) {
        // Sets the Metrix key and the user id param on the event
        final class LoginEventSetup extends Lambda implements Function1 {
            public final void invoke(AnalyticsEvent event) {
                Intrinsics.checkNotNullParameter(event, "$receiver");
                event.setMetrixKey("abmgj");
                // setParams receives a map with the single key userId and the id as a decimal
                // string, so userId 1507 gives {userId="1507"}.
                event.setParams(MapsKt.mapOf(new Pair<>("userId", String.valueOf(userId))));
            }

            public LoginEventSetup() {
                super(1);
            }

            /**
             * The untyped entry point casts its argument to AnalyticsEvent, so any other type
             * throws ClassCastException, and it returns Unit as a Function1 must.
             */
            @Override
            public Object invoke(Object o) {
                invoke((AnalyticsEvent) o);
                return Unit.INSTANCE;
            }
        }
        return new AnalyticsEvent("login", null, null, new LoginEventSetup(), 6, null);
    }

    /**
     * Builds the same shape as loginAnalyticsEvent, but with the name register and its own
     * setMetrixKey key.
     */
    public static final AnalyticsEvent registerAnalyticsEvent(int userId) {
        // Sets the Metrix key and the user id param on the event
        final class RegisterEventSetup extends Lambda implements Function1 {
            public final void invoke(AnalyticsEvent event) {
                Intrinsics.checkNotNullParameter(event, "$receiver");
                event.setMetrixKey("zpfin");
                event.setParams(MapsKt.mapOf(new Pair<>("userId", String.valueOf(userId))));
            }

            public RegisterEventSetup() {
                super(1);
            }

            @Override
            public Object invoke(Object o) {
                invoke((AnalyticsEvent) o);
                return Unit.INSTANCE;
            }
        }
        return new AnalyticsEvent("register", null, null, new RegisterEventSetup(), 6, null);
    }
}
