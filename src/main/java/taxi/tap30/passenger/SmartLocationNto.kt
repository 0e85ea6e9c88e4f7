/*
 * Pairs a domain Place with a numeric id, title, SmartLocationTypeNto and icon id.
 */
package taxi.tap30.passenger

import androidx.annotation.Keep
import java.io.Serializable
import taxi.tap30.passenger.domain.entity.Place

@Keep
data class SmartLocationNto(
    val id: Int,
    val place: Place,
    val title: String,
    val type: SmartLocationTypeNto,
    val iconId: Int
) : Serializable
