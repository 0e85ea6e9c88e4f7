package taxi.tap30.passenger.domain.entity;

import java.io.Serializable;

/**
 * Serializable enum with two payment choices, CREDIT and CASH.
 */
public enum PaymentMethod implements Serializable {
    CREDIT,
    CASH
}
