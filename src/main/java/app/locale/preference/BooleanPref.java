/*
 * Stores a boolean under prefKey in the file chosen by BasePref, returning defaultValue while the
 * key is absent.
 */
package app.locale.preference;

import android.content.SharedPreferences.Editor;

import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KProperty;

import org.jetbrains.annotations.NotNull;

public final class BooleanPref extends BasePref {
    public final boolean defaultValue;

    public BooleanPref(String prefName, @NotNull String prefKey, boolean defaultValue) {
        super(prefName, prefKey);
        Intrinsics.checkNotNullParameter(prefKey, "prefKey");
        this.defaultValue = defaultValue;
    }

    public final boolean getDefaultValue() {
        return this.defaultValue;
    }

    @Override
    public void setValue(Object obj, KProperty kProperty, Object value) {
        // Entry point for the untyped base signature; it unboxes to Boolean, so a null or
        // non-Boolean argument throws before anything is written.
        setValue(obj, kProperty, ((Boolean) value).booleanValue());
    }

    @NotNull
    public Boolean getValue(Object obj, @NotNull KProperty kProperty) {
        Intrinsics.checkNotNullParameter(kProperty, "property");
        return Boolean.valueOf(getPrefs().getBoolean(getPrefKey(), this.defaultValue));
    }

    public void setValue(Object obj, @NotNull KProperty kProperty, boolean value) {
        Intrinsics.checkNotNullParameter(kProperty, "property");
        Editor edit = getPrefs().edit().putBoolean(getPrefKey(), value);
        // apply updates the in-memory map at once and writes to disk in the background, so an
        // immediate getValue already sees the new value.
        edit.apply();
    }

}
