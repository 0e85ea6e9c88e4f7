package app.home.viewmodel;

import taxi.tap30.passenger.play.R;

/** Theme colour attributes the ride preview views resolve with getColorFromTheme. */
public final class ColorRes {
    public static final int colorBackground = R.attr.colorBackground;
    public static final int colorInvalid = R.attr.colorInvalid;
    public static final int colorOnBackgroundSecondaryDark = R.attr.colorOnBackgroundSecondaryDark;
    public static final int colorSecondary = R.attr.colorSecondary;
}
