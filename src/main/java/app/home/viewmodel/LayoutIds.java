package app.home.viewmodel;

import taxi.tap30.passenger.play.R;

/** The home map's layout resources, by name. */
public final class LayoutIds {
    public static final int view_map_location_label = R.layout.view_map_location_label;
    public static final int item_origin = R.layout.item_origin;
    public static final int item_destination = R.layout.item_destination;
    public static final int screen_changeprice = R.layout.screen_changeprice;
    public static final int screen_prebook_finding_driver_cancel_ride = R.layout.screen_prebook_finding_driver_cancel_ride;
    public static final int dialog_ride_preview_guide = R.layout.dialog_ride_preview_guide;
    public static final int item_ride_preview_guide_rule = R.layout.item_ride_preview_guide_rule;
    public static final int item_ride_preview_disclaimer = R.layout.item_ride_preview_disclaimer;
    public static final int ride_preview_request_description = R.layout.ride_preview_request_description;
}
