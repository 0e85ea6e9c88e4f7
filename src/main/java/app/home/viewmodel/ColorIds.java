package app.home.viewmodel;

import taxi.tap30.passenger.play.R;

/** The home map's theme colour attributes, by name. */
public final class ColorIds {
    public static final int colorBackground = R.attr.colorBackground;
}
