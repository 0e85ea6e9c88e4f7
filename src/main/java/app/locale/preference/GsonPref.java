/*
 * Persists a single object of valueClass as JSON through a string preference under the same key.
 * setValue serializes with Gson, mapping a null value to null text, and getValue parses the stored
 * text back, returning defaultValue when the text is null or parses to null.
 */
package app.locale.preference;

import com.google.gson.Gson;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.MutablePropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;

import org.jetbrains.annotations.NotNull;

/**
 * Saves a class as JSON using Gson.
 */
public class GsonPref<T> extends BasePref<T> {
    public final Class<T> valueClass;
    public static final KProperty[] properties = new KProperty[] {
            Reflection.mutableProperty1(new MutablePropertyReference1Impl(GsonPref.class, "gsonInternal",
                    "getGsonInternal()Ljava/lang/String;", 0)) };

    public final StringPreference storage;

    public final Gson gson;
    public final T defaultValue;

    public final String toJson(T value) {
        return value == null ? null : this.gson.toJson(value);
    }

    public final T fromJson(String value) {
        return this.gson.fromJson(value, this.valueClass);
    }

    public final String getStoredJson() {
        return this.storage.getValue(this, properties[0]);
    }

    public final void setStoredJson(String json) {
        this.storage.setValue(this, properties[0], json);
    }

    @Override
    public T getValue(Object thisRef, KProperty<?> property) {
        Intrinsics.checkNotNullParameter(property, "property");
        String json = this.getStoredJson();
        if (json != null) {
            // Gson parses empty text or the literal "null" to null, which also lands on
            // defaultValue.
            T value = this.fromJson(json);
            if (value != null) {
                return value;
            }
        }

        return this.defaultValue;
    }

    @Override
    public void setValue(Object thisRef, KProperty<?> property, T value) {
        Intrinsics.checkNotNullParameter(property, "property");
        String json = this.toJson(value);
        this.setStoredJson(json);
    }

    public GsonPref(@NotNull Gson gson, @NotNull String prefKey, T defaultValue,
            @NotNull Class<T> tClass) {
        super(null, prefKey);
        Intrinsics.checkNotNullParameter(gson, "gson");
        Intrinsics.checkNotNullParameter(prefKey, "prefKey");
        Intrinsics.checkNotNullParameter(tClass, "tClass");
        this.gson = gson;
        this.defaultValue = defaultValue;
        this.valueClass = tClass;
        // gson must already be assigned here since toJson calls it; a null defaultValue passes a
        // null default to storage instead of JSON text.
        this.storage = new StringPreference(null, prefKey, defaultValue != null ? this.toJson(defaultValue) : null);
    }
}
