/*
 * Groups a list of suggested Int charges with a Tip and TipCurrency.
 */
package taxi.tap30.passenger.domain.entity

import androidx.annotation.Keep
import java.io.Serializable

@Keep
data class TippingInfo(
    val suggestedCharges: List<Int>,
    val tip: Tip,
    val currency: TipCurrency,
) : Serializable
