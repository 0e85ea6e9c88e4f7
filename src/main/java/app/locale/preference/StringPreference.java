/*
 * String property delegate over SharedPreferences; reads return defaultValue while the key is
 * absent.
 */
package app.locale.preference;

import kotlin.reflect.KProperty;

public class StringPreference extends BasePref<String> {

    public final String defaultValue;

    public StringPreference(String appContext, String prefKey, String defaultValue) {
        super(appContext, prefKey);
        this.defaultValue = defaultValue;
    }

    public final String getDefaultValue() {
        return defaultValue;
    }

    @Override
    public String getValue(Object thisRef, KProperty<?> property) {
        return getPrefs().getString(getPrefKey(), defaultValue);
    }

    @Override
    public void setValue(Object thisRef, KProperty<?> property, String value) {
        // apply writes in the background. Passing null removes the key, so the next getValue
        // returns defaultValue.
        getPrefs().edit().putString(getPrefKey(), value).apply();
    }

}
