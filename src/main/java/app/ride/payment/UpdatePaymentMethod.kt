/*
 * Changes a ride's payment method through the repository, then returns a ride taken from the
 * ride-status use case.
 */
package app.ride.payment

import app.credit.repository.PaymentRepository
import app.ride.usecase.GetRideStatus
import taxi.tap30.passenger.domain.entity.Payment
import taxi.tap30.passenger.domain.entity.PaymentMethod
import taxi.tap30.passenger.domain.entity.Ride

class UpdatePaymentMethod(
    private val paymentRepository: PaymentRepository,
    private val getRideStatus: GetRideStatus
) {
    suspend fun execute(rideId: String, paymentMethod: PaymentMethod): Ride {
        paymentRepository.updateRidePaymentMethod(rideId, Payment(paymentMethod))
        // Status is requested only after the update call returns; first takes its first component.
        return getRideStatus.coroutine(Unit).first
    }
}
