package app.profile;

import taxi.tap30.passenger.play.R;

/** The profile widgets' colour resources, by name. */
public final class ColorResources {
    public static final int colorButtonDisabled = R.color.colorButtonDisabled;
}
