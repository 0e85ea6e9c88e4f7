/*
 * Holds credit data, observed as a Flow, alongside a payment status that can be set and read, plus
 * a logout hook.
 */
package app.credit;

import kotlinx.coroutines.flow.Flow;

import taxi.tap30.passenger.domain.entity.CreditData;
import taxi.tap30.passenger.domain.entity.PaymentStatus;

/**
 * A source that provides credit info
 */
public interface PaymentCreditStore {

    void setCredit(CreditData data);

    void setPaymentStatus(PaymentStatus status);

    PaymentStatus getPaymentStatus();

    void userLoggedOut();

    Flow<CreditData> observeCredit();

}
