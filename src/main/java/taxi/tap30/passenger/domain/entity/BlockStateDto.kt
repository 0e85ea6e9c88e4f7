/*
 * Block state with a hint and an action, either of which may be null, kept under shrinking.
 */
package taxi.tap30.passenger.domain.entity

import androidx.annotation.Keep

@Keep data class BlockStateDto(
    val hint: String?,
    val actionDto: BlockActionDto?
)
