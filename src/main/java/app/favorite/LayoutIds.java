package app.favorite;

import taxi.tap30.passenger.play.R;

/** Layouts of the favorite screens and lists, by name. */
public final class LayoutIds {
    public static final int screen_select_favorite_on_map = R.layout.screen_select_favorite_on_map;
    public static final int item_favorite_add = R.layout.item_favorite_add;
}
