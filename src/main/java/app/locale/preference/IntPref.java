/*
 * Int counterpart of the other typed delegates, reading with getInt under prefKey and writing with
 * putInt, with defaultValue returned while the key is unset.
 */
package app.locale.preference;

import android.content.SharedPreferences.Editor;

import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KProperty;

import org.jetbrains.annotations.NotNull;

public final class IntPref extends BasePref {
    public final int defaultValue;

    public IntPref(String prefName, @NotNull String prefKey, int defaultValue) {
        super(prefName, prefKey);
        Intrinsics.checkNotNullParameter(prefKey, "prefKey");
        this.defaultValue = defaultValue;
    }

    public final int getDefaultValue() {
        return this.defaultValue;
    }

    @Override
    public void setValue(Object obj, KProperty kProperty, Object value) {
        // Narrows any Number with intValue: a Double 2.9 becomes 2, and a Long beyond int range
        // keeps only its low 32 bits.
        setValue(obj, kProperty, ((Number) value).intValue());
    }

    @NotNull
    public Integer getValue(Object obj, @NotNull KProperty kProperty) {
        Intrinsics.checkNotNullParameter(kProperty, "property");
        // getInt throws rather than converting if the key holds another type, for example a value
        // written by LongPref under the same key.
        return Integer.valueOf(getPrefs().getInt(getPrefKey(), this.defaultValue));
    }

    public void setValue(Object obj, @NotNull KProperty kProperty, int value) {
        Intrinsics.checkNotNullParameter(kProperty, "property");
        Editor edit = getPrefs().edit().putInt(getPrefKey(), value);
        edit.apply();
    }

}
