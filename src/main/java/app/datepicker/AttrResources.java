package app.datepicker;

import taxi.tap30.passenger.play.R;

/** The date picker's theme attributes, by name. */
public final class AttrResources {
    public static final int colorPrimary = R.attr.colorPrimary;
    public static final int colorSubTitle = R.attr.colorSubTitle;
}
