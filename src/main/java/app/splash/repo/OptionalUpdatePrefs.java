/*
 * Persists the optional update info and its remaining show count in preferences, as the
 * OptionalUpdateCache implementation. Each getter and setter forwards to a preference delegate
 * built in the constructor and passes the matching entry of $$delegatedProperties. Apart from
 * those delegates, this object keeps neither value in a field of its own.
 */
package app.splash.repo;

import com.google.gson.Gson;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.MutablePropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;

import app.locale.preference.GsonPref;
import app.locale.preference.IntPref;
import app.locale.preference.PreferencesKt;

import taxi.tap30.passenger.domain.entity.OptionalUpdateInfo;

public final class OptionalUpdatePrefs implements OptionalUpdateCache {
    /**
     * Property references handed to the delegates. Index 0 belongs to the count and index 1 to the
     * update info, and the accessors below must keep using those same indices.
     */
    public static final KProperty[] $$delegatedProperties = {Reflection.mutableProperty1(new MutablePropertyReference1Impl(OptionalUpdatePrefs.class, "optionalUpdateAvailableCount", "getOptionalUpdateAvailableCount()I", 0)), Reflection.mutableProperty1(new MutablePropertyReference1Impl(OptionalUpdatePrefs.class, "optionalUpdate", "getOptionalUpdate()Ltaxi/tap30/passenger/domain/entity/OptionalUpdateInfo;", 0))};
    public final Gson gson;
    public final IntPref optionalUpdateAvailableCount$delegate;
    public final GsonPref optionalUpdate$delegate;

    public OptionalUpdatePrefs(Gson gson2) {
        Intrinsics.checkNotNullParameter(gson2, "gson");
        this.gson = gson2;
        // The count is kept in the "passenger" preferences under "optional_update_counter". The
        // info is written through the injected Gson under "OptionalUpdate", so OptionalUpdateInfo
        // must be serialisable by that Gson.
        this.optionalUpdateAvailableCount$delegate = new IntPref("passenger", "optional_update_counter", 3);
        this.optionalUpdate$delegate = new GsonPref<>(gson2, "OptionalUpdate", null, OptionalUpdateInfo.class);
    }

    @Override
    public int getOptionalUpdateAvailableCount() {
        return this.optionalUpdateAvailableCount$delegate.getValue(this, $$delegatedProperties[0]);
    }

    @Override
    public void setOptionalUpdateAvailableCount(int count) {
        this.optionalUpdateAvailableCount$delegate.setValue(this, $$delegatedProperties[0], count);
    }

    @Override
    public void setOptionalUpdate(OptionalUpdateInfo optionalUpdateInfo) {
        this.optionalUpdate$delegate.setValue(this, $$delegatedProperties[1], optionalUpdateInfo);
    }

    @Override
    public OptionalUpdateInfo getOptionalUpdate() {
        // The cast is needed because the delegate is held as a raw GsonPref.
        // OptionalUpdateRepository treats a null result as having no update.
        return (OptionalUpdateInfo) this.optionalUpdate$delegate.getValue(this, $$delegatedProperties[1]);
    }
}
