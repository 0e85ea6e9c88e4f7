/*
 * Immutable, serializable receipt value: color, description, item list and payment method.
 */
package taxi.tap30.passenger.domain.entity

import androidx.annotation.Keep
import java.io.Serializable

@Keep
data class Receipt(
    val color: String,
    val description: String,
    val items: List<Item>,
    val paymentMethod: ReceiptPaymentMethod
) : Serializable
