/*
 * Holds three enum-ordinal tables that turn an enum constant into a small case number for a
 * switch. All three are filled once in the static initializer.
 */
package app.referral.ui;

import app.location.LocationPickerMode;
import app.referral.SearchItemType;

// Ordinal lookup tables used by switches over SearchItemType and LocationPickerMode.
public final class SwitchMappings {
	/**
	 * Maps only SEARCH to 1 and RECENT to 2. Every other SearchItemType ordinal keeps Java's
	 * default 0, so a switch through this table falls to its default branch.
	 */
	public static final int[] $EnumSwitchMapping$0 = new int[SearchItemType.values().length];
	public static final int[] $EnumSwitchMapping$1;
	public static final int[] $EnumSwitchMapping$2;

	static {
		SearchItemType searchType = SearchItemType.SEARCH;
		$EnumSwitchMapping$0[searchType.ordinal()] = 1;
		SearchItemType recentType = SearchItemType.RECENT;
		$EnumSwitchMapping$0[recentType.ordinal()] = 2;
		$EnumSwitchMapping$1 = new int[LocationPickerMode.values().length];
		$EnumSwitchMapping$1[LocationPickerMode.PICK_ORIGIN.ordinal()] = 1;
		$EnumSwitchMapping$1[LocationPickerMode.PICK_DESTINATION.ordinal()] = 2;
		$EnumSwitchMapping$1[LocationPickerMode.ADD_DESTINATION.ordinal()] = 3;
		$EnumSwitchMapping$1[LocationPickerMode.TRIM_LOCATION.ordinal()] = 4;
		$EnumSwitchMapping$1[LocationPickerMode.TRIM_LOCATION_REMOVE.ordinal()] = 5;
		// Covers four SearchItemType constants, so here PICK_ON_MAP gives 3 and REMOVE gives 4.
		$EnumSwitchMapping$2 = new int[SearchItemType.values().length];
		$EnumSwitchMapping$2[searchType.ordinal()] = 1;
		$EnumSwitchMapping$2[recentType.ordinal()] = 2;
		$EnumSwitchMapping$2[SearchItemType.PICK_ON_MAP.ordinal()] = 3;
		$EnumSwitchMapping$2[SearchItemType.REMOVE.ordinal()] = 4;
	}
}
