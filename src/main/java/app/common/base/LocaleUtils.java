/*
 * Reads the stored locale string from a locale preference and derives display choices from it: the
 * default font file, a normalized language code, and whether layout runs right to left. Each read
 * passes a null receiver and one entry of localeProperties to the preference's getValue.
 */
package app.common.base;

import app.locale.preference.LocalePref;
import app.util.LocaleKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.PropertyReference0Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;

public final class LocaleUtils {
    public static final KProperty[] localeProperties = {Reflection.property0(new PropertyReference0Impl(LocaleUtils.class, "locale", "getLocale()Ljava/lang/String;", 1)), Reflection.property0(new PropertyReference0Impl(LocaleUtils.class, "locale", "<v#0>", 1)), Reflection.property0(new PropertyReference0Impl(LocaleUtils.class, "locale", "<v#1>", 1))};
    public static final LocalePref localePref = LocaleKt.localePref();

    public static final String getDefaultFont() {
        // getDefaultFont and isRtl fetch a fresh preference through localePref() on every call,
        // while getLocale uses the one held in the static field.
        LocalePref localePref = LocaleKt.localePref();
        KProperty property = localeProperties[2];
        // A value of "fa" or "iw" selects the Dana font, and any other value selects Roboto; the
        // preference may be read twice.
        return ((!Intrinsics.areEqual(localePref.getValue(null, property), "fa")) && !Intrinsics.areEqual(localePref.getValue(null, property), "iw")) ? "fonts/Roboto_Medium.ttf" : "fonts/Dana-Medium.ttf";
    }

    public static final String getStringLocale() {
        String locale = getLocale();
        // Each hash branch is confirmed with equals, so the result can only be "en", "fa" or "",
        // and "iw" can only map to "fa".
        int hashCode = locale.hashCode();
        if (hashCode == 3241) {
            return !locale.equals("en") ? "" : "en";
        } else if (hashCode != 3259) {
            return (hashCode == 3374 && locale.equals("iw")) ? "fa" : "";
        } else {
            return !locale.equals("fa") ? "" : "fa";
        }
    }

    public static final boolean isRtl() {
        LocalePref localePref = LocaleKt.localePref();
        KProperty property = localeProperties[1];
        return Intrinsics.areEqual(localePref.getValue(null, property), "fa") || Intrinsics.areEqual(localePref.getValue(null, property), "iw");
    }

    public static final String getLocale() {
        return localePref.getValue(null, localeProperties[0]);
    }
}
