package app.locale.preference;

import android.content.SharedPreferences.Editor;

import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KProperty;

import org.jetbrains.annotations.NotNull;

public final class LongPref extends BasePref {
    public final long defaultValue;

    public LongPref(String prefName, @NotNull String prefKey, long defaultValue) {
        super(prefName, prefKey);
        Intrinsics.checkNotNullParameter(prefKey, "prefKey");
        this.defaultValue = defaultValue;
    }

    public final long getDefaultValue() {
        return this.defaultValue;
    }

    @Override
    public void setValue(Object obj, KProperty kProperty, Object value) {
        // Accepts any Number, truncated to long: a Double of 1.9 is stored as 1. A null value
        // throws.
        setValue(obj, kProperty, ((Number) value).longValue());
    }

    @NotNull
    public Long getValue(Object obj, @NotNull KProperty kProperty) {
        Intrinsics.checkNotNullParameter(kProperty, "property");
        // A missing key yields defaultValue. A key holding a different type makes getLong throw
        // ClassCastException.
        return Long.valueOf(getPrefs().getLong(getPrefKey(), this.defaultValue));
    }

    public void setValue(Object obj, @NotNull KProperty kProperty, long value) {
        Intrinsics.checkNotNullParameter(kProperty, "property");
        Editor edit = getPrefs().edit().putLong(getPrefKey(), value);
        edit.apply();
    }

}
