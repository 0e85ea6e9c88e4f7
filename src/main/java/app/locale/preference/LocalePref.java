/*
 * Holds the app locale code under key "locale" with "fa" as default, and keeps the last read or
 * written value in memory so later reads skip SharedPreferences. One shared instance is reached
 * through Companion.getInstance, which resolves a lazy whose block returns the instance held by
 * LocaleSingletonHolder.
 */
package app.locale.preference;

import android.annotation.SuppressLint;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KProperty;

import org.jetbrains.annotations.NotNull;

/**
 * Stores current app locale.
 */
public final class LocalePref extends StringPreference {
    public String cachedValue;

    public LocalePref() {
        super(null, "locale", "fa");
    }

    @Override
    @NotNull
    public String getValue(Object object, @NotNull KProperty<?> property) {
        Intrinsics.checkNotNullParameter(property, "property");
        String value;
        // Only the first read, or a read while the cache is null, reaches the stored preference;
        // writes made to the same key by other objects are not seen after that.
        if ((value = this.cachedValue) == null) {
            value = super.getValue(object, property);
            this.cachedValue = value;
        }

        Intrinsics.checkNotNull(value);
        return value;
    }

    @Override
    public void setValue(Object object, @NotNull KProperty<?> property, String value) {
        Intrinsics.checkNotNullParameter(property, "property");
        // The cache is updated only after the parent accepts the write, so a write that throws
        // leaves the old cached value in place.
        super.setValue(object, property, value);
        this.cachedValue = value;
    }

    public static final LocalePref.LocalePrefCompanion Companion = new LocalePref.LocalePrefCompanion(null);

    public static final Lazy lazyInstance = LazyKt.lazy(new Function0() {//Lazy singleton
        @Override
        public Object invoke() {
            return LocalePref.LocaleSingletonHolder.INSTANCE.getINSTANCE$core_framework_release();
        }
    });

    public static final class LocaleSingletonHolder {
        public static final LocaleSingletonHolder INSTANCE = new LocaleSingletonHolder();
        public final LocalePref getINSTANCE$core_framework_release(){
            return instance;
        }
        @SuppressLint("StaticFieldLeak")
        public static final LocalePref instance = new LocalePref();
    }

    public static final class LocalePrefCompanion {
        public LocalePrefCompanion() {
        }

        public LocalePrefCompanion(DefaultConstructorMarker marker) {
            this();
        }

        public final LocalePref getInstance() {
            return (LocalePref) LocalePref.lazyInstance.getValue();
        }
    }
}
