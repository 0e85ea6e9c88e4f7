/*
 * Models a payment outcome: success, or rejection with an optional title resource.
 */
package taxi.tap30.passenger.domain.entity

sealed class PaymentStatus {
    object Successful : PaymentStatus()

    data class Rejected(val titleResource: Int?) : PaymentStatus()
}
