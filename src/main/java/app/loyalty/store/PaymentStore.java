/*
 * Keeps payment state for the logged-in user. Credit data flows through a conflated broadcast
 * channel, while the payment status is a plain field that is read and written directly.
 */
package app.loyalty.store;

import kotlinx.coroutines.channels.ConflatedBroadcastChannel;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;

import taxi.tap30.passenger.domain.entity.CreditData;
import taxi.tap30.passenger.domain.entity.PaymentStatus;

public final class PaymentStore implements app.credit.PaymentCreditStore {
  public final ConflatedBroadcastChannel<CreditData> creditChannel = new ConflatedBroadcastChannel<>();
  public PaymentStatus paymentStatus;

  @Override
  public PaymentStatus getPaymentStatus() {
    return paymentStatus;
  }

  @Override
  public Flow<CreditData> observeCredit() {
    return FlowKt.filterNotNull(FlowKt.asFlow(creditChannel));
  }

  @Override
  public void setCredit(CreditData credit) {
    creditChannel.offer(credit);
  }

  @Override
  public void setPaymentStatus(PaymentStatus paymentStatus) {
    this.paymentStatus = paymentStatus;
  }

  @Override
  public void userLoggedOut() {
    // Pushes null as the latest credit, which observeCredit's filterNotNull hides. Collectors,
    // including new ones, see nothing until setCredit runs again, and paymentStatus is left as it
    // was.
    creditChannel.offer(null);
  }
}
