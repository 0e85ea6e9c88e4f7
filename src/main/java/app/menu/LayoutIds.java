package app.menu;

import taxi.tap30.passenger.play.R;

/** The drawer menu's layout resources, by name. */
public final class LayoutIds {
    public static final int menu_general_item = R.layout.menu_general_item;
}
