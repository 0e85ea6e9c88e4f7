/*
 * Returns whatever Context LocaleUtils.updateLocale produces for the given language string.
 */
package app.locale;

import android.content.Context;

import app.util.LocaleUtils;

public final class LocaleWrapper {

    public static Context wrapLocaledContext(Context context, String language) {
        return LocaleUtils.updateLocale(context, language);
    }

}
