/*
 * Re-exports layout ids from the app R class under their resource names, so code in this package
 * can refer to them without importing R. Each field's value is whatever R.layout assigns at build
 * time.
 */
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
    public static final int layout_ride_preview_tabs = R.layout.layout_ride_preview_tabs;
    /**
     * The smart_preview_ layouts come as list item, shimmer, favorite item and error; the error
     * layout is declared further down.
     */
    public static final int smart_preview_list_item = R.layout.smart_preview_list_item;
    public static final int smart_preview_shimmer = R.layout.smart_preview_shimmer;
    public static final int smart_preview_list_favorite_item = R.layout.smart_preview_list_favorite_item;
    public static final int evvomex_list_header_item = R.layout.evvomex_list_header_item;
    /**
     * The field names copy the resource names, including the favoirteitem_ prefix. The R.layout
     * reference must match the layout file name exactly or the class does not compile.
     */
    public static final int favoirteitem_addhome = R.layout.favoirteitem_addhome;
    public static final int favoirteitem_addwork = R.layout.favoirteitem_addwork;
    public static final int favoirteitem_other = R.layout.favoirteitem_other;
    public static final int screen_confirm_destination = R.layout.screen_confirm_destination;
    public static final int screen_destination_suggestion = R.layout.screen_destination_suggestion;
    public static final int smart_preview_error = R.layout.smart_preview_error;
    public static final int carpool_fab_destination = R.layout.carpool_fab_destination;
}
