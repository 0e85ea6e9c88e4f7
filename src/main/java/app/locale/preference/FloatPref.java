/*
 * Float counterpart of the other typed delegates: reads with getFloat under prefKey, falling back
 * to defaultValue when the key is absent, and writes with putFloat through apply.
 */
package app.locale.preference;

import android.content.SharedPreferences.Editor;

import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KProperty;

import org.jetbrains.annotations.NotNull;

public final class FloatPref extends BasePref {
    public final float defaultValue;

    public FloatPref(String prefName, @NotNull String prefKey, float defaultValue) {
        super(prefName, prefKey);
        Intrinsics.checkNotNullParameter(prefKey, "prefKey");
        this.defaultValue = defaultValue;
    }

    public final float getDefaultValue() {
        return this.defaultValue;
    }

    @Override
    public void setValue(Object obj, KProperty kProperty, Object value) {
        // Accepts any Number and narrows it with floatValue, so an Integer 3 is stored as 3.0f and
        // a Double may lose precision; null throws.
        setValue(obj, kProperty, ((Number) value).floatValue());
    }

    @NotNull
    public Float getValue(Object obj, @NotNull KProperty kProperty) {
        Intrinsics.checkNotNullParameter(kProperty, "property");
        return Float.valueOf(getPrefs().getFloat(getPrefKey(), this.defaultValue));
    }

    public void setValue(Object obj, @NotNull KProperty kProperty, float value) {
        Intrinsics.checkNotNullParameter(kProperty, "property");
        Editor edit = getPrefs().edit().putFloat(getPrefKey(), value);
        edit.apply();
    }

}
