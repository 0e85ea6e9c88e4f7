/*
 * Names a block action by a type string, and @Keep stops shrinking from removing it.
 */
package taxi.tap30.passenger.domain.entity

import androidx.annotation.Keep

@Keep data class BlockActionDto(
    val type: String
)
