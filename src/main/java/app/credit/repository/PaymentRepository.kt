/*
 * Declares suspend payment calls: one starts a payment from PaymentInfo and yields a
 * PaymentTransaction, and the other sets a ride's payment method by its string id.
 */
package app.credit.repository

import taxi.tap30.passenger.domain.entity.Payment
import taxi.tap30.passenger.domain.entity.PaymentInfo
import taxi.tap30.passenger.domain.entity.PaymentTransaction
import taxi.tap30.passenger.domain.entity.Ride

interface PaymentRepository {
    suspend fun initPayment(paymentInfo: PaymentInfo): PaymentTransaction

    /**
     * Completes with the updated Ride rather than Unit.
     */
    suspend fun updateRidePaymentMethod(rideId: String, payment: Payment): Ride
}
