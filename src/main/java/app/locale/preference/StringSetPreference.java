/*
 * String-set property delegate over SharedPreferences whose getValue never returns null.
 */
package app.locale.preference;

import java.util.Set;

import kotlin.collections.SetsKt;
import kotlin.reflect.KProperty;

public final class StringSetPreference extends BasePref<Set<String>> {
    public final Set<String> defaultValue;

    public StringSetPreference(String appContext, String prefKey, Set<String> defaultValue) {
        super(appContext, prefKey);
        this.defaultValue = defaultValue;
    }

    public final Set<String> getDefaultValue() {
        return defaultValue;
    }

    @Override
    public Set<String> getValue(Object thisRef, KProperty<?> property) {
        Set<String> value = getPrefs().getStringSet(getPrefKey(), defaultValue);
        // When the key is missing and defaultValue is null, getStringSet yields null, and an empty
        // set is returned instead.
        return value == null ? SetsKt.emptySet() : value;
    }

    @Override
    public void setValue(Object thisRef, KProperty<?> property, Set<String> value) {
        // A null set removes the key, so later reads fall back to defaultValue or the empty set.
        // apply queues the write without waiting.
        getPrefs().edit().putStringSet(getPrefKey(), value).apply();
    }
}
