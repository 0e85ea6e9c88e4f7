/*
 * Starts a payment for the given payment info by delegating to the payment repository as a suspend
 * call that yields a PaymentTransaction.
 */
package app.usecase.payment;

import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;

import app.credit.repository.PaymentRepository;

import taxi.tap30.passenger.domain.entity.PaymentInfo;
import taxi.tap30.passenger.domain.entity.PaymentTransaction;

public final class InitPaymentUseCase {

  public final PaymentRepository paymentRepository;

  public InitPaymentUseCase(
      PaymentRepository paymentRepository) {
    Intrinsics.checkNotNullParameter(paymentRepository, "paymentRepository");
    this.paymentRepository = paymentRepository;
  }

  public final Object execute(PaymentInfo paymentInfo,
      Continuation<? super PaymentTransaction> continuation) {
    // The continuation is forwarded untouched. The result is the transaction or the suspension
    // marker, and any error or cancellation comes from the repository.
    return paymentRepository.initPayment(paymentInfo, continuation);
  }
}
