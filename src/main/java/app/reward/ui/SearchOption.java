package app.reward.ui;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * Different options to show while user wants to search.
 *
 * @property isOption indicates that this is a special option, or it is a recent address.
 */
public enum SearchOption {

    RECENT(false),

    SEARCH(false),

    PICK_ON_MAP(true),

    REMOVE(true);

    public static final SearchOption.SearchOptionCompanion Companion =
            new SearchOption.SearchOptionCompanion((DefaultConstructorMarker) null);

    /**
     * True for PICK_ON_MAP and REMOVE, false for RECENT and SEARCH.
     */
    private final boolean isOption;

    private SearchOption(boolean isOption) {
        this.isOption = isOption;
    }

    public final boolean isOption() {
        return this.isOption;
    }

    public static final class SearchOptionCompanion {

        /**
         * Maps by declaration order, so reordering constants changes results for stored ordinals;
         * 2 gives PICK_ON_MAP. Anything outside 0..3 throws IllegalArgumentException.
         */
        public final SearchOption fromOrdinal(int ordinal) {
            for (SearchOption option : SearchOption.values()) {
                if (option.ordinal() == ordinal) {
                    return option;
                }
            }

            throw new IllegalArgumentException("Ordinal out of range");

        }

        public SearchOptionCompanion() {
        }

        public SearchOptionCompanion(DefaultConstructorMarker $constructor_marker) {
            this();
        }
    }
}
