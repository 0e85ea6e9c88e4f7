package app.profile;

import taxi.tap30.passenger.play.R;

/** The theme colour attributes the profile widgets read, by name. */
public final class ThemeColors {
    public static final int colorPrimary = R.attr.colorPrimary;
}
