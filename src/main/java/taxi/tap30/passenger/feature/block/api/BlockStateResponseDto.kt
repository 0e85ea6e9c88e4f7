/*
 * Wraps a block state that may be null, so callers must handle its absence.
 */
package taxi.tap30.passenger.feature.block.api

import androidx.annotation.Keep
import taxi.tap30.passenger.domain.entity.BlockStateDto

@Keep
data class BlockStateResponseDto(
    val blockState: BlockStateDto?
)
