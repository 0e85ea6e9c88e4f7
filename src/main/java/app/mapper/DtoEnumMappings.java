/*
 * Builds eleven static lookup tables, one per API DTO enum, when the class loads. Each table is
 * indexed by a constant's ordinal and holds a case number starting at 1. A switch can branch on
 * table[value.ordinal()], so its cases do not depend on the enum's declaration order. Constants
 * left unnumbered keep Java's default 0, which no entry here uses.
 */
package app.mapper;

import taxi.tap30.api.AdventureStatusDto;
import taxi.tap30.api.CheckPointGoalDto;
import taxi.tap30.api.PaymentMethodDto;
import taxi.tap30.api.QuestStatusDto;
import taxi.tap30.api.RatingQuestionTypeDto;
import taxi.tap30.api.ReferredUserStatusDto;
import taxi.tap30.api.RideOptionalityDto;
import taxi.tap30.api.RideStatusDto;
import taxi.tap30.api.ServiceProviderDto;
import taxi.tap30.api.SmartLocationTypeDto;
import taxi.tap30.api.StatusDto;

/**
 * Switch tables that map API DTO enum constants to case indices.
 **/
public final class DtoEnumMappings {
    /**
     * Sized from values().length, so every PaymentMethodDto constant has a slot, including
     * constants that are never numbered below.
     */
    public static final int[] $EnumSwitchMapping$0 = new int[PaymentMethodDto.values().length];
    /**
     * The remaining tables are blank finals that the static block allocates, each sized from its
     * own enum.
     */
    public static final int[] $EnumSwitchMapping$1;
    public static final int[] $EnumSwitchMapping$2;
    public static final int[] $EnumSwitchMapping$3;
    public static final int[] $EnumSwitchMapping$4;
    public static final int[] $EnumSwitchMapping$5;
    public static final int[] $EnumSwitchMapping$6;
    public static final int[] $EnumSwitchMapping$7;
    public static final int[] $EnumSwitchMapping$8;
    public static final int[] $EnumSwitchMapping$9;
    public static final int[] $EnumSwitchMapping$10;

    static {
        // Example: if CREDIT has ordinal 0, slot 0 holds 1 and CASH's slot holds 2; every other
        // payment method stays 0.
        $EnumSwitchMapping$0[PaymentMethodDto.CREDIT.ordinal()] = 1;
        $EnumSwitchMapping$0[PaymentMethodDto.CASH.ordinal()] = 2;
        // Each table must be allocated before its entries are written, because writing into the
        // still-null array would make class initialization fail.
        $EnumSwitchMapping$1 = new int[RideStatusDto.values().length];
        $EnumSwitchMapping$1[RideStatusDto.CANCELED.ordinal()] = 1;
        $EnumSwitchMapping$1[RideStatusDto.DRIVER_ARRIVED.ordinal()] = 2;
        $EnumSwitchMapping$1[RideStatusDto.ON_BOARD.ordinal()] = 3;
        $EnumSwitchMapping$1[RideStatusDto.FINISHED.ordinal()] = 4;
        // Case numbers follow the order of these assignments, not the enum's own order, so
        // RideStatusDto runs from 1 to 7 as listed.
        $EnumSwitchMapping$1[RideStatusDto.DRIVER_NOT_FOUND.ordinal()] = 5;
        $EnumSwitchMapping$1[RideStatusDto.FINDING_DRIVER.ordinal()] = 6;
        $EnumSwitchMapping$1[RideStatusDto.DRIVER_ASSIGNED.ordinal()] = 7;
        $EnumSwitchMapping$2 = new int[SmartLocationTypeDto.values().length];
        $EnumSwitchMapping$2[SmartLocationTypeDto.FAVORITE.ordinal()] = 1;
        $EnumSwitchMapping$2[SmartLocationTypeDto.SUGGESTION.ordinal()] = 2;
        $EnumSwitchMapping$2[SmartLocationTypeDto.DESTINATION.ordinal()] = 3;
        $EnumSwitchMapping$3 = new int[RatingQuestionTypeDto.values().length];
        $EnumSwitchMapping$3[RatingQuestionTypeDto.BADGE.ordinal()] = 1;
        $EnumSwitchMapping$3[RatingQuestionTypeDto.TEXT.ordinal()] = 2;
        $EnumSwitchMapping$4 = new int[ServiceProviderDto.values().length];
        $EnumSwitchMapping$4[ServiceProviderDto.SHATEL.ordinal()] = 1;
        $EnumSwitchMapping$4[ServiceProviderDto.BITEL.ordinal()] = 2;
        $EnumSwitchMapping$5 = new int[StatusDto.values().length];
        $EnumSwitchMapping$5[StatusDto.CLOSED.ordinal()] = 1;
        $EnumSwitchMapping$5[StatusDto.REOPENED.ordinal()] = 2;
        $EnumSwitchMapping$5[StatusDto.PENDING.ordinal()] = 3;
        $EnumSwitchMapping$5[StatusDto.NEW.ordinal()] = 4;
        $EnumSwitchMapping$5[StatusDto.IN_PROGRESS.ordinal()] = 5;
        $EnumSwitchMapping$6 = new int[RideOptionalityDto.values().length];
        $EnumSwitchMapping$6[RideOptionalityDto.REQUIRED.ordinal()] = 1;
        $EnumSwitchMapping$6[RideOptionalityDto.NOT_REQUIRED.ordinal()] = 2;
        $EnumSwitchMapping$7 = new int[ReferredUserStatusDto.values().length];
        $EnumSwitchMapping$7[ReferredUserStatusDto.FINISHED.ordinal()] = 1;
        $EnumSwitchMapping$7[ReferredUserStatusDto.TODO.ordinal()] = 2;
        $EnumSwitchMapping$7[ReferredUserStatusDto.EXPIRED.ordinal()] = 3;
        $EnumSwitchMapping$8 = new int[AdventureStatusDto.values().length];
        $EnumSwitchMapping$8[AdventureStatusDto.TODO.ordinal()] = 1;
        $EnumSwitchMapping$8[AdventureStatusDto.EXPIRED.ordinal()] = 2;
        $EnumSwitchMapping$8[AdventureStatusDto.IN_PROGRESS.ordinal()] = 3;
        $EnumSwitchMapping$8[AdventureStatusDto.DONE.ordinal()] = 4;
        $EnumSwitchMapping$9 = new int[QuestStatusDto.values().length];
        $EnumSwitchMapping$9[QuestStatusDto.TODO.ordinal()] = 1;
        $EnumSwitchMapping$9[QuestStatusDto.EXPIRED.ordinal()] = 2;
        $EnumSwitchMapping$9[QuestStatusDto.IN_PROGRESS.ordinal()] = 3;
        $EnumSwitchMapping$9[QuestStatusDto.DONE.ordinal()] = 4;
        // Only PICKUP is numbered, so every other CheckPointGoalDto constant stays 0.
        $EnumSwitchMapping$10 = new int[CheckPointGoalDto.values().length];
        $EnumSwitchMapping$10[CheckPointGoalDto.PICKUP.ordinal()] = 1;
    }
}
