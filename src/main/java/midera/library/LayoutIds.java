/*
 * Copies app layout ids into this package; RowAdapter inflates midera_request_item for each row,
 * and MideraRequestsFragment inflates midera_requests_fragment.
 */
package midera.library;

import taxi.tap30.passenger.play.R;

/** Layouts of the mock screens. */
public final class LayoutIds {
    public static final int activity_midera = R.layout.activity_midera;
    public static final int midera_requests_fragment = R.layout.midera_requests_fragment;
    public static final int midera_detail_fragment = R.layout.midera_detail_fragment;
    public static final int midera_rule_update_fragment = R.layout.midera_rule_update_fragment;
    public static final int midera_request_item = R.layout.midera_request_item;
}
