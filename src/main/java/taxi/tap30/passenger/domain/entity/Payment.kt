/*
 * Wraps the selected payment method, which is mutable and may be reassigned.
 */
package taxi.tap30.passenger.domain.entity

import java.io.Serializable

data class Payment(
        /**
         * Selected payment method
         */
        var method: PaymentMethod
) : Serializable
