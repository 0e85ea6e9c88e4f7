/*
 * Keeps a list as JSON text under prefKey in the default file, converting with PreferencesKt
 * helpers. Reads fall back to "[]" when nothing is stored, and writes add the given items to what
 * is already stored.
 */
package app.locale.preference;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KProperty;

import org.jetbrains.annotations.NotNull;

public class ListPref<T> extends BasePref<List<T>> {
    public ListPref(@NotNull String prefKey) {
        super(null, prefKey);
        Intrinsics.checkNotNullParameter(prefKey, "prefKey");
    }

    @NotNull
    @Override
    public List<T> getValue(Object thisRef, KProperty<?> property) {
        Intrinsics.checkNotNullParameter(property, "property");
        String stored = getPrefs().getString(this.getPrefKey(), "[]");
        if (stored == null) {
            stored = "[]";
        }

        Intrinsics.checkNotNullExpressionValue(stored, "prefs.getString(prefKey, \"[]\")?: \"[]\"");
        return PreferencesKt.toMutableArray(stored);
    }

    @Override
    public void setValue(Object thisRef, KProperty<?> property, List<T> value) {
        Intrinsics.checkNotNullParameter(property, "property");
        Intrinsics.checkNotNullParameter(value, "value");
        if (value.size() == 0) {
            this.getPrefs().edit().putString(this.getPrefKey(), "[]").apply();
        }

        // Appending needs the list from getValue to be mutable; e.g. stored [a] plus value [b] is
        // written back as [a, b]. For an empty value, the "[]" just written is read back, so the
        // key ends as an empty list.
        List<T> storedList = this.getValue(thisRef, property);
        storedList.addAll(value);
        this.getPrefs().edit().putString(this.getPrefKey(), PreferencesKt.toJSONString(storedList)).apply();
    }
}
