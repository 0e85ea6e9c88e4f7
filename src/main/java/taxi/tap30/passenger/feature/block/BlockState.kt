/*
 * Pairs a nullable hint text with a required BlockAction; @Keep preserves it.
 */
package taxi.tap30.passenger.feature.block

import androidx.annotation.Keep
import app.block.BlockAction

@Keep
data class BlockState(
    val hint: String?,
    val action: BlockAction
)
