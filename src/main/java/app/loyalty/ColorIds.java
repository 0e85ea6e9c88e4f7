/*
 * Static copies of R.color ids under the same names, read by the loyalty store adapters' Java
 * code.
 */
package app.loyalty;

import taxi.tap30.passenger.play.R;

/** The loyalty screens' color resources, by name. */
public final class ColorIds {
    /**
     * grey and white colour the star counter text for store items the balance does not cover and
     * does cover.
     */
    public static final int grey = R.color.grey;
    public static final int loyalty_store_item_header = R.color.loyalty_store_item_header;
    public static final int loyalty_store_item_number = R.color.loyalty_store_item_number;
    /**
     * Colours the description text of special store items.
     */
    public static final int loyalty_store_special_item_description = R.color.loyalty_store_special_item_description;
    public static final int loyalty_store_special_item_header = R.color.loyalty_store_special_item_header;
    public static final int white = R.color.white;
    public static final int colorPrimary = R.color.colorPrimary;
}
