package app.loyalty;

import taxi.tap30.passenger.play.R;

/** The loyalty screens' layout resources, by name. */
public final class LayoutIds {
    public static final int item_loyalty_store = R.layout.item_loyalty_store;
    public static final int item_loyalty_store_header = R.layout.item_loyalty_store_header;
    public static final int screen_loyalty_home_loading = R.layout.screen_loyalty_home_loading;
    public static final int item_locale_datepicker = R.layout.item_locale_datepicker;
    public static final int view_datepicker = R.layout.view_datepicker;
}
