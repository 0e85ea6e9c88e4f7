/*
 * Static copies of R.layout ids, each under the name of the layout it points at, for the loyalty
 * screens' Java code.
 */
package app.loyalty;

import taxi.tap30.passenger.play.R;

/** The loyalty screens' layout resources, by name. */
public final class LayoutIds {
    /**
     * item_loyalty_store is inflated for both featured and store item rows.
     * item_loyalty_store_header is inflated for store category headers.
     */
    public static final int item_loyalty_store = R.layout.item_loyalty_store;
    public static final int item_loyalty_store_header = R.layout.item_loyalty_store_header;
    public static final int screen_loyalty_home_loading = R.layout.screen_loyalty_home_loading;
    public static final int item_locale_datepicker = R.layout.item_locale_datepicker;
    public static final int view_datepicker = R.layout.view_datepicker;
    public static final int screen_loyalty_purchased_item = R.layout.screen_loyalty_purchased_item;
    public static final int item_loyalty_hint_tier = R.layout.item_loyalty_hint_tier;
    public static final int item_loyalty_level = R.layout.item_loyalty_level;
    public static final int item_loyalty_transaction = R.layout.item_loyalty_transaction;
    public static final int item_loyalty_transactionheader = R.layout.item_loyalty_transactionheader;
    public static final int item_loyalty_transactionstickyheader = R.layout.item_loyalty_transactionstickyheader;
    public static final int item_loyalty_transactionempty = R.layout.item_loyalty_transactionempty;
    public static final int item_loading = R.layout.item_loading;
    public static final int paginated_item_retry_view = R.layout.paginated_item_retry_view;
    public static final int paginated_item_loading = R.layout.paginated_item_loading;
    public static final int screen_intro_loyalty = R.layout.screen_intro_loyalty;
    public static final int screen_loyalty_star_guide = R.layout.screen_loyalty_star_guide;
    public static final int screen_loyalty_faq = R.layout.screen_loyalty_faq;
    public static final int item_loyalty_star_guide = R.layout.item_loyalty_star_guide;
    public static final int loyalty_faq_item = R.layout.loyalty_faq_item;
    public static final int item_faq_child = R.layout.item_faq_child;
}
