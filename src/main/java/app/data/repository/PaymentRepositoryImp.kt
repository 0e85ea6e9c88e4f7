/*
 * Implements payment operations as suspend calls. Domain input is mapped to a request DTO and sent
 * to the payment API, and the response's data payload is returned, converted where needed.
 * Failures from the API propagate as exceptions to the caller.
 */
package app.data.repository

import app.credit.repository.PaymentRepository
import app.mapper.mapToInitPaymentRequestDto
import app.mapper.mapToPaymentDto
import app.mapper.mapToPaymentTransaction
import taxi.tap30.api.PaymentApi
import taxi.tap30.api.UpdatePaymentMethodRequestDto
import taxi.tap30.passenger.domain.entity.Payment
import taxi.tap30.passenger.domain.entity.PaymentInfo
import taxi.tap30.passenger.domain.entity.PaymentTransaction
import taxi.tap30.passenger.domain.entity.Ride

class PaymentRepositoryImp constructor(val api: PaymentApi) : PaymentRepository {

    override suspend fun initPayment(paymentInfo: PaymentInfo): PaymentTransaction {
        return api.initiatePayment(mapToInitPaymentRequestDto(paymentInfo))
            .data.paymentTransaction.mapToPaymentTransaction()
    }



    /**
     * The payment is mapped and wrapped in an update request. The ride from the response is
     * returned as it is, with no mapper applied.
     */
    override suspend fun updateRidePaymentMethod(rideId: String, payment: Payment): Ride {
        return api.updatePaymentMethod(rideId, UpdatePaymentMethodRequestDto(mapToPaymentDto(payment))).data.ride
    }
}
