/*
 * Property delegate over SharedPreferences that stores a Serializable value as a JSON string. It
 * encodes with Gson on write and decodes to clazz on read.
 */
package app.locale.preference;

import android.content.SharedPreferences;

import java.io.Serializable;

import app.util.GsonKt;
import app.util.JsonString;
import com.google.gson.Gson;
import kotlin.reflect.KProperty;

public final class GsonPreference<T extends Serializable> extends BasePref<T> {
    /**
     * Raw JSON text, not a T, used when the key is absent.
     */
    public final String defaultValue;
    public final Gson gson;
    public final Class<T> clazz;

    public GsonPreference(String appContext, String prefKey, String defaultValue, Gson gson, Class<T> clazz) {
        super(appContext, prefKey);
        this.defaultValue = defaultValue;
        this.gson = gson;
        this.clazz = clazz;
    }

    public final String getDefaultValue() {
        return defaultValue;
    }

    @Override
    public T getValue(Object thisRef, KProperty<?> property) {
        String json = getPrefs().getString(getPrefKey(), defaultValue);
        // getString returns null when the key is missing and defaultValue is null. That null
        // becomes an empty string before it is wrapped as JsonString.
        if (json == null) {
            json = "";
        }
        return GsonKt.fromJson_reVMvWY(JsonString.constructor_impl(json), gson, clazz);
    }

    @Override
    public void setValue(Object thisRef, KProperty<?> property, T value) {
        SharedPreferences.Editor editor = getPrefs().edit();
        String prefKey = getPrefKey();
        String json;
        // Writing null stores a null string, which SharedPreferences treats as removing the key,
        // so the next read falls back to defaultValue.
        if (value != null) {
            json = gson.toJson(value);
        } else {
            json = null;
        }
        // apply queues the write asynchronously and reports no failure to the caller.
        editor.putString(prefKey, json).apply();
    }
}
