package app.datepicker;

import taxi.tap30.passenger.play.R;

/** The date picker's layout resources, by name. */
public final class LayoutResources {
    public static final int item_datepicker = R.layout.item_datepicker;
}
