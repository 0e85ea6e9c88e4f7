package app.search;

import taxi.tap30.passenger.play.R;

/** The search widgets' colour resources, by name. */
public final class ColorIds {
    public static final int aldeZaBoxFocusedColor = R.color.aldeZaBoxFocusedColor;
    public static final int black = R.color.black;
    public static final int white_mellow = R.color.white_mellow;
}
