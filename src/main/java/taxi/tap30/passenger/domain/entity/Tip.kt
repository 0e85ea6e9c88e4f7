/*
 * Pairs a nullable Number amount with a TipStatus; Serializable.
 */
package taxi.tap30.passenger.domain.entity

import androidx.annotation.Keep
import java.io.Serializable

@Keep
data class Tip(
    val amount: Number?,
    val status: TipStatus,
) : Serializable
