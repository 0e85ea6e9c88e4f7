/*
 * Holds four ordinal-indexed tables for domain enums, filled once at class load. A listed
 * constant's slot holds its case number, starting at 1, and an unlisted constant keeps 0. Switches
 * can then look up table[value.ordinal()] without relying on declaration order.
 */
package app.mapper;

import taxi.tap30.SmartLocationFeedbackType;
import taxi.tap30.SmartLocationType;
import taxi.tap30.passenger.domain.entity.PaymentSource;
import taxi.tap30.passenger.domain.entity.ServiceProvider;

/**
 * Switch tables that map domain enum constants to case indices.
 */
public final class EnumMappings {
    public static final int[] $EnumSwitchMapping$0 = new int[PaymentSource.values().length];
    public static final int[] $EnumSwitchMapping$1;
    public static final int[] $EnumSwitchMapping$2;
    public static final int[] $EnumSwitchMapping$3;

    static {
        $EnumSwitchMapping$0[PaymentSource.APP.ordinal()] = 1;
        $EnumSwitchMapping$0[PaymentSource.BACK_OFFICE.ordinal()] = 2;
        $EnumSwitchMapping$0[PaymentSource.CORPORATE.ordinal()] = 3;
        $EnumSwitchMapping$1 = new int[SmartLocationType.values().length];
        $EnumSwitchMapping$1[SmartLocationType.DESTINATION.ordinal()] = 1;
        $EnumSwitchMapping$1[SmartLocationType.SUGGESTION.ordinal()] = 2;
        $EnumSwitchMapping$1[SmartLocationType.FAVORITE.ordinal()] = 3;
        // The numbering matches the ServiceProviderDto table (SHATEL 1, BITEL 2), but this table
        // indexes a different enum and is filled separately.
        $EnumSwitchMapping$2 = new int[ServiceProvider.values().length];
        $EnumSwitchMapping$2[ServiceProvider.SHATEL.ordinal()] = 1;
        $EnumSwitchMapping$2[ServiceProvider.BITEL.ordinal()] = 2;
        $EnumSwitchMapping$3 = new int[SmartLocationFeedbackType.values().length];
        $EnumSwitchMapping$3[SmartLocationFeedbackType.NEVER.ordinal()] = 1;
        $EnumSwitchMapping$3[SmartLocationFeedbackType.LATER.ordinal()] = 2;
        $EnumSwitchMapping$3[SmartLocationFeedbackType.YES.ordinal()] = 3;
    }
}
