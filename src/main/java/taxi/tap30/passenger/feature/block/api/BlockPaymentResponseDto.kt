/*
 * Wraps a BlockPaymentDto under the transaction field of a payment response.
 */
package taxi.tap30.passenger.feature.block.api

import androidx.annotation.Keep

@Keep
data class BlockPaymentResponseDto(
    val transaction: BlockPaymentDto
)
