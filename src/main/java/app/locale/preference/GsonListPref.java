/*
 * Persists a list of objects as one JSON string by delegating to a string preference under the
 * same key. Writes serialize the list with Gson and hand the text to storage; reads fetch the
 * text, parse it into a List whose elements are built as elementClass, and fall back to
 * defaultValue when no text comes back. The default list is serialized at construction, so an
 * unwritten key reads back from that JSON.
 */
package app.locale.preference;

import java.lang.reflect.Type;
import java.util.List;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.MutablePropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;

import org.jetbrains.annotations.NotNull;

public class GsonListPref<T> extends BasePref<List<? extends T>> {
    public final List<T> defaultValue;
    @NotNull
    public final Class<T> elementClass;
    @NotNull
    public final StringPreference storage;
    @NotNull
    public final Gson gson;
    /**
     * Property reference passed to storage on every read and write, in place of a real Kotlin
     * property.
     */
    public static final KProperty[] properties = new KProperty[]{Reflection
            .mutableProperty1(new MutablePropertyReference1Impl(
                    GsonListPref.class, "gsonInternal", "getGsonInternal()Ljava/lang/String;",
                    0))};

    public final String toJson(List<? extends T> list) {
        Type type = (new TypeToken<List<? extends T>>() {
        }).getType();
        return this.gson.toJson(list, type);
    }

    @NotNull
    public final List<T> fromJson(String value) {
        // Builds List<elementClass> at runtime so Gson creates elements of that class; the erased
        // T alone would not tell it which class to build.
        Type type = TypeToken.getParameterized(List.class, this.elementClass).getType();
        Object result = this.gson.fromJson(value, type);
        Intrinsics.checkNotNullExpressionValue(result, "gson.fromJson(this, type)");
        return (List<T>) result;
    }

    public final String getStoredJson() {
        return (String) this.storage.getValue((Object) this, properties[0]);
    }

    public final void setStoredJson(String json) {
        this.storage.setValue((Object) this, properties[0], json);
    }

    @Override
    public List<T> getValue(Object thisRef, KProperty<?> property) {
        Intrinsics.checkNotNullParameter(property, "property");
        String json = this.getStoredJson();
        if (json != null) {
            List<T> value = this.fromJson(json);
            if (value != null) {
                return value;
            }
        }

        return this.defaultValue;
    }

    @Override
    public void setValue(Object thisRef, @NotNull KProperty<?> property, @NotNull List<? extends T> value) {
        Intrinsics.checkNotNullParameter(property, "property");
        Intrinsics.checkNotNullParameter(value, "value");
        String json = this.toJson(value);
        this.setStoredJson(json);
    }

    public GsonListPref(@NotNull Gson gson, @NotNull String prefKey, @NotNull List<? extends T> defaultValue,
            @NotNull Class<T> tClass) {
        super((String) null, prefKey);
        Intrinsics.checkNotNullParameter(gson, "gson");
        Intrinsics.checkNotNullParameter(prefKey, "prefKey");
        Intrinsics.checkNotNullParameter(defaultValue, "defaultValue");
        Intrinsics.checkNotNullParameter(tClass, "tClass");
        this.gson = gson;
        this.elementClass = tClass;
        this.defaultValue = (List<T>) defaultValue;
        // Runs after gson and elementClass are assigned because toJson uses gson; defaultValue was
        // null-checked above, so the default JSON is always computed here.
        this.storage = PreferencesKt.stringPref(prefKey, defaultValue != null ? this.toJson(defaultValue) : null);
    }
}
