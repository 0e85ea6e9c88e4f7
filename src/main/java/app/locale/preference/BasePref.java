/*
 * Gives typed preference delegates a shared base: each instance pairs an optional file name with a
 * key and opens its SharedPreferences lazily from one process-wide context. Companion.init must
 * store that context before any subclass first reads or writes, because the file is opened on the
 * first getPrefs call and not at construction. Subclasses implement getValue and setValue with the
 * Kotlin property-delegate signatures and go through getPrefs under prefKey.
 */
package app.locale.preference;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.SharedPreferences;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KProperty;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public abstract class BasePref<T> {
    @SuppressLint(value = {"StaticFieldLeak"})
    public static Context appContext;
    @NotNull
    public static final Companion Companion = new Companion(null);
    public final String prefName;
    @NotNull
    public final String prefKey;
    @NotNull
    public final Lazy prefs$delegate;

    public BasePref(String prefName, @NotNull String prefKey) {
        Intrinsics.checkNotNullParameter(prefKey, "prefKey");
        this.prefName = prefName;
        this.prefKey = prefKey;
        // Evaluated at most once per instance; if it throws because the context is missing, no
        // value is stored and a later access after init runs the block again.
        this.prefs$delegate = LazyKt.lazy(new Function0<SharedPreferences>() {
            @Override
            public SharedPreferences invoke() {
                if (BasePref.appContext == null) {
                    throw new IllegalStateException(
                            "Context was not initialized. Call PrefDelegate.init(context) before using it");
                }
                Context context = appContext;
                Intrinsics.checkNotNull(context);
                String string = getPrefName();
                if (string == null) {
                    // no preference name given, use the shared default file
                    string = "default";
                }
                // Mode 0 opens the file privately to the app; a null prefName and an explicit
                // "default" name end up in the same file.
                return context.getSharedPreferences(string, 0);
            }
        });
    }

    public final String getPrefName() {
        return this.prefName;
    }

    @NotNull
    public final String getPrefKey() {
        return this.prefKey;
    }

    public final SharedPreferences getPrefs() {
        Lazy lazy = this.prefs$delegate;
        return (SharedPreferences) lazy.getValue();
    }

    @Nullable
    public abstract T getValue(@Nullable Object obj, @NotNull KProperty<?> kProperty);

    public abstract void setValue(@Nullable Object obj, @NotNull KProperty<?> kProperty,@Nullable T t);

    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        /* must be called before any preference is read or written */
        public final void init(@NotNull Context context) {
            Intrinsics.checkNotNullParameter(context, "context");
            appContext = context;
        }
    }
}
