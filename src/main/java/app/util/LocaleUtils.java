/*
 * Keeps the app's language and font scale in step with a stored locale preference. updateLocale
 * writes that preference and updates the resources, and the configuration helpers read it back
 * through localePref to build or patch Configuration objects with that locale, its layout
 * direction and a font scale of 1. The KProperty array supplies the property reference that each
 * preference getValue or setValue call takes. A separate walker collects every fragment under a
 * FragmentManager.
 */
package app.util;

import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Build;
import android.os.Build.VERSION;
import android.os.LocaleList;

import androidx.fragment.app.Fragment;

import app.locale.preference.LocalePref;

import androidx.fragment.app.FragmentManager;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.MutablePropertyReference0Impl;
import kotlin.jvm.internal.PropertyReference0Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;

public final class LocaleUtils {
    /**
     * Walks depth-first in pre-order, so each fragment comes before all of its descendants and
     * they come before its next sibling. For A with children B and C, followed by D, the result is
     * A, B, C, D. Recursion stops at a child manager that has no fragments.
     */
    public static final List<Fragment> allFragmentsRecursive(FragmentManager $this$allFragmentsRecursive) {
        Intrinsics.checkNotNullParameter($this$allFragmentsRecursive, "$this$allFragmentsRecursive");
        Iterable fragments = $this$allFragmentsRecursive.getFragments();
        Intrinsics.checkNotNullExpressionValue(fragments, "fragments");
        Collection destination = (Collection) (new ArrayList());
        Iterator iterator = fragments.iterator();

        while(iterator.hasNext()) {
            Object element = iterator.next();
            Fragment it = (Fragment) element;
            List single = CollectionsKt.listOf(it);
            Intrinsics.checkNotNullExpressionValue(it, "it");
            FragmentManager childFragmentManager = it.getChildFragmentManager();
            Intrinsics.checkNotNullExpressionValue(childFragmentManager, "it.childFragmentManager");
            // The fragment and its descendants are joined into a new list and appended, so
            // destination grows in walk order.
            List combined = CollectionsKt.plus((Collection) single, (Iterable) allFragmentsRecursive(childFragmentManager));
            CollectionsKt.addAll(destination, (Iterable) combined);
        }

        return (List) destination;
    }

    public static final Configuration applicationConfiguration(Context $this$applicationConfiguration) {
        Intrinsics.checkNotNullParameter($this$applicationConfiguration, "$this$applicationConfiguration");
        Configuration config = new Configuration();
        // Font scale is pinned at 1, so the system text-size setting does not scale the app's
        // text.
        config.fontScale = 1.0F;
        LocalePref localePref = LocaleKt.localePref();
        KProperty property = localeProperties[1];
        // The stored preference value is passed as the Locale language argument.
        Locale locale = new Locale(localePref.getValue(null, property));
        config.setLayoutDirection(locale);
        if (VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            LocaleList locales = config.getLocales();
            Intrinsics.checkNotNullExpressionValue(locales, "config.locales");
            // A locale already on the configuration is kept. The preference locale is applied only
            // when none is set, through setLocale on API 17 and later or the locale field before
            // that.
            if (!locales.isEmpty()) {
                return config;
            }
        } else if (config.locale != null) {
            return config;
        }

        if (VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
            config.setLocale(locale);
        } else {
            config.locale = locale;
        }

        return config;
    }

    public static final void applyApplicationConfiguration(Activity $this$applyApplicationConfiguration) {
        Intrinsics.checkNotNullParameter($this$applyApplicationConfiguration, "$this$applyApplicationConfiguration");
        Configuration config = applicationConfiguration((Context) $this$applyApplicationConfiguration);
        LocalePref localePref = LocaleKt.localePref();
        KProperty property = localeProperties[2];
        Locale.setDefault(new Locale(localePref.getValue(null, property)));
        // applyOverrideConfiguration must run before the Activity first reads its resources or
        // assets, for example in attachBaseContext; after that Android throws
        // IllegalStateException.
        $this$applyApplicationConfiguration.applyOverrideConfiguration(config);

    }

    /**
     * Patches the given configuration in place and returns the same object, or returns null when
     * it is null; the locale rule matches applicationConfiguration.
     */
    public static final Configuration updateConfigurationIfSupported(Context $this$updateConfigurationIfSupported, Configuration config) {
        Intrinsics.checkNotNullParameter($this$updateConfigurationIfSupported, "$this$updateConfigurationIfSupported");
        if (config == null) {
            return null;
        } else {
            LocalePref localePref = LocaleKt.localePref();
            KProperty property = localeProperties[3];
            Locale locale = new Locale(localePref.getValue(null, property));
            config.setLayoutDirection(locale);
            config.fontScale = 1.0F;
            if (VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                LocaleList locales = config.getLocales();
                Intrinsics.checkNotNullExpressionValue(locales, "config.locales");
                if (!locales.isEmpty()) {
                    return config;
                }
            } else if (config.locale != null) {
                return config;
            }

            if (VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
                config.setLocale(locale);
            } else {
                config.locale = locale;
            }

            return config;
        }
    }

    public static final Context updateLocale(Context $this$updateLocale, String updatedLocale) {
        Intrinsics.checkNotNullParameter($this$updateLocale, "$this$updateLocale");
        Intrinsics.checkNotNullParameter(updatedLocale, "updatedLocale");
        LocalePref localePref = LocaleKt.localePref();
        KProperty property = localeProperties[0];
        // The preference is written first, so later reads in the configuration helpers pick up the
        // new language.
        localePref.setValue(null, property, updatedLocale);
        Locale locale = new Locale(updatedLocale);
        Locale.setDefault(locale);
        Resources resources = $this$updateLocale.getResources();
        Intrinsics.checkNotNullExpressionValue(resources, "resources");
        // The Configuration comes from the current resources and is changed directly, and
        // setLocale runs without the existing-locale check that the other helpers use.
        Configuration config = resources.getConfiguration();
        Intrinsics.checkNotNullExpressionValue(config, "resources.configuration");
        config.setLayoutDirection(locale);
        config.fontScale = 1.0F;
        if (VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
            config.setLocale(locale);
        } else {
            config.locale = locale;
        }

        Context updatedContext = $this$updateLocale;
        // On API 24 and later a configuration context is created and returned; if creating it
        // throws, the original context is used instead.
        if (VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            Context configurationContext;
            try {
                configurationContext = $this$updateLocale.createConfigurationContext(config);
            } catch (Exception e) {
                configurationContext = $this$updateLocale;
            }

            updatedContext = configurationContext;
        }

        resources = $this$updateLocale.getResources();
        Resources currentResources = $this$updateLocale.getResources();
        Intrinsics.checkNotNullExpressionValue(currentResources, "resources");
        // updateConfiguration runs on every API level, so the receiver's own resources get the new
        // locale as well as the returned context.
        resources.updateConfiguration(config, currentResources.getDisplayMetrics());
        Intrinsics.checkNotNullExpressionValue(updatedContext, "updatedContext");
        return updatedContext;
    }

    /**
     * Property references handed to the localePref delegate. Index 0 serves the write in
     * updateLocale, and indices 1 to 3 serve the reads in applicationConfiguration,
     * applyApplicationConfiguration and updateConfigurationIfSupported.
     */
    public static final KProperty[] localeProperties;

    static {
        KProperty[] properties = new KProperty[]{                Reflection.mutableProperty0(new MutablePropertyReference0Impl(LocaleUtils.class, "localePref", "<v#0>", 1)),                Reflection.property0(new PropertyReference0Impl(LocaleUtils.class, "localePref", "<v#1>", 1)),                Reflection.property0(new PropertyReference0Impl(LocaleUtils.class, "localePref", "<v#2>", 1)),                Reflection.property0(new PropertyReference0Impl(LocaleUtils.class, "localePref", "<v#3>", 1))};
        localeProperties = properties;
    }
}
