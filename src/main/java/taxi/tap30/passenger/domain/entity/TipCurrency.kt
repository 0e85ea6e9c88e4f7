/*
 * Pairs a text with a Float currencyExchangeRate; Serializable.
 */
package taxi.tap30.passenger.domain.entity

import androidx.annotation.Keep
import java.io.Serializable

@Keep
data class TipCurrency(
    val text: String,
    val currencyExchangeRate: Float,
) : Serializable
