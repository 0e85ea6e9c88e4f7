/*
 * Holds thirteen R.layout ids under their resource names. They cover destination-edit rows, a chat
 * driver card, an in-ride news item, rating rows and a receipt item, three screens and three plate
 * widgets. Each value is a layout resource id to inflate. Renaming a layout resource breaks the
 * matching R.layout reference here until the field is updated.
 */
package app.ride;

import taxi.tap30.passenger.play.R;

/** The ride screens' layout resources, by name. */
public final class AppLayouts {
    public static final int edit_destination_item = R.layout.edit_destination_item;
    public static final int edit_destination_return_origin_item = R.layout.edit_destination_return_origin_item;
    public static final int item_chat_driver_card = R.layout.item_chat_driver_card;
    public static final int layout_in_ride_news_item = R.layout.layout_in_ride_news_item;
    public static final int rate_ride_receipt_item = R.layout.rate_ride_receipt_item;
    public static final int rating_reason_badge = R.layout.rating_reason_badge;
    public static final int rating_reason_text = R.layout.rating_reason_text;
    public static final int screen_edit_destinations_search = R.layout.screen_edit_destinations_search;
    public static final int screen_nps_extra_question = R.layout.screen_nps_extra_question;
    public static final int screen_inridetip = R.layout.screen_inridetip;
    public static final int widget_driver_plate = R.layout.widget_driver_plate;
    public static final int widget_motorcycle_plate = R.layout.widget_motorcycle_plate;
    public static final int widget_simple_plate = R.layout.widget_simple_plate;
}
