/*
 * Lookup table from a StartScreen ordinal to a case number: AUTH gives 1, SPLASH gives 2, and any
 * other screen stays 0.
 */
package app.resource.ids;

import app.resource.ui.launch.StartScreen;

public final class AuthSplashSwitchMapping {
    public static final int[] $EnumSwitchMapping$0 = new int[StartScreen.values().length];

    static {
        $EnumSwitchMapping$0[StartScreen.AUTH.ordinal()] = 1;
        $EnumSwitchMapping$0[StartScreen.SPLASH.ordinal()] = 2;
    }
}
