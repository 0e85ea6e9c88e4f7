/*
 * Copies five generated R.layout ids for the search widgets and fullscreen search screen into
 * static fields named like their layouts.
 */
package app.search;

import taxi.tap30.passenger.play.R;

/** The search widgets' layout resources, by name. */
public final class LayoutIds {
    public static final int widget_search_box = R.layout.widget_search_box;
    public static final int wrapper_origin_destinatin_widget_search_box = R.layout.wrapper_origin_destinatin_widget_search_box;
    public static final int item_search_fullscreen = R.layout.item_search_fullscreen;
    public static final int item_search_fullscreen_loading = R.layout.item_search_fullscreen_loading;
    public static final int screen_search_fullscreen = R.layout.screen_search_fullscreen;
}
