package app.carpool;

/**
 * Layout ids of the carpool screens and lists.
 */
public final class LayoutRes {
    public static final int fragment_carpool_suggest_time = R.layout.fragment_carpool_suggest_time;
    public static final int item_carpool_suggest_hour = R.layout.item_carpool_suggest_hour;
}
