package taxi.tap30.passenger.domain.entity;

import androidx.annotation.Keep;

import java.io.Serializable;

/**
 * Serializable enum that has UNKNOWN in addition to CASH and CREDIT, unlike PaymentMethod.
 */
@Keep
public enum ReceiptPaymentMethod implements Serializable {
    CASH,
    CREDIT,
    UNKNOWN
}
