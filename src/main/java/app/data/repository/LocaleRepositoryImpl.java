/*
 * Reads and changes the app locale. The chosen locale string is persisted through a LocalePref
 * from LocaleKt, then changeLocale applies it to the held Context via LocaleWrapper.
 * getSavedLocale and saveLocale both pass the same savedLocale property reference, so reads and
 * writes hit one preference entry. The companion reads a pref obtained the same way without
 * needing a repository instance.
 */
package app.data.repository;

import android.content.Context;

import app.locale.LocaleWrapper;
import app.locale.preference.LocalePref;
import app.credit.repository.LocaleRepository;
import app.util.LocaleKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.MutablePropertyReference0Impl;
import kotlin.jvm.internal.MutablePropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;

public final class LocaleRepositoryImpl implements LocaleRepository {
    /**
     * Property reference handed to LocalePref on every get and set; index 0 is its only entry.
     */
    public static final KProperty[] $$delegatedProperties = {Reflection.mutableProperty1(new MutablePropertyReference1Impl(LocaleRepositoryImpl.class, "savedLocale", "getSavedLocale()Ljava/lang/String;", 0))};
    public static final LocaleCompanion Companion = new LocaleCompanion(null);
    public final Context context;
    public final LocalePref localePref;

    public LocaleRepositoryImpl(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        this.context = context;
        this.localePref = LocaleKt.localePref();
    }

    public final Context getContext() {
        return this.context;
    }

    @Override
    public String getLocale() {
        return getSavedLocale();
    }

    public final String getSavedLocale() {
        // The repository passes itself as thisRef together with the savedLocale reference.
        return this.localePref.getValue(this, $$delegatedProperties[0]);
    }

    public final void saveLocale(String locale) {
        this.localePref.setValue(this, $$delegatedProperties[0], locale);
    }

    @Override
    public void changeLocale(String locale) {
        Intrinsics.checkNotNullParameter(locale, "locale");
        // Storing first means getLocale already returns the new value while the context is being
        // wrapped.
        saveLocale(locale);
        LocaleWrapper.wrapLocaledContext(this.context, locale);
    }

    public static final class LocaleCompanion {
        /**
         * Local property reference, used only by getCurrentLocale.
         */
        public static final KProperty[] properties = {Reflection.mutableProperty0(new MutablePropertyReference0Impl(LocaleCompanion.class, "locale", "<v#0>", 0))};

        public LocaleCompanion() {
        }

        public final String getCurrentLocale() {
            // Calls LocaleKt.localePref() on each read and passes null as thisRef, so the locale
            // is readable without a LocaleRepositoryImpl.
            return LocaleKt.localePref().getValue(null, properties[0]);
        }

        /**
         * Only delegates to the no-argument constructor; the static Companion field is built
         * through it with null.
         */
        public LocaleCompanion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
