/*
 * Returns the locale preference object obtained from its companion's getInstance.
 */
package app.util;

import app.locale.preference.LocalePref;

public final class LocaleKt {
    public static final LocalePref localePref() {
        return LocalePref.Companion.getInstance();
    }
}
