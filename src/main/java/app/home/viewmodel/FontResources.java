/*
 * Holds integer resource identifiers for five weights of one font family, as compile-time
 * constants.
 */
package app.home.viewmodel;

public final class FontResources {
    public static final int dana_bold = 2131296256;
    public static final int dana_medium = 2131296259;
    public static final int dana_light = 2131296258;
    public static final int dana_extra_light = 2131296257;
    public static final int dana_regular = 2131296260;
}
