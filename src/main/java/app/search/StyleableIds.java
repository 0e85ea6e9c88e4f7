/*
 * Copies the SearchBoxWidget styleable array and its seven attribute indexes out of the generated
 * R class into static fields named as in R.
 */
package app.search;

import taxi.tap30.passenger.play.R;

/** SearchBoxWidget's styleable array and attribute indexes, by name. */
public final class StyleableIds {
    /**
     * Pass the array to obtainStyledAttributes; the index constants below then pick entries from
     * the returned TypedArray.
     */
    public static final int[] SearchBoxWidget = R.styleable.SearchBoxWidget;
    public static final int SearchBoxWidget_address = R.styleable.SearchBoxWidget_address;
    public static final int SearchBoxWidget_addressHint = R.styleable.SearchBoxWidget_addressHint;
    public static final int SearchBoxWidget_clearHintOnFocus = R.styleable.SearchBoxWidget_clearHintOnFocus;
    public static final int SearchBoxWidget_disableMode = R.styleable.SearchBoxWidget_disableMode;
    public static final int SearchBoxWidget_hasIcon = R.styleable.SearchBoxWidget_hasIcon;
    public static final int SearchBoxWidget_prefix = R.styleable.SearchBoxWidget_prefix;
    public static final int SearchBoxWidget_voiceBackGroundEnabled = R.styleable.SearchBoxWidget_voiceBackGroundEnabled;
}
