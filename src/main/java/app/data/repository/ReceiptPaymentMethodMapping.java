/*
 * Lookup table that turns a ReceiptPaymentMethod into a switch case number, indexed by the enum
 * constant's ordinal.
 */
package app.data.repository;

import taxi.tap30.api.RideReceiptDto;

public final class ReceiptPaymentMethodMapping {
    /**
     * Sized to the enum's value count. CASH maps to 1, CREDIT to 2 and UNKNOWN to 3, while any
     * other constant stays 0.
     */
    public static final int[] $EnumSwitchMapping$0 = new int[RideReceiptDto.Receipt.ReceiptPaymentMethod.values().length];

    static {
        $EnumSwitchMapping$0[RideReceiptDto.Receipt.ReceiptPaymentMethod.CASH.ordinal()] = 1;
        $EnumSwitchMapping$0[RideReceiptDto.Receipt.ReceiptPaymentMethod.CREDIT.ordinal()] = 2;
        $EnumSwitchMapping$0[RideReceiptDto.Receipt.ReceiptPaymentMethod.UNKNOWN.ordinal()] = 3;
    }
}
