/*
 * Pairs an integer payment amount with its source: app, back office or corporate.
 */
package taxi.tap30.passenger.domain.entity

data class PaymentInfo(
        val amount: Int,
        val source: PaymentSource
)

enum class PaymentSource { APP, BACK_OFFICE, CORPORATE }
