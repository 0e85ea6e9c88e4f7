package app.ride;

import taxi.tap30.passenger.play.R;

/** Theme attributes the rating and ride-edit rows read their colours from. */
public final class RatingThemeAttrs {
    public static final int colorPrimary = R.attr.colorPrimary;
    public static final int colorTextDisabled = R.attr.colorTextDisabled;
    public static final int titleTextColor = R.attr.titleTextColor;
}
