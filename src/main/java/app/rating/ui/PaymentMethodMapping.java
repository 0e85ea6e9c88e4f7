/*
 * Holds a table from ReceiptPaymentMethod ordinal to case number: CASH is 1, CREDIT is 2 and
 * UNKNOWN is 3; a constant not set here keeps slot 0.
 */
package app.rating.ui;

import taxi.tap30.passenger.domain.entity.ReceiptPaymentMethod;

public final class PaymentMethodMapping {
    // Maps each ReceiptPaymentMethod ordinal to its switch case index
    public static final int[] $EnumSwitchMapping$0 = new int[ReceiptPaymentMethod.values().length];

    static {
        $EnumSwitchMapping$0[ReceiptPaymentMethod.CASH.ordinal()] = 1;
        $EnumSwitchMapping$0[ReceiptPaymentMethod.CREDIT.ordinal()] = 2;
        $EnumSwitchMapping$0[ReceiptPaymentMethod.UNKNOWN.ordinal()] = 3;
    }
}
