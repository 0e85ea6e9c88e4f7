/*
 * Mirrors R.layout ids under identical names, so code can refer to a layout through LayoutRes and
 * get the same int as R.layout. Each value is read from R.layout when the class is initialized.
 * The fields are not sorted, and since Java field order has no effect on their values, a new entry
 * can go anywhere.
 */
package app.carpool;

/**
 * Layout ids of the carpool screens and lists.
 */
public final class LayoutRes {
    public static final int carpool_ticket_item_dot = R.layout.carpool_ticket_item_dot;
    public static final int item_carpool_line_destination = R.layout.item_carpool_line_destination;
    public static final int item_carpool_line_origin = R.layout.item_carpool_line_origin;
    public static final int item_carpool_ticket_card = R.layout.item_carpool_ticket_card;
    public static final int item_carpool_ticket_destination = R.layout.item_carpool_ticket_destination;
    public static final int item_carpool_ticket_origin = R.layout.item_carpool_ticket_origin;
    public static final int fragment_carpool_suggest_time = R.layout.fragment_carpool_suggest_time;
    public static final int item_carpooldatepicker = R.layout.item_carpooldatepicker;
    public static final int screen_ticket_notification = R.layout.screen_ticket_notification;
    public static final int item_carpool_suggest_hour = R.layout.item_carpool_suggest_hour;
    public static final int item_carpool_station_name = R.layout.item_carpool_station_name;
    /**
     * The shimmer variant has its own layout id, separate from item_carpool_station_name, so
     * either layout can be inflated on its own.
     */
    public static final int item_carpool_station_name_shimmer = R.layout.item_carpool_station_name_shimmer;
}
