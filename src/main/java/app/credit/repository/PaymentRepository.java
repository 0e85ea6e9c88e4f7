package app.credit.repository;

import kotlin.coroutines.Continuation;

import taxi.tap30.passenger.domain.entity.Payment;
import taxi.tap30.passenger.domain.entity.PaymentInfo;
import taxi.tap30.passenger.domain.entity.PaymentTransaction;
import taxi.tap30.passenger.domain.entity.Ride;

public interface PaymentRepository {

    /**
     * Returns a PaymentTransaction for the given payment info.
     */
    Object initPayment(PaymentInfo paymentInfo, Continuation<? super PaymentTransaction> continuation);

    /**
     * Completes with the updated Ride rather than Unit.
     */
    Object updateRidePaymentMethod_DzJGjyE(String rideId, Payment payment, Continuation<? super Ride> continuation);
}
