/*
 * Serializable holder of a payment method, the extra credit it requires, and an onboard-ride flag.
 */
package taxi.tap30.passenger.feature.ride

import androidx.annotation.Keep
import java.io.Serializable
import taxi.tap30.passenger.domain.entity.PaymentMethod

@Keep
data class PaymentMethodStateInfo(val additionalRequiredCredit: Long, val isRideInOnBoard: Boolean, val paymentMethod: PaymentMethod) : Serializable
