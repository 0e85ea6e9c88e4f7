package app.locale.preference;

import android.content.SharedPreferences.Editor;

import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KProperty;

import org.jetbrains.annotations.NotNull;

public class StringPref extends BasePref<String> {
    public final String defaultValue;

    public StringPref(String prefName, @NotNull String prefKey, @NotNull String defaultValue) {
        super(prefName, prefKey);
        Intrinsics.checkNotNullParameter(prefKey, "prefKey");
        Intrinsics.checkNotNullParameter(defaultValue, "defaultValue");
        this.defaultValue = defaultValue;
    }

    public final String getDefaultValue() {
        return this.defaultValue;
    }

    @NotNull
    @Override
    public String getValue(Object obj, @NotNull KProperty<?> kProperty) {
        Intrinsics.checkNotNullParameter(kProperty, "property");
        // getString is nullable in its API. The second fallback guarantees the non-null result
        // this method declares.
        String string = getPrefs().getString(getPrefKey(), this.defaultValue);
        if (string == null) {
            string = this.defaultValue;
        }
        Intrinsics.checkNotNullExpressionValue(string, "prefs.getString(prefKey,\u2026ultValue) ?: defaultValue");
        return string;
    }

    @Override
    public void setValue(Object obj, @NotNull KProperty<?> kProperty, @NotNull String value) {
        Intrinsics.checkNotNullParameter(kProperty, "property");
        Intrinsics.checkNotNullParameter(value, "value");
        Editor edit = getPrefs().edit().putString(getPrefKey(), value);
        edit.apply();
    }


}
