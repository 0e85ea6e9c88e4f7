/*
 * Holds seven R.drawable ids under their resource names: an account icon, origin and destination
 * points, ride markers, a plus icon and a selected-reason icon. Each value is a drawable resource
 * id that must be resolved before drawing.
 */
package app.ride;

import taxi.tap30.passenger.play.R;

/** The ride screens' drawable resources, by name. */
public final class ChatNotificationDrawables {
    public static final int ic_account_circle_black = R.drawable.ic_account_circle_black;
    public static final int ic_destination_point = R.drawable.ic_destination_point;
    public static final int ic_origin_point = R.drawable.ic_origin_point;
    public static final int ic_plus = R.drawable.ic_plus;
    public static final int ic_reason_selected = R.drawable.ic_reason_selected;
    public static final int ic_ride_destination_marker = R.drawable.ic_ride_destination_marker;
    public static final int ic_ride_origin_marker = R.drawable.ic_ride_origin_marker;
}
