/*
 * Static copies of R.drawable ids under the same names, read by the loyalty store adapters' Java
 * code.
 */
package app.loyalty;

import taxi.tap30.passenger.play.R;

/** The loyalty screens' drawable resources, by name. */
public final class DrawableIds {
    /**
     * The disabled star marks store items the balance does not cover; the white star marks items
     * it does cover.
     */
    public static final int ic_loyalty_star_disable = R.drawable.ic_loyalty_star_disable;
    public static final int ic_loyalty_star_white = R.drawable.ic_loyalty_star_white;
    /**
     * Counter backgrounds: green when the balance covers the price, light otherwise.
     */
    public static final int loyalty_star_background_green = R.drawable.loyalty_star_background_green;
    public static final int loyalty_star_background_light = R.drawable.loyalty_star_background_light;
    /**
     * Row backgrounds for ordinary and special store items; every bind sets one of the two.
     */
    public static final int loyalty_store_item_background = R.drawable.loyalty_store_item_background;
    public static final int loyalty_store_special_item_background = R.drawable.loyalty_store_special_item_background;
    public static final int ic_arrow_upward_green_24dp = R.drawable.ic_arrow_upward_green_24dp;
    public static final int ic_arrow_downward_red_24dp = R.drawable.ic_arrow_downward_red_24dp;
    public static final int ic_ads_placeholder = R.drawable.ic_ads_placeholder;
    public static final int loyalty_star_unavailable_background = R.drawable.loyalty_star_unavailable_background;
}
