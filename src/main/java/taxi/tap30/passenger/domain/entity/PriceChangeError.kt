/*
 * A Throwable that carries old and new prices, a currency and a replacement ride request, so it
 * can be thrown.
 */
package taxi.tap30.passenger.domain.entity

import androidx.annotation.Keep
import java.io.Serializable

@Keep
data class PriceChangeError(
    val oldPrice: Long,
    val newPrice: Long,
    val currency: String,
    val newRideRequest: TokenizedRequestRideRequestDto
) : Throwable(), Serializable
