package app.ride3;

import taxi.tap30.passenger.play.R;

/** The ride screens' drawable resources, by name. */
public final class ChatNotificationDrawables {
    public static final int ic_account_circle_black = R.drawable.ic_account_circle_black;
}
