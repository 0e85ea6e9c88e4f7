/*
 * Keeps the session id and session number in a key-value store through two Preference delegates.
 * The getters read them, and SessionResetAction writes them through the same property references
 * at slots 0 and 1.
 */
package app.session.lifecycle;

import app.core.ConfigWrapper;
import app.session.utils.KeyValueStorage;
import app.session.utils.Preference;
import app.session.utils.RandomGenerator;
import kotlin.jvm.internal.MutablePropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;

public final class SessionStorage {
    // Property references handed to the preference delegates
    public static final KProperty[] delegatedProperties = {Reflection.mutableProperty1(new MutablePropertyReference1Impl(
            Reflection.getOrCreateKotlinClass(SessionStorage.class), "sessionId", "getSessionId()Ljava/lang/String;")),
            Reflection.mutableProperty1(new MutablePropertyReference1Impl(
            Reflection.getOrCreateKotlinClass(SessionStorage.class), "sessionNumber", "getSessionNumber()I"))};
    public final ConfigWrapper store;
    public final Preference sessionIdPref;
    public final Preference sessionNumberPref;

    public SessionStorage(ConfigWrapper store, KeyValueStorage prefs) {
        this.store = store;
        // The id's default is RandomGenerator.generate(16) and the number's default is 0. The
        // default id is computed on every construction, whether or not it ends up used.
        sessionIdPref = prefs.getString("user_session_id", RandomGenerator.INSTANCE.generate(16));
        sessionNumberPref = prefs.getInt("user_session_number", 0);
    }

    public final String getSessionId() {
        return (String) sessionIdPref.getValue(this, delegatedProperties[0]);
    }

    public final int getSessionNumber() {
        // The stored value is read as a Number and narrowed with intValue.
        return ((Number) sessionNumberPref.getValue(this, delegatedProperties[1])).intValue();
    }
}
