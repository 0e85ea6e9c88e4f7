/*
 * Gathers integer identifiers for the app's navigation graphs, from splash and auth through home,
 * ride, carpool and application-level flows. They are compile-time constants, so Java copies each
 * value into the code that uses it, and changing one means recompiling those callers too.
 */
package app.home.viewmodel;

public final class NavGraphIds {

    /**
     * Graphs are grouped by flow with blank lines between groups. The values are not in ascending
     * order, so nothing should rely on declaration order.
     */
    public static final int splash_nav_graph = 2131755034;
    public static final int auth_nav_graph = 2131755009;
    public static final int main_nav_graph = 2131755024;

    public static final int favorite_nav_graph = 2131755018;
    public static final int profile_nav_graph = 2131755026;

    public static final int guide_nav_graph = 2131755019;
    public static final int home_nav_graph = 2131755020;

    public static final int ride_preview_nav_graph = 2131755029;
    public static final int ride_request_nav_graph = 2131755030;

    public static final int inbox_nav_graph = 2131755022;
    public static final int driver_referral_nav_graph = 2131755017;

    public static final int loyalty_nav_graph = 2131755023;

    public static final int in_ride_nav_graph = 2131755021;
    public static final int safety_nav_graph = 2131755031;
    /**
     * Safety has two separate graphs with distinct ids, so callers must pick one explicitly.
     */
    public static final int safety_v2_nav_graph = 2131755032;
    public static final int rate_nav_graph = 2131755027;
    public static final int pre_ride_nav_graph = 2131755025;
    public static final int reward_nav_graph = 2131755028;
    public static final int smart_preview_nav_graph = 2131755033;

    public static final int carpool_prebook_nav_graph = 2131755013;

    public static final int carpool_nav_graph = 2131755012;
    public static final int carpool_prebook_ride_preview = 2131755014;
    public static final int carpool_guide_nav_graph = 2131755010;
    public static final int carpool_transaction_nav_graph = 2131755016;
    public static final int carpool_suggest_nav_graph = 2131755015;

    public static final int carpool_line_nav_graph = 2131755011;

    public static final int application_nav_graph = 2131755008;
}
