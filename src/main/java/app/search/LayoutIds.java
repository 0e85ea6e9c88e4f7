package app.search;

import taxi.tap30.passenger.play.R;

/** The search widgets' layout resources, by name. */
public final class LayoutIds {
    public static final int widget_search_box = R.layout.widget_search_box;
}
