/*
 * Wraps one BlockSourceType value; @Keep keeps the class through code shrinking.
 */
package taxi.tap30.passenger.feature.block

import androidx.annotation.Keep
import app.block.BlockSourceType

@Keep
data class BlockPaymentSource(
    val source: BlockSourceType
)
