/*
 * Carries the single redirect link string returned for a block payment.
 */
package taxi.tap30.passenger.feature.block.api

import androidx.annotation.Keep

@Keep
data class BlockPaymentDto(

    val redirectLink: String
)
