/*
 * Pairs a place with a title, type and numeric icon id.
 */
package taxi.tap30

import androidx.annotation.Keep

import taxi.tap30.passenger.domain.entity.Place

@Keep
data class SmartLocation(
    val id : Int,
    val place: Place,
    val title: String,
    val type: SmartLocationType,
    val iconId: Int
) {
    /**
     * Resolved on every read, so an iconId with no matching icon throws here.
     */
    val icon: SmartLocationIcon get() = SmartLocationIcon.getById(iconId)
}
